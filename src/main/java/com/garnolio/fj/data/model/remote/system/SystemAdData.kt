package com.garnolio.fj.data.model.remote.system

/** 投放配置 */
data class SystemAdData(
    val id: String? = null,
)
