package com.garnolio.fj.ui.dialog.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.garnolio.fj.R
import com.garnolio.fj.databinding.DialogHomeFlickerBinding

/**
 * The flickering home dialog with three entries: sure(0) scene list, sure(1) hall of fame,
 * sure(2) intimacy ranking. Every way out of the dialog ends in close(), after sure() when an
 * entry was taken.
 */
class HomeFlickerDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    interface TipListener {
        fun close()
        fun sure(type: Int?)
    }

    private lateinit var binding: DialogHomeFlickerBinding
    private var tipListener: TipListener? = null

    fun setTipListener(listener: TipListener) {
        tipListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHomeFlickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnDismissListener { tipListener?.close() }
        listOf(binding.scene, binding.halloffame, binding.rank).forEachIndexed { type, view ->
            view.startAnimation(AlphaAnimation(1f, 0.4f).apply {
                duration = 600
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
            view.setOnClickListener {
                tipListener?.sure(type)
                dismiss()
            }
        }
        binding.close.setOnClickListener { dismiss() }
    }
}
