/*
 * Shows the intimacy ranking from HomeViewModel in a vertical list. onViewCreated builds the
 * adapter and the list before it observes rankingResult, so every result lands in a ready adapter,
 * and then it asks for the ranking. refresh can be called again later to reload the ranking.
 */
package com.garnolio.fj.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.databinding.FragmentIntimacyRankingBinding
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.adapter.IntimacyRankingAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * Position 2: the intimacy ranking of the AIs of the stored GENDER (around MainActivity.aiId when set).
 */
class IntimacyRankingFragment : Fragment() {
    private var _binding: FragmentIntimacyRankingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * Set in onViewCreated before the observer that reads it is registered.
     */
    private lateinit var adapter: IntimacyRankingAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIntimacyRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = IntimacyRankingAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so results stop reaching a destroyed view; null
        // records show an empty ranking.
        viewModel.rankingResult.observe(viewLifecycleOwner) { adapter.setData(it.records ?: emptyList()) }
        refresh()
    }

    /** Loads the list again for the stored GENDER. */
    fun refresh() {
        // Returns without a request while detached.
        val context = context ?: return
        // MainActivity.aiId is passed as it stands, null included; the gender defaults to 0 when
        // none is stored.
        viewModel.ranking(MainActivity.aiId, SpUtil.getInt(context, "GENDER", 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
