/*
 * Shows the message list as chat rows. setData takes a snapshot of the messages, and
 * onBindViewHolder picks the side by role and writes the text.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.databinding.ItemChatBinding

/**
 * Two-party chat rows: the user's messages on the right, the AI's on the left. The system entry
 * that heads the request list is not shown.
 */
class ChatAdapter(private val context: Context) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {
    private var list: List<MessageListRequest> = emptyList()

    class ViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<MessageListRequest>) {
        // toList takes a snapshot, so a caller that keeps adding to its own list must call setData
        // again for new messages to appear.
        list = data.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChatBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // Only role user shows mine and only role assistant shows you. Any other role hides
            // both containers, so its row stays in the count but shows neither side.
            mine.visibility = if (item.role == "user") View.VISIBLE else View.GONE
            you.visibility = if (item.role == "assistant") View.VISIBLE else View.GONE
            // Both text views get the same text, so whichever side is visible shows the message.
            tvContent.text = item.content
            markdownText.text = item.content
        }
    }
}
