package com.garnolio.fj.common.base

/**
 * 服务端统一返回：{"code":200,"message":"success","data":...}
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
