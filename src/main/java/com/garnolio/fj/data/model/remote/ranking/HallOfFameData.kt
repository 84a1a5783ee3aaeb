package com.garnolio.fj.data.model.remote.ranking

import com.garnolio.fj.data.model.remote.chat.AIDetailsData

/** 名人堂分页 (content/aiAdConfig/celebrityHall) */
data class HallOfFameData(
    val records: List<AIDetailsData>? = null,
    val total: Int? = null,
    val current: Int? = null,
    val size: Int? = null,
)
