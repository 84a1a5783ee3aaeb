/*
 * Backs the chat record list. setData replaces the rows for page 1 and addData appends later
 * pages. onBindViewHolder writes avatar, AI name, summary and updateTime into each row.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.chat.ChatRecordData
import com.garnolio.fj.databinding.ItemChatRecordBinding

/** Chat records: the AI, the last message and its time. Pages are appended with addData. */
class ChatRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<ChatRecordAdapter.ViewHolder>() {
    private val list = mutableListOf<ChatRecordData>()

    class ViewHolder(val binding: ItemChatRecordBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears first, then reuses addData, so a refresh still ends in a single notifyDataSetChanged.
     */
    fun setData(data: List<ChatRecordData>) {
        list.clear()
        addData(data)
    }

    /**
     * Appends after existing rows without removing duplicates; the whole list is rebound rather
     * than just the new range.
     */
    fun addData(data: List<ChatRecordData>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChatRecordBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            GlideUtil.loadImage(context, item.avatar, headImg)
            name.text = item.aiName
            content.text = item.summary
            // updateTime is shown as given, with no formatting.
            time.text = item.updateTime
        }
    }
}
