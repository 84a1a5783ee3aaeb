package com.garnolio.fj.data.model.remote.chat

/** 聊天室详情：剩余回复次数 (content/aiChat/detail) */
data class ChatCountData(
    val id: String? = null,
    val remainTimes: Int = 0,
)
