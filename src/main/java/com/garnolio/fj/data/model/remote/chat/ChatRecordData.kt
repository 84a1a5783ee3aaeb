package com.garnolio.fj.data.model.remote.chat

/** 聊天记录：流式回复的片段 (summary) 或最近消息列表的一行 */
data class ChatRecordData(
    val summary: String? = null,
    val recordId: String? = null,
    val chatId: String? = null,
    val aiId: String? = null,
    val aiName: String? = null,
    val avatar: String? = null,
    val updateTime: String? = null,
)
