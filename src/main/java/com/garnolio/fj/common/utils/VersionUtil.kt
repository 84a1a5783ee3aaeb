/*
 * Exposes the build's versionCode and versionName from BuildConfig.
 */
package com.garnolio.fj.common.utils

import com.garnolio.fj.BuildConfig

object VersionUtil {
    val versionCode: Int get() = BuildConfig.VERSION_CODE
    val versionName: String get() = BuildConfig.VERSION_NAME
}
