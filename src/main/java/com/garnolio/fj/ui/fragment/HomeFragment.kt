package com.garnolio.fj.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.databinding.FragmentHomeBinding
import com.garnolio.fj.ui.adapter.AiCardAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * Home tab, position 0: the AIs of the stored GENDER as big cards, one per page.
 */
class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private lateinit var adapter: AiCardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AiCardAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        viewModel.aiListResult.observe(viewLifecycleOwner) { adapter.setData(it.records ?: emptyList()) }
        refresh()
    }

    /** Loads the list again for the stored GENDER. */
    fun refresh() {
        val context = context ?: return
        viewModel.contentAiAdConfigPage(1, 20, SpUtil.getInt(context, "GENDER", 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
