/*
 * Version-update request body: version code and number, platform, ad id.
 */
package com.garnolio.fj.data.api

data class VersionUpdateRequest(
    val versionCode: String,
    val versionNumber: String,
    val platform: String,
    val adId: Int,
)
