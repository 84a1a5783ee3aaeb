/*
 * Runs a chat screen for a two-party scene. It reads a SceneData from the intent and asks the view
 * model to create a chat room. LiveData observers then load history and the remaining turn count
 * into the shared `messages` list, which the adapter displays. A send appends a user entry,
 * disables the send button and passes the whole list to chatCompletions; the full-result or
 * apiException observer re-enables the button and fixes up the tail of the list. Codes 400 and 601
 * open an UnlockDialog whose rewarded ad leads to contentAiAdUnlockDetailAdd, and a true result
 * closes the dialog.
 */
package com.garnolio.fj.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.App
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.chat.ChatRoomData
import com.garnolio.fj.data.model.remote.scene.SceneData
import com.garnolio.fj.databinding.ActivityTwoChatBinding
import com.garnolio.fj.manage.FeedbackManage
import com.garnolio.fj.ui.adapter.ChatAdapter
import com.garnolio.fj.ui.dialog.home.UnlockDialog
import com.garnolio.fj.viewmodel.TwoChatViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * The binding and view model types come from getViewBinding and getViewModelClass, and `viewModel`
 * and `binding` are used by every observer and click handler below.
 */
class TwoChatActivity :
    BaseActivity<ActivityTwoChatBinding, TwoChatViewModel>() {

    private val TAG = "TwoChatActivity"

    /**
     * Holds the latest user entry built by the send button; the same object is also appended to
     * `messages`.
     */
    private var message: MessageListRequest? = null
    /**
     * Conversation in display and request order: first the system entry, then history pairs, then
     * live turns. The adapter and chatCompletions both receive this same list, so every removal
     * here changes what is shown and what is sent next.
     */
    private var messages = mutableListOf<MessageListRequest>()
    /**
     * Stays null until aiChatAddResult arrives, so calls made earlier fall back to an empty chat
     * id. Its recordId is later overwritten by finalChatRecord.
     */
    private var chatRoomData: ChatRoomData? = null
    private var sceneData: SceneData? = null
    /**
     * Becomes true only when aiChatDetailResult reports zero remaining turns, and nothing in this
     * class sets it back. While true, the send button only shows a toast.
     */
    private var sceneEnd = false
    private var chatAdapter: ChatAdapter? = null
    /**
     * Keeps the most recently built dialog so the unlock-success observer can dismiss it; each
     * showUnlockDialog call replaces this reference.
     */
    private var unlockDialog: UnlockDialog? = null
    /**
     * Resolved on first use from the App-level instance and handed to every ad delegate this
     * screen creates.
     */
    private val adsViewModel: AdsViewModel by lazy {
        App.adsViewModel
    }

    override fun getViewBinding(): ActivityTwoChatBinding {
        return ActivityTwoChatBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<TwoChatViewModel> {
        return TwoChatViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        // Streamed chunks are only logged; the visible reply is added solely by the full-result
        // observer below.
        viewModel.chatCompletionsChunk.observe(this){
            Log.d(TAG, "chatCompletionsChunk: $it")
        }
        viewModel.chatCompletionsFullResult.observe(this){
            Log.d(TAG, "chatCompletionsFullResult: $it")
            val newMessage = MessageListRequest("assistant", it.content ?: "" )

            // If the list already ends with an assistant entry, that entry is replaced instead of
            // gaining a second one. This indexes the last element directly, so it expects at least
            // the user entry appended by the send button.
            if (messages[messages.size - 1].role == "assistant") {
                // 移除上一条 assistant 消息
                messages.removeAt(messages.size - 1)
            }

            messages.add(newMessage)
            chatAdapter?.setData(messages)
            chatAdapter?.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(messages.size - 1)

            // Re-enables the button that the send click disabled, allowing the next message.
            binding.send.isEnabled = true

            // Refreshes room details after every reply, so the progress counter and the
            // end-of-scene state follow the turn just used.
            viewModel.aiChatDetail(chatRoomData?.id ?: "")

            viewModel.behaviorAdd(BehaviorTrigger.AI_MESSAGE_SEND_SUCCESS.value,"other", "other", "两人场景" ,"消息发送成功","","","首页" ,"")
        }
        viewModel.finalChatRecord.observe(this){
            Log.d(TAG, "finalChatRecord: content=${it.content}, recordId=${it.recordId}, chatId=${it.chatId}")
            // Copies the record id from the final record onto the current room object.
            chatRoomData?.recordId = it.recordId
        }
        viewModel.contentAiAdUnlockDetailAddResult.observe(this){
            Log.d(TAG, "contentAiAdUnlockDetailAddResult: $it")
            // A false result only logs, and the unlock dialog stays open.
            if(it){
                viewModel.behaviorAdd(BehaviorTrigger.AI_RENEW_ADS_DIALOG_UNLOCK.value,"other", "other", "续费解锁弹窗" ,"解锁成功","","","首页" ,"")
                unlockDialog?.dismiss()
            }
        }
        viewModel.aiChatAddResult.observe(this){
            Log.d(TAG, "aiChatAddResult: $it")
            // Room creation starts both loads: page 1 of history with 20 records, and the room
            // detail that drives the progress counter.
            chatRoomData = it
            viewModel.getAiHistoryInfo(pageNum = 1, pageSize = 20, chatRoomData?.id ?: "")
            viewModel.aiChatDetail(chatRoomData?.id ?: "")
        }
        viewModel.aiChatDetailResult.observe(this){
            // Shows turns used out of 30; for example, remainTimes 12 displays "18/30".
            binding.progressTv.text = (30 - it.remainTimes).toString() + "/30"
            // Only exactly zero ends the scene: it shows the end layout and removes the stored
            // preference key made of "scene_chats_" plus the scene id.
            if(it.remainTimes == 0){
                sceneEnd = true

                binding.endLayout.visibility = View.VISIBLE
                sceneData?.id?.let { id -> SpUtil.remove(this, "scene_chats_" + id) }
            }
        }
        viewModel.getAiHistoryInfoResult.observe(this){
            Log.d(TAG, "getAiHistoryInfoResult: $it")

            // Builds the system entry from the first chat's prompt, a fixed separator and the
            // scene description; missing parts become empty strings.
            val promptPart = sceneData?.chats?.get(0)?.prompt ?: ""
            val descPart = sceneData?.sceneDescription ?: ""
            val systemContent =
                promptPart + "以下是场景描述：" + descPart
            if (systemContent.isNotBlank()) {
                val systemMessage = MessageListRequest("system", systemContent)
                messages.add(systemMessage)
            }

            // Records are read in reverse order. Each adds a user entry and then an assistant
            // entry, and a side that is empty after trimming is skipped. For example, question "
            // hi " with a null answer adds only a user entry "hi".
            for (item in it.records.reversed()) {
                val userContent = item.userQuestion?.trim().orEmpty()
                val assistantContent = item.aiAnswer?.trim().orEmpty()

                if(userContent.isNotEmpty()) {
                    val userMsg = MessageListRequest("user", userContent)
                    messages.add(userMsg)
                }
                if(assistantContent.isNotEmpty()) {
                    val assistantMsg = MessageListRequest("assistant", assistantContent)
                    messages.add(assistantMsg)
                }

                // This refresh runs once per record, inside the loop; with zero records the
                // adapter is not refreshed here.
                chatAdapter?.setData(messages)
                chatAdapter?.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(messages.size - 1)
            }
        }
        viewModel.submitUserFeedbackResult.observe(this) {
            if (it) {
                ToastUtil.showMessage("反馈成功")
            }
        }
        // Every API error re-enables sending; codes other than 400, 601 and 602 do only this and
        // log.
        viewModel.apiException.observe(this) {
            Log.d(TAG, "apiException: $it")
            binding.send.isEnabled = true
            when (it.code) {
                // Replaces any trailing assistant entry with a fixed notice and then offers the
                // unlock dialog.
                400 -> {
                    val newMessage = MessageListRequest("assistant", "好像出了一点点问题，再试一次吧")
                    if (messages.lastOrNull()?.role == "assistant") {
                        // 移除上一条 assistant 消息
                        messages.removeAt(messages.size - 1)
                    }
                    messages.add(newMessage)
                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)
                    showUnlockDialog()
                }
                // Handled like 400, but it also records a send-failure event.
                601 -> {
                    val newMessage = MessageListRequest("assistant", "回复次数不足")
                    if (messages.lastOrNull()?.role == "assistant") {
                        // 移除上一条 assistant 消息
                        messages.removeAt(messages.size - 1)
                    }
                    messages.add(newMessage)
                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)
                    showUnlockDialog()
                    viewModel.behaviorAdd(BehaviorTrigger.AI_MESSAGE_SEND_FAIL.value,"other", "other", "两人场景" ,"消息发送失败","","","首页" ,"")
                }
                602 -> {
                    ToastUtil.showMessage(it.message)

                    // Drops the just-sent user entry, so the blocked text is neither shown nor
                    // included in the next request's history. The server message is shown as a
                    // toast first.
                    val lastMessage = messages[messages.size - 1]
                    if (lastMessage.role == "user") {
                        // 移除上一条 user 消息
                        messages.removeAt(messages.size - 1)
                    }

                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)

                    viewModel.behaviorAdd(BehaviorTrigger.AI_WORD_INTERCEPTION.value,"other", "other", "两人场景" ,"敏感词拦截","","","首页" ,"")
                    viewModel.behaviorAdd(BehaviorTrigger.AI_MESSAGE_SEND_FAIL.value,"other", "other", "两人场景" ,"消息发送失败","","","首页" ,"")
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Null when the extra is missing or of another type; later calls then use empty values, or
        // the string "null" where toString is applied to a null id.
        sceneData = intent.getSerializableExtra("SceneData") as? SceneData
        // Runs before the adapter exists because it only fills header views and posts the intro
        // truncation check.
        setData()
        chatAdapter = ChatAdapter(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = chatAdapter
        binding.recyclerView.layoutManager = layoutManager

        // The base margins are read once, so each insets pass sets base plus offset instead of
        // adding onto a margin that an earlier pass already changed.
        val bottomMargin = (binding.bottomInputLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        val topMargin = (binding.topView.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 仅在键盘显示时为底部容器补偿键盘与导航栏差值
            val offset = if (imeBottom > systemBars.bottom) imeBottom - systemBars.bottom else 0

            // 底部容器跟随调整
            val containerLp = binding.bottomInputLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Example: base margin 16, keyboard inset 900 and navigation bar 120 give an offset of
            // 780 and a margin of 796; with the keyboard hidden, the margin returns to 16.
            containerLp.bottomMargin = bottomMargin + offset
            binding.bottomInputLayout.layoutParams = containerLp

            // 跳过状态栏高度，仅保留左右与底部（含导航栏）的系统栏内边距
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            val topContainerLp = binding.topView.layoutParams as ViewGroup.MarginLayoutParams
            // The top view is moved down by the status bar height, because the root padding leaves
            // the top at zero.
            topContainerLp.topMargin = topMargin + systemBars.top
            binding.topView.layoutParams = topContainerLp

            // The insets are returned unchanged, so child views still receive them.
            insets
        }

        // Uses the first chat's aiId. toString turns a null id into the text "null". The result
        // arrives in the aiChatAddResult observer, which starts the history and detail loads.
        viewModel.aiChatAdd(sceneData?.id.toString(),sceneData?.chats?.get(0)?.aiId.toString())

        viewModel.behaviorAdd(BehaviorTrigger.AI_CHAT_SHOW.value,"other", "userInto", "两人场景" ,"聊天页展示","","","首页" ,"")

        // An anonymous subclass adds nothing; it only fixes the placement trigger and asks the
        // delegate to respect placement configuration.
        val sceneAd = object :
            IntersAdStateDelegate(
                adsViewModel,
                AdTrigger.AI_INTO_TWO_SCENE.value,
                careAboutPlacementsConfig = true
            ) {
        }
        AdShowManager.showIntersAd(this, sceneAd, false)
    }

    override fun initClick() {
        super.initClick()

        binding.send.setOnClickListener {

            // Once the scene has ended, no entry is added and no request is made.
            if(sceneEnd){
                ToastUtil.showMessage("场景已结束，请退出重新开始！")
                return@setOnClickListener
            }

            // Input that is only whitespace is ignored; otherwise the text is sent as typed,
            // without trimming.
            if(binding.sendEt.text.toString().isNotBlank()) {
                message = MessageListRequest("user", binding.sendEt.text.toString())
                messages.add(message!!)

                // Stays disabled until the full-result or apiException observer runs, so only one
                // request is in flight from this button.
                binding.send.isEnabled = false

                viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_MESSAGE_SEND_CLICK.value,"other", "userClick", "两人场景" ,BehaviorTrigger.AI_TWO_MESSAGE_SEND_CLICK.desc,BehaviorTrigger.AI_TWO_MESSAGE_SEND_CLICK.desc,"","首页" ,"")

                // The whole list goes out, including the system entry and the new user entry.
                // Before the room exists, chatId is empty.
                viewModel.chatCompletions(
                    originAiId = sceneData?.chats?.get(0)?.aiId.toString(),
                    messages = messages,
                    chatId = chatRoomData?.id ?: "",
                    questionId = "",
                    sceneType = sceneData?.sceneType ?: "",
                )
                binding.sendEt.text.clear()
                hideSoftKeyboard()

                // Refreshing after the request is issued shows the user entry at once, before any
                // reply.
                chatAdapter?.setData(messages)
                chatAdapter?.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(messages.size - 1)
            }
        }

        binding.back.setOnClickListener {
            viewModel.behaviorAdd(BehaviorTrigger.AI_CHAT_BACK.value,"other", "userClick", "两人场景" ,"返回按钮点击","","","首页" ,"")

            finish()
        }

        // Any touch on the list hides the keyboard and the full intro panel. Returning false lets
        // scrolling and item clicks still work.
        binding.recyclerView.setOnTouchListener { _, _ ->
            // 隐藏输入法
            hideSoftKeyboard()
            binding.promptFullTv.visibility = View.GONE

            false // 返回 false，让事件继续传递给 RecyclerView
        }

        binding.btnFeedback.setOnClickListener {
            FeedbackManage.showFeedbackDialog(this)
            viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_FEEDBACK_BTN_CLICK.value,"other", "userClick", "两人场景" ,BehaviorTrigger.AI_TWO_FEEDBACK_BTN_CLICK.desc,BehaviorTrigger.AI_TWO_FEEDBACK_BTN_CLICK.desc,"","首页" ,"")
        }

        // Acts as a toggle; the full introduction text is set again each time the panel opens.
        binding.promptMoreTv.setOnClickListener {
            if (binding.promptFullTv.visibility == View.VISIBLE) {
                binding.promptFullTv.visibility = View.GONE
            } else {
                binding.promptFullTv.text = sceneData?.chats?.get(0)?.introduction
                binding.promptFullTv.visibility = View.VISIBLE
            }
        }

        binding.promptFullTv.setOnClickListener {
            binding.promptFullTv.visibility = View.GONE
        }
    }

    /**
     * Fills the header from the scene and its first chat. Index 0 is the only chat this screen
     * uses anywhere.
     */
    private fun setData() {
        GlideUtil.loadImage(this, sceneData?.sceneBg, binding.bgImg)
        GlideUtil.loadImage(this, sceneData?.chats?.get(0)?.avatar, binding.headImg)
        binding.nameTv.text = sceneData?.chats?.get(0)?.aiName
        binding.promptTv.text = sceneData?.chats?.get(0)?.introduction
        // Posted so the check runs after layout, when promptTv.layout is available.
        binding.promptTv.post { checkPromptTruncation() }
        LogUtil.d( "sceneData1",sceneData?.chats?.get(0)?.prompt.toString())
        val scene = "场景说明：" + sceneData?.sceneDescription

        val spannable = android.text.SpannableString(scene)
        // Colors only the prefix, from 0 to the prefix length; the description keeps the view's
        // own text color.
        spannable.setSpan(
            android.text.style.ForegroundColorSpan(android.graphics.Color.WHITE),
            0,
            "场景说明：".length,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.scene.text = spannable

    }

    // 隐藏软键盘
    private fun hideSoftKeyboard() {
        // Does nothing when no view has focus, because there is no window token to pass.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered only while resumed; feedback dialog events that occur while
        // paused are not received.
        FeedbackManage.addFeedbackListener(feedbackListener)
    }

    override fun onPause() {
        super.onPause()
        FeedbackManage.removeFeedbackListener(feedbackListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logged on every destroy, whatever path led to finish.
        viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_BACK_BTN_CLICK.value,"other", "userClose", "两人场景" ,BehaviorTrigger.AI_TWO_BACK_BTN_CLICK.desc,BehaviorTrigger.AI_TWO_BACK_BTN_CLICK.desc,"","首页" ,"")
    }

    /**
     * Turns feedback dialog events into tracking calls. On submit, null fields become empty
     * strings, and the outcome appears in the submitUserFeedbackResult observer as a toast.
     */
    private val feedbackListener = object : FeedbackManage.FeedbackListener {
        override fun show() {
            viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_FEEDBACK_DIALOG_SHOW.value,"other", "userInto", "两人场景" ,"两人场景反馈弹框展示","两人场景反馈弹框展示","","首页" ,"")
        }

        override fun close() {
            viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_FEEDBACK_DIALOG_CLOSE.value,"other", "userClose", "两人场景" ,"两人场景反馈弹框关闭","两人场景反馈弹框关闭","","首页" ,"")
        }

        override fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?) {
            viewModel.submitUserFeedback(peopleStr ?: "", sceneStr ?: "", halloffameStr ?: "")
            viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_FEEDBACK_DIALOG_SUBMIT.value,"other", "userClick", "两人场景" ,"两人场景反馈弹框提交成功","两人场景反馈弹框提交成功","","首页" ,"")
        }
    }

    /**
     * Returns early without changing anything if there is no introduction, the view has no layout
     * yet, or the layout has no lines.
     */
    private fun checkPromptTruncation() {
        val intro = sceneData?.chats?.get(0)?.introduction ?: return
        val layout = binding.promptTv.layout
        if (layout == null) return
        if (layout.lineCount == 0) return

        val lastLine = layout.lineCount - 1
        // Counts the text as truncated when it spans more than two lines, or when it has at least
        // two lines and the last one is ellipsized.
        val isTruncated = layout.lineCount > 2 ||
            (layout.lineCount >= 2 && layout.getEllipsisCount(lastLine) > 0)

        if (!isTruncated) {
            binding.promptMoreTv.visibility = View.GONE
            return
        }

        // 确保测量尺寸可用
        binding.promptMoreTv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Falls back to 40dp when measuring gives zero; at density 3 that is 120px.
        val moreWidth = binding.promptMoreTv.measuredWidth.let { if (it <= 0) dpToPx(40f) else it }

        val paint = binding.promptTv.paint
        // The layout's width already excludes the padding.
        val availableWidth = layout.width

        // 按一行布局，找到第二个ellipsize点，使第二个片段的宽度+…+more宽度不超过可用宽度
        val truncated = buildTruncatedText(intro, paint, availableWidth, moreWidth)
        // Replaces the view text with the rebuilt string, which has room left on its second line
        // for the "more" button.
        binding.promptTv.text = truncated
        binding.promptMoreTv.visibility = View.VISIBLE
    }

    /**
     * Builds text for two lines. It finds where the first full-width line ends, then fits the rest
     * into one line narrowed by the "more" width. If the rest still does not fit, it narrows by
     * the width of "..." as well, cuts there and appends "...".
     */
    private fun buildTruncatedText(text: String, paint: TextPaint, lineWidth: Int, moreWidth: Int): String {
        // 第一行完整片段
        val line0End = run {
            val sl = StaticLayout.Builder.obtain(text, 0, text.length, paint, lineWidth)
                .setMaxLines(1)
                .setIncludePad(false)
                .build()
            // Even with a one-line limit, getLineEnd(0) gives the offset just past the first line
            // break, which is where the second segment starts.
            sl.getLineEnd(0)
        }
        // The whole text fits on the first line, so it is returned unchanged.
        if (line0End >= text.length) return text

        val line1Raw = text.substring(line0End)
        // 第二行为 more 按钮保留空间
        val line1Width = lineWidth - moreWidth
        // 尝试无省略显示第二行的完整片段
        val noEllipsisLayout = StaticLayout.Builder.obtain(line1Raw, 0, line1Raw.length, paint, line1Width)
            .setMaxLines(1)
            .setIncludePad(false)
            .build()
        if (noEllipsisLayout.lineCount == 0) return text.substring(0, line0End)

        // The visible end reaching the remainder's length means the whole second segment fits
        // beside the "more" button.
        val canFitWithoutEllipsis = noEllipsisLayout.getLineVisibleEnd(0) >= line1Raw.length
        if (canFitWithoutEllipsis) {
            return text.substring(0, line0End) + line1Raw
        }

        // ellipsize在第二行，为省略号保留空间
        val ellipsisWidth = paint.measureText("...").toInt()
        // For example, a 520px second line less a 30px ellipsis leaves 490px for its text.
        val target = line1Width - ellipsisWidth
        val ellipsisLayout = StaticLayout.Builder.obtain(line1Raw, 0, line1Raw.length, paint, target)
            .setMaxLines(1)
            .setIncludePad(false)
            .build()
        // Clamped so substring can never go past the remainder's end.
        val keepEnd = ellipsisLayout.getLineVisibleEnd(0).coerceAtMost(line1Raw.length)
        val keep = line1Raw.substring(0, keepEnd)
        return text.substring(0, line0End) + keep + "..."
    }

    private fun dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }
    /**
     * Builds a new dialog each time it is called. Confirming the dialog plays a rewarded ad. The
     * callback handed to that ad's delegate submits the unlock, and a true result makes the
     * unlock-success observer dismiss this dialog.
     */
    private fun showUnlockDialog() {

        unlockDialog = UnlockDialog(this, sceneData?.continueChatPopup, false)
        unlockDialog?.setTipListener(object : UnlockDialog.TipListener {
            override fun sure(adGroupId: String, lookAdNum: Int) {

                viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLICK.value,"other", "userClick", "续费解锁弹窗" ,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLICK.desc,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLICK.desc,"","首页" ,"")

                AdShowManager.showRewardAd(this@TwoChatActivity, object: RewardAdStateDelegate(adsViewModel, AdTrigger.AI_AGAIN_UNLOCK.value, adGroupId, false, lookAdNum, this@TwoChatActivity.loadingDialog, {
                    viewModel.contentAiAdUnlockDetailAdd(aiId = sceneData?.chats?.get(0)?.aiId.toString(), scene = "continue", contentId = adGroupId, adGroup ="continue_double")
                }) {

                    // Per-ad flag set only by a valid reward. On close it decides whether a
                    // completion event or a failure event is recorded.
                    var isComplete = false
                    override fun onReward(adEcpmInfo: AdEcpmInfo?, transId: String?, isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        super.onReward(adEcpmInfo, transId, isRewardValid, rewardType, extraInfo)
                        if(isRewardValid){
                            isComplete = true
                        }
                    }
                    override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                        super.onAdClose(adEcpmInfo, transId)
                        if(isComplete){
                            viewModel.behaviorAdd(BehaviorTrigger.AI_RENEW_ADS_DIALOG_COMPLETE.value,"other", "other", "续费解锁弹窗" ,"解锁视频完成","","","首页" ,"")
                        }
                        else{
                            viewModel.behaviorAdd(BehaviorTrigger.AI_RENEW_ADS_DIALOG_FAIL.value,"other", "other", "续费解锁弹窗" ,"解锁失败","","","首页" ,"")
                        }
                    }
                },false)
            }

            // The dialog supplies the container; the native ad is shown into it with its own
            // trigger.
            override fun loadNativeAd(nativeAdView: FrameLayout) {
                AdShowManager.showNativeAd(this@TwoChatActivity,nativeAdView,
                    object : NativeAdStateDelegate(adsViewModel, AdTrigger.AI_Renew_DIALOG_NATIVE.value) {}, false)

            }

            override fun close() {
                viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLOSE.value,"other", "userClose", "续费解锁弹窗" ,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLOSE.desc,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_CLOSE.desc,"","首页" ,"")
            }
        })

        // The show event is recorded before the dialog actually appears.
        viewModel.behaviorAdd(BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_SHOW.value,"other", "userInto", "续费解锁弹窗" ,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_SHOW.desc,BehaviorTrigger.AI_TWO_CONTINUED_CHAT_DIALOG_SHOW.desc,"","首页" ,"")

        unlockDialog?.show()
    }

}
