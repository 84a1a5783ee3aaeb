package com.garnolio.fj.data.model.remote.system

/** 全部配置 (system/getAllConfiguration) */
data class AllConfigData(
    val sys: SystemInfoData? = null,
    val advertisement: AdData? = null,
)
