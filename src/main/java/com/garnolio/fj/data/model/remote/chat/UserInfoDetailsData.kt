package com.garnolio.fj.data.model.remote.chat

/** 用户详情 (userInfo/detail) */
data class UserInfoDetailsData(
    val showUserId: String? = null,
    val userNickname: String? = null,
    val avatarUrl: String? = null,
    val memberType: String? = null,
    val memberCount: Int? = null,
)
