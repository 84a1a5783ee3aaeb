/*
 * Sends debug messages to android.util.Log under the given tag.
 */
package com.melrivo.h5sdk

import android.util.Log

object LogUtil {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
