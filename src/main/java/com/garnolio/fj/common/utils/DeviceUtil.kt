/*
 * Returns the device's Settings.Secure ANDROID_ID, or "" when the platform returns null.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.provider.Settings

object DeviceUtil {
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
