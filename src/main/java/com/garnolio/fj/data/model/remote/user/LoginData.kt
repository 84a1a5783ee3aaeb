package com.garnolio.fj.data.model.remote.user

/** 登录结果 (login/new/login) */
data class LoginData(
    val token: String? = null,
    val riskId: String? = null,
    val riskStatus: String? = null,
)
