package com.garnolio.fj.data.model.remote.system

/** 广告配置：前置广告个数 */
data class AdData(
    val numberOfAds: Int? = null,
)
