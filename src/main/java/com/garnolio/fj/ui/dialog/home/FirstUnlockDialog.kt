package com.garnolio.fj.ui.dialog.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.databinding.DialogFirstUnlockBinding

/**
 * The pre-ads: the user watches AdData.numberOfAds reward ads, one per tap. The count of watched
 * ads is kept, so the dialog resumes where it was left and is no longer offered once complete.
 */
class FirstUnlockDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    interface TipListener {
        fun sure(adsNum: Int)
        fun complete()
        fun close()
    }

    companion object {
        private const val KEY_WATCHED_ADS = "FIRST_UNLOCK_WATCHED_ADS"

        fun watchedAds(context: Context): Int = SpUtil.getInt(context, KEY_WATCHED_ADS, 0)
    }

    private lateinit var binding: DialogFirstUnlockBinding
    private var tipListener: TipListener? = null
    private val numberOfAds: Int get() = AppDataManager.getAdData()?.numberOfAds ?: 0

    fun setTipListener(listener: TipListener) {
        tipListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFirstUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        showProgress()
        // adsNum is the number of the ad about to be watched (1 for the first).
        binding.sure.setOnClickListener { tipListener?.sure(watchedAds(context) + 1) }
        binding.close.setOnClickListener {
            dismiss()
            tipListener?.close()
        }
    }

    /** One more ad was watched to its reward. */
    fun addAds() {
        val watched = watchedAds(context) + 1
        SpUtil.putInt(context, KEY_WATCHED_ADS, watched)
        showProgress()
        if (watched >= numberOfAds) {
            dismiss()
            tipListener?.complete()
        }
    }

    /** The ad was closed before its reward: the count stays. */
    fun fail() {
        ToastUtil.showMessage("广告未看完，本次不计入进度")
    }

    private fun showProgress() {
        val watched = watchedAds(context)
        binding.progressBar.max = numberOfAds
        binding.progressBar.progress = watched
        binding.progressTv.text = "$watched/$numberOfAds"
    }
}
