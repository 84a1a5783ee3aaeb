package com.garnolio.fj.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.databinding.FragmentRankingBinding
import com.garnolio.fj.ui.adapter.AiListAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * Home tab, position 1: the AIs of the stored GENDER as a list.
 */
class RankingFragment : Fragment() {
    private var _binding: FragmentRankingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private lateinit var adapter: AiListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AiListAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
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
