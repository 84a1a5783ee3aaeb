package com.garnolio.fj.ui.dialog.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.garnolio.fj.R
import com.garnolio.fj.databinding.DialogHomeMaskLayerBinding

/**
 * The layer over the home screen pointing at the hall of fame. Every way out of the dialog ends in close(), after sure() when the
 * button was taken.
 */
class HomeMaskLayerDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    interface TipListener {
        fun close()
        fun sure()
    }

    private lateinit var binding: DialogHomeMaskLayerBinding
    private var tipListener: TipListener? = null

    fun setTipListener(listener: TipListener) {
        tipListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHomeMaskLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnDismissListener { tipListener?.close() }
        binding.sure.setOnClickListener {
            tipListener?.sure()
            dismiss()
        }
        binding.close.setOnClickListener { dismiss() }
    }
}
