package com.garnolio.fj

import android.os.Looper
import com.garnolio.fj.common.utils.SpUtil
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the main looper and sleeps 10 ms until [cond] holds; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("condition not met within $timeoutMs ms")
        Thread.sleep(10)
    }
}

/** Waits until App's start has stored the TOKEN and set App.instance.userInfo. */
fun loggedIn() = waitUntil {
    SpUtil.getString(App.instance, "TOKEN").isNotEmpty() &&
        !App.instance.userInfo.showUserId?.toString().isNullOrEmpty()
}
