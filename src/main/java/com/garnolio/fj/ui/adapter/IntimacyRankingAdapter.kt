/*
 * Shows a replaceable list of IntimacyData as ranking rows in a RecyclerView. setData swaps the
 * whole backing list and redraws every row. onBindViewHolder reads each row by position, works out
 * its place from the server's ranking or from the position, and uses that place to choose between
 * a medal drawable and the printed number.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.data.model.remote.ranking.IntimacyData
import com.garnolio.fj.databinding.ItemIntimacyRankingBinding

/** Intimacy ranking rows; places 1 to 3 show a medal instead of their number. */
class IntimacyRankingAdapter(private val context: Context) :
    RecyclerView.Adapter<IntimacyRankingAdapter.ViewHolder>() {
    private val list = mutableListOf<IntimacyData>()
    /**
     * Ordered by place: index 0 is place 1, so a place maps to medals[place - 1].
     */
    private val medals = listOf(R.drawable.ic_jin, R.drawable.ic_yin, R.drawable.ic_tong)

    class ViewHolder(val binding: ItemIntimacyRankingBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<IntimacyData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemIntimacyRankingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The server's ranking wins; without it the place is position + 1, e.g. position 0 gives
        // place 1.
        val place = item.ranking ?: (position + 1)
        // getOrNull gives null for place 4 or higher and for a place below 1, such as a ranking of
        // 0, so those rows show the number instead.
        val medal = medals.getOrNull(place - 1)
        with(holder.binding) {
            GlideUtil.loadImage(context, item.avatar, img)
            name.text = item.aiName
            intimacy.text = "亲密度 ${item.intimacy ?: 0}"
            tvRankingNumber.text = place.toString()
            // Both views are set on every bind because holders are reused; otherwise a row that
            // once showed a medal would keep its icon.
            tvRankingNumber.visibility = if (medal == null) View.VISIBLE else View.GONE
            ivRankingIcon.visibility = if (medal == null) View.GONE else View.VISIBLE
            medal?.let { ivRankingIcon.setImageResource(it) }
        }
    }
}
