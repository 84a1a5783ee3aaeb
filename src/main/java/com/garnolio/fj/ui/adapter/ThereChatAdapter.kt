/*
 * Binds MessageListRequest messages as chat bubbles. User messages go on the mine side with the
 * signed-in user's avatar, and assistant messages go on the you side with the face of the matching
 * character from chats. setData takes a copy of the given list and redraws every row. A row with
 * any other role, or a user row starting with 继续P, has both bubbles hidden.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.App
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.model.remote.scene.SceneChatData
import com.garnolio.fj.databinding.ItemThereChatBinding

/**
 * Three-party chat rows. A reply starts with "【name】", which picks the character's face. The
 * user's text is shown without the "P0"/"P1" suffix; the "继续P0"/"继续P1" follow-ups and the
 * system entry are not shown.
 */
class ThereChatAdapter(
    private val context: Context,
    private val chats: List<SceneChatData>?
) : RecyclerView.Adapter<ThereChatAdapter.ViewHolder>() {
    /**
     * Held as a copy, so later changes to the caller's list do not reach the adapter until setData
     * is called again.
     */
    private var list: List<MessageListRequest> = emptyList()
    /**
     * Matches P0 or P1 only at the very end, e.g. "hiP1" shows as "hi" while "P1hi" stays as it
     * is.
     */
    private val suffix = Regex("P[01]$")

    class ViewHolder(val binding: ItemThereChatBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<MessageListRequest>) {
        list = data.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemThereChatBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val content = item.content ?: ""
        // A null content becomes empty text, which never starts with 继续P, so such a user row still
        // shows, with an empty bubble.
        val isUser = item.role == "user" && !content.startsWith("继续P")
        with(holder.binding) {
            loading.visibility = View.GONE
            mine.visibility = if (isUser) View.VISIBLE else View.GONE
            you.visibility = if (item.role == "assistant") View.VISIBLE else View.GONE
            if (isUser) {
                tvContent.text = content.replace(suffix, "")
                GlideUtil.loadImage(context, App.instance.userInfo.avatarUrl, mineHeadImg)
            } else if (item.role == "assistant") {
                markdownText.text = content
                // The first character whose bracketed name opens the reply wins; with no match, or
                // with null chats, speaker is null and loadImage is given a null avatar.
                val speaker = chats?.firstOrNull { content.startsWith("【${it.aiName}】") }
                GlideUtil.loadImage(context, speaker?.avatar, aiHeadImg)
            }
        }
    }
}
