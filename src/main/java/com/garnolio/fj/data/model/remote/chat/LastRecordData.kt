package com.garnolio.fj.data.model.remote.chat

/** 最近聊天记录分页 (aiChatConsumptionRecord/lastMessage/page) */
data class LastRecordData(
    val records: List<ChatRecordData>? = null,
    val total: Int? = null,
    val current: Int? = null,
    val size: Int? = null,
)
