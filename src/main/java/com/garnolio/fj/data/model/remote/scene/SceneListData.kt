package com.garnolio.fj.data.model.remote.scene

/** 场景分页 (content/aiScene/list) */
data class SceneListData(
    val records: List<SceneData>? = null,
    val total: Int? = null,
    val current: Int? = null,
    val size: Int? = null,
)
