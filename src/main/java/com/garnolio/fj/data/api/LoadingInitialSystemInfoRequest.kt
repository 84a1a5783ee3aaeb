/*
 * Request body carrying an optional ad id, null by default.
 */
package com.garnolio.fj.data.api

data class LoadingInitialSystemInfoRequest(
    val adId: String? = null,
)
