package com.garnolio.fj.data.model.remote.chat

/** 会员等级 */
data class VIPGradeData(
    val memberType: String? = null,
    val name: String? = null,
    val price: String? = null,
)
