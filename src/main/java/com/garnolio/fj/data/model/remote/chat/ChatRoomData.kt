package com.garnolio.fj.data.model.remote.chat

/** 聊天室 (content/aiChat/add)；recordId 记下当前回复记录 */
data class ChatRoomData(
    val id: String? = null,
    var recordId: String? = null,
    val sceneId: String? = null,
    val aiId: String? = null,
)
