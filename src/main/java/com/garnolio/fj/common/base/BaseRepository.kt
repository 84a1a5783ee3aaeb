/*
 * Wraps network calls for repositories. requestIO runs a block on the IO dispatcher and captures
 * any throwable in a Result. handleResult unwraps that Result, and checkResponse turns status
 * codes into ApiException.
 */
package com.garnolio.fj.common.base

import com.garnolio.fj.data.exception.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /** 在 IO 线程执行请求，网络异常包进 Result */
    suspend fun <T> requestIO(block: suspend () -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching { block() } }

    /** 取出请求结果；网络异常转为 ApiException(-1, ...) */
    fun <T> handleResult(result: Result<T>): T = result.getOrElse {
        // Cancellation is rethrown so it still stops the coroutine. An ApiException keeps its own
        // code. Anything else, such as an IOException, becomes code -1.
        if (it is CancellationException || it is ApiException) throw it
        throw ApiException(-1, "网络异常: ${it.message}")
    }

    /** HTTP 或业务码不是 200 时抛出 ApiException，否则返回 data */
    fun <T> checkResponse(code: Int, message: String, response: BaseResponse<T>?): T {
        // With HTTP 500, the exception carries 500. With HTTP 200 and body code 401, it carries
        // 401 and the body's message, or "".
        if (code != 200) throw ApiException(code, message)
        if (response == null) throw ApiException(code, "响应为空")
        if (response.code != 200) throw ApiException(response.code, response.message ?: "")
        @Suppress("UNCHECKED_CAST")
        return response.data as T
    }
}
