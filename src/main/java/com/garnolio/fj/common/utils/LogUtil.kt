/*
 * Thin wrapper over android.util.Log. The one-argument overloads log under the tag "FJ".
 */
package com.garnolio.fj.common.utils

import android.util.Log

object LogUtil {
    private const val TAG = "FJ"

    fun d(msg: String) = d(TAG, msg)
    fun w(msg: String) = w(TAG, msg)
    fun e(msg: String) = e(TAG, msg)
    fun d(tag: String, msg: String) { Log.d(tag, msg) }
    fun w(tag: String, msg: String) { Log.w(tag, msg) }
    fun e(tag: String, msg: String) { Log.e(tag, msg) }
}
