package com.garnolio.fj.data.model.remote.scene

import java.io.Serializable

/** 场景；作为 Intent extra "SceneData" 传给聊天页 */
data class SceneData(
    val id: String? = null,
    val sceneName: String? = null,
    val chats: List<SceneChatData>? = null,
    val sceneDescription: String? = null,
    val sceneBg: String? = null,
    val sceneIcon: String? = null,
    val sceneType: String? = null,
    val continueChatPopup: String? = null,
    val hot: Boolean? = null,
    val chatCount: Int? = null,
    val createTime: String? = null,
) : Serializable
