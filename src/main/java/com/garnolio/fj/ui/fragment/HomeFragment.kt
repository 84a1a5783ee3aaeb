/*
 * Loads the AI list from HomeViewModel and shows it in the fragment's RecyclerView. onViewCreated
 * has showList set up the list and return the function that displays loaded records, observes
 * aiListResult with the view's lifecycle, and then requests the first page. A subclass overrides
 * only showList to choose a different layout. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garnolio.fj.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.model.remote.chat.AIDetailsData
import com.garnolio.fj.databinding.FragmentHomeBinding
import com.garnolio.fj.ui.adapter.AiCardAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * Home tab, position 0: the AIs of the stored GENDER as big cards, one per page.
 */
open class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws when read outside that span, while _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so each tab gets its own instance and its own results.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val show = showList(binding.recyclerView)
        // A null records list shows as an empty list.
        viewModel.aiListResult.observe(viewLifecycleOwner) { show(it.records ?: emptyList()) }
        refresh()
    }

    /** Sets up [list] as big cards, one per page; returns what shows a loaded list. */
    protected open fun showList(list: RecyclerView): (List<AIDetailsData>) -> Unit {
        val adapter = AiCardAdapter(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Snaps each swipe to a single card.
        PagerSnapHelper().attachToRecyclerView(list)
        list.adapter = adapter
        // Returns the bound setData of this adapter, so the observer needs no reference to the
        // adapter type.
        return adapter::setData
    }

    /** Loads the list again for the stored GENDER. */
    fun refresh() {
        // Does nothing while the fragment is not attached.
        val context = context ?: return
        // Always asks for page 1 with 20 items; the stored gender defaults to 0 when none is
        // saved.
        viewModel.contentAiAdConfigPage(1, 20, SpUtil.getInt(context, "GENDER", 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held by the fragment.
        _binding = null
    }
}
