package com.garnolio.fj.data.model.remote.user

/** 一轮问答 */
data class AIHistoryRecord(
    val userQuestion: String? = null,
    val aiAnswer: String? = null,
)
