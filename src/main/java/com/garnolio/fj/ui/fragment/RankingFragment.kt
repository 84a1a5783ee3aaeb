package com.garnolio.fj.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.ui.adapter.AiListAdapter

/**
 * Home tab, position 1: the same AIs of the stored GENDER as HomeFragment, as a list.
 */
class RankingFragment : HomeFragment() {
    override fun showList(list: RecyclerView): (List<AIDetailsData>) -> Unit {
        val adapter = AiListAdapter(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return adapter::setData
    }
}
