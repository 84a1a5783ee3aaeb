/*
 * Loading dialog that shows dialog_loading in the full-screen style. Because it is not cancelable,
 * the user cannot close it with back, so code must dismiss it.
 */
package com.garnolio.fj.common.base

import android.app.Dialog
import android.content.Context
import com.garnolio.fj.R

/** 加载中弹框 */
class LoadingDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
