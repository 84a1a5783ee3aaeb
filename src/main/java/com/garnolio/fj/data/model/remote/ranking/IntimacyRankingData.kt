package com.garnolio.fj.data.model.remote.ranking

/** 亲密度排行榜 (content/aiAdConfig/ranking) */
data class IntimacyRankingData(
    val records: List<IntimacyData>? = null,
)
