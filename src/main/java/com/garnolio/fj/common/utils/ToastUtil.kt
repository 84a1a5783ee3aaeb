/*
 * Shows a short toast on the application context. Null or blank messages are ignored.
 */
package com.garnolio.fj.common.utils

import android.widget.Toast
import com.garnolio.fj.App

object ToastUtil {
    fun showMessage(msg: String?) {
        if (msg.isNullOrBlank()) return
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
