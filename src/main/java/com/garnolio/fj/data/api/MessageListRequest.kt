package com.garnolio.fj.data.api

/** 对话消息：role 为 system / user / assistant */
data class MessageListRequest(
    val role: String,
    val content: String,
)
