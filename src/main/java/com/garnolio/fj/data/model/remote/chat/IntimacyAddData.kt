package com.garnolio.fj.data.model.remote.chat

/** 亲密度变化 (content/aiIntimacy/add、getUndoneCount) */
data class IntimacyAddData(
    val aiId: String? = null,
    val intimacy: Int? = null,
    val addIntimacy: Int? = null,
    val undoneCount: Int? = null,
)
