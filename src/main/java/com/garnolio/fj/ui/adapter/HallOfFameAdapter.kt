/*
 * Fills the hall of fame carousel. setData replaces the cards, and onBindViewHolder shows avatar,
 * name and label and toggles the lock view per item.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.databinding.ItemHallOfFameBinding

/** Hall of fame cards; a celebrity not yet unlocked shows the "watch ads" lock. */
class HallOfFameAdapter(private val context: Context) :
    RecyclerView.Adapter<HallOfFameAdapter.ViewHolder>() {
    /**
     * This list is public because HallOfFameActivity reads a card's introduction from it by index.
     */
    val list = mutableListOf<AIDetailsData>()

    class ViewHolder(val binding: ItemHallOfFameBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces all cards and rebinds every visible one.
     */
    fun setData(data: List<AIDetailsData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHallOfFameBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            GlideUtil.loadImage(context, item.avatar, img)
            name.text = item.aiName
            label.text = item.label
            // Only isUnlocked equal to true hides lookAds. A null or false value shows it, so a
            // card with no unlock field appears locked.
            lookAds.visibility = if (item.isUnlocked == true) View.GONE else View.VISIBLE
        }
    }
}
