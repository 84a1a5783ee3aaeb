package com.garnolio.fj.data.model.remote.ranking

/** AI 亲密度排行一行 / 详情 (content/aiRanking/detail) */
data class IntimacyData(
    val aiId: String? = null,
    val aiName: String? = null,
    val avatar: String? = null,
    val intimacy: Int? = null,
    val ranking: Int? = null,
    val exclusiveCallName: String? = null,
)
