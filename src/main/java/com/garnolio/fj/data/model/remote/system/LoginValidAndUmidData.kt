package com.garnolio.fj.data.model.remote.system

/** 登录校验 (user/loginValidAndUmid) */
data class LoginValidAndUmidData(
    val valid: Boolean? = null,
    val umid: String? = null,
)
