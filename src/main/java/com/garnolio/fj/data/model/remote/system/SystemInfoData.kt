package com.garnolio.fj.data.model.remote.system

/** 系统配置 */
data class SystemInfoData(
    val ad: SystemAdData? = null,
    val complaintConfig: ComplaintConfigData? = null,
)
