/*
 * Feeds a vertical AI list. setData replaces the rows and onBindViewHolder writes each
 * AIDetailsData into an ItemRankingBinding row.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.databinding.ItemRankingBinding

/** The list tab's AI rows: avatar, name, label and introduction. */
class AiListAdapter(private val context: Context) : RecyclerView.Adapter<AiListAdapter.ViewHolder>() {
    /**
     * The adapter owns this list and fills it by copying the caller's elements.
     */
    private val list = mutableListOf<AIDetailsData>()

    class ViewHolder(val binding: ItemRankingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all rows at once; notifyDataSetChanged then redraws the whole list.
     */
    fun setData(data: List<AIDetailsData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRankingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // Rebinding a recycled row loads the new item's avatar into the same ImageView.
            GlideUtil.loadImage(context, item.avatar, img)
            name.text = item.aiName
            label.text = item.label
            content.text = item.introduction
        }
    }
}
