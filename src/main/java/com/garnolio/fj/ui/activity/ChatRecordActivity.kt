/*
 * Lists the user's chat records with pull-to-refresh and load-more. Each pull sets pageNum and
 * asks HomeViewModel for that page. The lastMessageResult observer then replaces or appends rows
 * and closes the refresh or load-more state. While the screen is resumed, answers from the shared
 * feedback dialog are submitted through the same view model, and a true result shows a toast.
 */
package com.garnolio.fj.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.databinding.ActivityChatRecordBinding
import com.garnolio.fj.manage.FeedbackManage
import com.garnolio.fj.ui.adapter.ChatRecordAdapter
import com.garnolio.fj.viewmodel.HomeViewModel

/**
 * The user's chats, newest first, a page at a time: pull down loads page 1 again, pull up the next
 * page, until a page comes back short or the total is reached.
 */
class ChatRecordActivity : BaseActivity<ActivityChatRecordBinding, HomeViewModel>() {
    private val chatRecordAdapter = ChatRecordAdapter(this)
    /**
     * pageNum is the page last requested. The observer reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private val pageSize = 10
    private var pageNum = 1

    /**
     * Forwards the dialog's three answers to the view model, with each null replaced by an empty
     * string.
     */
    private val feedbackListener = object : FeedbackManage.FeedbackListener {
        override fun show() {}

        override fun close() {}

        override fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?) {
            viewModel.submitUserFeedback(peopleStr ?: "", sceneStr ?: "", halloffameStr ?: "")
        }
    }

    override fun getViewBinding(): ActivityChatRecordBinding =
        ActivityChatRecordBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun initObserver() {
        super.initObserver()
        // A null value marks a failed page request.
        viewModel.lastMessageResult.observe(this) {
            val refreshLayout = binding.refreshLayout
            if (it == null) {
                // The page failed: it is asked again on the next pull.
                if (pageNum > 1) pageNum--
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
                return@observe
            }
            val records = it.records ?: emptyList()
            // Page 1 replaces the list, for both the first load and a refresh; any later page is
            // appended.
            if (pageNum == 1) chatRecordAdapter.setData(records) else chatRecordAdapter.addData(records)
            // Paging ends on a short page or when the rows reach total. With pageSize 10 and total
            // 25, page 3 bringing 5 rows ends it; with total 20, page 2 bringing 10 rows makes
            // itemCount 20 and also ends it. A null total becomes Int.MAX_VALUE, so only a short
            // page can end paging.
            val noMore = records.size < pageSize || chatRecordAdapter.itemCount >= (it.total ?: Int.MAX_VALUE)
            // After a refresh, setNoMoreData is called with the new result, so load-more works
            // again if an earlier load had reached the end.
            if (pageNum == 1) {
                refreshLayout.finishRefresh()
                refreshLayout.setNoMoreData(noMore)
            } else if (noMore) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
        viewModel.submitUserFeedbackResult.observe(this) {
            if (it) ToastUtil.showMessage("反馈成功")
        }
    }

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatRecordAdapter
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            viewModel.lastMessagePage(pageNum, pageSize)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; if it fails, the observer steps pageNum
            // back so the same page is asked again.
            pageNum++
            viewModel.lastMessagePage(pageNum, pageSize)
        }
        viewModel.lastMessagePage(pageNum, pageSize)
    }

    override fun initClick() {
        super.initClick()
        binding.back.setOnClickListener { finish() }
        binding.btnFeedback.setOnClickListener { FeedbackManage.showFeedbackDialog(this) }
    }

    /**
     * The listener is added in onResume and removed in onPause, so only the visible screen submits
     * feedback; a repeated add of the same listener is ignored by FeedbackManage.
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
