/*
 * Feeds a RecyclerView with AIDetailsData cards. setData swaps the whole list and onBindViewHolder
 * writes one item into an ItemCarouselImageBinding.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.databinding.ItemCarouselImageBinding

/** The home tab's big AI cards: picture, name, label and introduction. */
class AiCardAdapter(private val context: Context) : RecyclerView.Adapter<AiCardAdapter.ViewHolder>() {
    /**
     * The adapter keeps its own list and copies the caller's elements into it, so later changes to
     * the caller's list are not seen until setData runs again.
     */
    private val list = mutableListOf<AIDetailsData>()

    class ViewHolder(val binding: ItemCarouselImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clearing and refilling the list, then notifyDataSetChanged, rebinds every visible card.
     */
    fun setData(data: List<AIDetailsData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCarouselImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // The image is loaded through GlideUtil into the bound view, so a recycled holder gets
            // the current item's picture.
            GlideUtil.loadImage(context, item.avatar, carouselImage)
            name.text = item.aiName
            label.text = item.label
            content.text = item.introduction
        }
    }
}
