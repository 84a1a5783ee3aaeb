package com.garnolio.fj.data.exception

/**
 * 接口错误：HTTP 状态码或服务端业务码 (code) 及其说明 (message)。
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
