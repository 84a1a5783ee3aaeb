package com.garnolio.fj.data.model.remote.user

import com.garnolio.fj.data.model.remote.chat.AIDetailsData

/** AI 列表分页 (content/aiAdConfig/page) */
data class AIConfigData(
    val records: List<AIDetailsData>? = null,
    val total: Int? = null,
    val current: Int? = null,
    val size: Int? = null,
)
