package com.garnolio.fj.data.model.remote.user

/** 聊天历史分页 (aiChatConsumptionRecord/getAiHistoryInfo) */
data class AIHistoryData(
    val records: List<AIHistoryRecord> = emptyList(),
    val total: Int? = null,
)
