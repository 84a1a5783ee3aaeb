/*
 * Full-screen, non-cancelable dialog that shows one image chosen by its Type and reports what
 * happens through an optional listener. The image and the close button each dismiss first and then
 * call the listener. When the dialog appears, onShow receives the ad container only for types
 * whose hasFeedAd is true.
 */
package com.garnolio.fj.ui.dialog.h5

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.garnolio.fj.R
import com.garnolio.fj.databinding.DialogSimpleImageBinding

/**
 * H5 页面的图片弹窗：每种类型一张图，点图 onClick、点关闭 onClose，展示时 onShow（可放信息流广告的容器，无则 null）。
 */
class SimpleImageDialog(val type: Type, context: Context) : Dialog(context, R.style.FullScreenDialog) {

    /**
     * hasFeedAd defaults to true; only TaskGuide and Error turn it off, so their onShow gets null.
     */
    enum class Type(val image: Int, val hasFeedAd: Boolean = true) {
        SignMissSign(R.drawable.dialog_bg_sigin_miss_sign),
        SignMissSignComplete(R.drawable.dialog_bg_sigin_miss_sign_complete),
        TaskGuide(R.drawable.dialog_task_guide, false),
        TodayTaskComplete(R.drawable.dialog_bg_today_task_complete),
        TaskWanLiu(R.drawable.dialog_bg_wl),
        HasMissSign(R.drawable.dialog_bg_has_sign),
        Error(R.drawable.dialog_bg_error, false)
    }

    interface IClickListener {
        fun onClick()
        fun onClose()
        fun onShow(feedAd: ViewGroup?)
    }

    /**
     * Read each time an event fires, so it must be set before show() for onShow to arrive; while
     * it is null, all three events are dropped.
     */
    var listener: IClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSimpleImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps do not close it, so the user leaves only through the image
        // or the close button.
        setCancelable(false)
        binding.image.setImageResource(type.image)
        binding.image.setOnClickListener {
            dismiss()
            listener?.onClick()
        }
        binding.close.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        setOnShowListener { listener?.onShow(if (type.hasFeedAd) binding.nativeAdView else null) }
    }
}
