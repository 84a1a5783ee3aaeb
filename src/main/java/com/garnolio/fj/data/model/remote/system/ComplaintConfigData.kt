package com.garnolio.fj.data.model.remote.system

/** 客服配置：jumpType 1 直接跳转，2 不处理，3 跳转微信 */
data class ComplaintConfigData(
    val serviceUrl: String? = null,
    val jumpType: Int? = null,
)
