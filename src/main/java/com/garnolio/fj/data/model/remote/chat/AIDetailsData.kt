package com.garnolio.fj.data.model.remote.chat

/** AI 角色详情 (content/aiAdConfig/{id}、列表与名人堂的条目) */
data class AIDetailsData(
    val id: String? = null,
    val aiName: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
    val prompt: String? = null,
    val label: String? = null,
    val gender: Int? = null,
    val intimacy: Int? = null,
    val isUnlocked: Boolean? = null,
)
