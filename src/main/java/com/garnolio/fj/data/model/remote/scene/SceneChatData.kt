package com.garnolio.fj.data.model.remote.scene

import java.io.Serializable

/** 场景中的 AI 角色 */
data class SceneChatData(
    val aiId: String? = null,
    val aiName: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
    val prompt: String? = null,
) : Serializable
