package com.garnolio.fj.data.model.remote.chat

/** 会员等级配置 (content/aiVip/gradeList) */
data class VIPConfigData(
    val list: List<VIPGradeData>? = null,
)
