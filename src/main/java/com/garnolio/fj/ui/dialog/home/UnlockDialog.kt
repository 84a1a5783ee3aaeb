package com.garnolio.fj.ui.dialog.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.databinding.DialogUnlockBinding

/**
 * Offered when a chat's replies run out: watching the scene's continueChatPopup number of reward
 * ads (one when it is not a number) unlocks more. The screen dismisses the dialog once the server
 * confirms the unlock.
 */
class UnlockDialog(
    context: Context,
    private val continueChatPopup: String?,
    private val cancelable: Boolean
) : Dialog(context, R.style.FullScreenDialog) {

    interface TipListener {
        fun sure(adGroupId: String, lookAdNum: Int)
        fun loadNativeAd(nativeAdView: FrameLayout)
        fun close()
    }

    private lateinit var binding: DialogUnlockBinding
    private var tipListener: TipListener? = null

    fun setTipListener(listener: TipListener) {
        tipListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(cancelable)
        binding.sure.setOnClickListener {
            tipListener?.sure(AdIdGenerator.generateIdForAdGroupId(), continueChatPopup?.toIntOrNull() ?: 1)
        }
        binding.close.setOnClickListener {
            dismiss()
            tipListener?.close()
        }
        tipListener?.loadNativeAd(binding.nativeAdView)
    }
}
