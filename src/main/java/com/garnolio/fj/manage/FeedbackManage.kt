package com.garnolio.fj.manage

import android.app.Activity
import android.app.Dialog
import com.garnolio.fj.R
import com.garnolio.fj.databinding.DialogFeedbackBinding

/**
 * The feedback dialog (three answers: characters, scenes, hall of fame) shared by home and both
 * chat screens. Each screen listens while it is resumed and submits the answers itself.
 */
object FeedbackManage {
    interface FeedbackListener {
        fun show()
        fun close()
        fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?)
    }

    private val listeners = mutableListOf<FeedbackListener>()

    fun addFeedbackListener(listener: FeedbackListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeFeedbackListener(listener: FeedbackListener) {
        listeners.remove(listener)
    }

    fun showFeedbackDialog(activity: Activity) {
        val binding = DialogFeedbackBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.FullScreenDialog)
        dialog.setContentView(binding.root)
        binding.close.setOnClickListener {
            dialog.dismiss()
            listeners.toList().forEach { it.close() }
        }
        binding.sure.setOnClickListener {
            dialog.dismiss()
            listeners.toList().forEach {
                it.sure(binding.people.text.toString(), binding.scene.text.toString(), binding.halloffame.text.toString())
            }
        }
        dialog.show()
        listeners.toList().forEach { it.show() }
    }
}
