/*
 * Shows the hall of fame as a horizontal carousel that snaps one card at a time. position holds
 * the card whose introduction is shown. Both a settled scroll and the next button update position
 * through showContent. Each hallOfFameResult replaces the cards, sets the count text and shows the
 * first introduction. Feedback answers are submitted while the screen is resumed.
 */
package com.garnolio.fj.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.databinding.ActivityHallOfFameBinding
import com.garnolio.fj.manage.FeedbackManage
import com.garnolio.fj.ui.adapter.HallOfFameAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * The celebrities of the stored GENDER as a carousel: tv_count shows how many there are, content
 * the introduction of the card in view; button turns to the next card.
 */
class HallOfFameActivity : BaseActivity<ActivityHallOfFameBinding, HomeViewModel>() {
    private val hallOfFameAdapter = HallOfFameAdapter(this)
    /**
     * A single lazy instance serves as the RecyclerView's layout manager and is also queried by
     * the scroll listener, so both see the same layout state.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    private var position = 0

    private val feedbackListener = object : FeedbackManage.FeedbackListener {
        override fun show() {}

        override fun close() {}

        override fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?) {
            viewModel.submitUserFeedback(peopleStr ?: "", sceneStr ?: "", halloffameStr ?: "")
        }
    }

    override fun getViewBinding(): ActivityHallOfFameBinding =
        ActivityHallOfFameBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initObserver() {
        super.initObserver()
        // Every new result resets the shown introduction to card 0.
        viewModel.hallOfFameResult.observe(this) {
            val records = it.records ?: emptyList()
            hallOfFameAdapter.setData(records)
            // The count shown is total when present, otherwise the number of records received.
            binding.tvCount.text = "共${it.total ?: records.size}位明星"
            showContent(0)
        }
        viewModel.submitUserFeedbackResult.observe(this) {
            if (it) ToastUtil.showMessage("反馈成功")
        }
    }

    override fun initData() {
        super.initData()
        binding.carouselRecyclerView.layoutManager = layoutManager
        binding.carouselRecyclerView.adapter = hallOfFameAdapter
        // PagerSnapHelper makes a fling settle on one card.
        PagerSnapHelper().attachToRecyclerView(binding.carouselRecyclerView)
        binding.carouselRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The position is -1 when no card is fully visible, and the check skips that case,
                // so content changes only once a card sits whole on screen after scrolling stops.
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && first >= 0) showContent(first)
            }
        })
        // Requests with the arguments 1 and 50 and the GENDER value read through SpUtil, with 0
        // passed as the fallback.
        viewModel.celebrityHall(1, 50, SpUtil.getInt(this, "GENDER", 0))
    }

    override fun initClick() {
        super.initClick()
        binding.back.setOnClickListener { finish() }
        binding.btnFeedback.setOnClickListener { FeedbackManage.showFeedbackDialog(this) }
        binding.button.setOnClickListener {
            val count = hallOfFameAdapter.itemCount
            if (count > 0) {
                // The index wraps around: with 3 cards and position 2 the next index is (2 + 1) %
                // 3 = 0. An empty list does nothing.
                showContent((position + 1) % count)
                // showContent has already set position to the new index, so the carousel scrolls
                // to the card whose text is now shown.
                binding.carouselRecyclerView.smoothScrollToPosition(position)
            }
        }
    }

    private fun showContent(index: Int) {
        position = index
        // getOrNull covers an index outside the list, and a missing introduction shows as empty
        // text.
        binding.content.text = hallOfFameAdapter.list.getOrNull(index)?.introduction ?: ""
    }

    /**
     * Registered only while resumed and removed on pause, so dialog answers from another screen
     * are not submitted here.
     */
    override fun onResume() {
        super.onResume()
        FeedbackManage.addFeedbackListener(feedbackListener)
    }

    override fun onPause() {
        super.onPause()
        FeedbackManage.removeFeedbackListener(feedbackListener)
    }
}
