package com.garnolio.fj.data.model.remote.user

/** 当前用户 (user/findUserInfo) */
data class UserInfoData(
    val showUserId: String? = null,
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val deviceVal: String? = null,
    val riskStatus: String? = null,
)
