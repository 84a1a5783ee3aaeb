package com.garnolio.fj.data.model.remote.chat

/** 亲密度配置 (content/aiIntimacy/getAiIntimacy) */
data class IntimacyConfigData(
    val chatIntimacy: Int? = null,
    val unlockIntimacy: Int? = null,
    val maxIntimacy: Int? = null,
)
