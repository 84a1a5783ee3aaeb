package com.garnolio.fj.data.model.remote

/** 版本更新信息 (system/versionUpdate) */
data class SystemUpdataData(
    val versionCode: String? = null,
    val versionNumber: String? = null,
    val downloadUrl: String? = null,
    val updateContent: String? = null,
    val forceUpdate: Boolean? = null,
)
