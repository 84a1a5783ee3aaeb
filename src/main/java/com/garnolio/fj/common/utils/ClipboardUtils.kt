/*
 * Puts plain text on the system clipboard under the label "text". A null input is copied as an
 * empty string.
 */
package com.garnolio.fj.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun clip(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }
}
