/*
 * Looks up the platform dimension status_bar_height by name at runtime. If the lookup returns id
 * 0, meaning not found, the height is reported as 0.
 */
package com.garnolio.fj.common.extensions

import android.annotation.SuppressLint
import android.app.Activity

/** 状态栏高度 (px) */
val Activity.statusBarHeight: Int
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
