/*
 * Runs a three-party chat screen where the user talks with two AI characters taken from the
 * SceneData in the launch intent. On start it creates a chat room, and the room result then loads
 * the history and the remaining reply count; the history is rebuilt into the shared messages list
 * after a system prompt that describes both roles. Each send picks a random first speaker and
 * requests a completion. When that reply arrives, a second request for the other character is
 * posted one second later, with isFinish tracking which half of the round is pending. API errors
 * re-enable sending, adjust the last entry and may open an unlock dialog that offers a reward ad.
 */
package com.garnolio.fj.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.chat.ChatRoomData
import com.garnolio.fj.data.model.remote.scene.SceneData
import com.garnolio.fj.databinding.ActivityThereChatBinding
import com.garnolio.fj.manage.FeedbackManage
import com.garnolio.fj.ui.adapter.ThereChatAdapter
import com.garnolio.fj.ui.dialog.home.UnlockDialog
import com.garnolio.fj.viewmodel.ThereChatViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import kotlin.random.Random

class ThereChatActivity : BaseActivity<ActivityThereChatBinding, ThereChatViewModel>() {
    private val TAG = "ThereChatActivity"
    /**
     * Read from the intent in initData; the code indexes chats at 0 and 1 throughout, as the two
     * characters of the scene.
     */
    private var sceneData: SceneData? = null
    private var chatAdapter: ThereChatAdapter? = null
    /**
     * Set when the room is created; recordId is filled by finalChatRecord, passed with the second
     * request of a round and cleared once the round completes.
     */
    private var chatRoomData: ChatRoomData? = null
    /**
     * Whole conversation in order (system, then user and assistant turns); it is sent with every
     * completion request and is also the adapter's data, so appending here changes both.
     */
    private val messages: MutableList<MessageListRequest> = mutableListOf()
    private var message: MessageListRequest? = null
    /**
     * Index (0 or 1) of the character answering first in the current round; 1 - firstChatIndex is
     * the other one, e.g. 1 makes the follow-up go to chats[0] with the suffix P0.
     */
    private var firstChatIndex = 0
    /**
     * False while the first reply of a round is awaited, true while the second is; errors reset it
     * to false.
     */
    private var isFinish = false
    /**
     * Set once remainTimes reaches 0; the send button then refuses input.
     */
    private var sceneEnd = false
    override fun getViewBinding(): ActivityThereChatBinding {
        return ActivityThereChatBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<ThereChatViewModel> {
        return ThereChatViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.chatCompletionsChunk.observe(this) {
        }
        viewModel.chatCompletionsFullResult.observe(this) {
            Log.d(TAG, "chatCompletionsFullResult: $it")
            // The first reply of a round belongs to chats[firstChatIndex], the second to the other
            // character, so the name follows isFinish.
            val aiName: String? = if (!isFinish) {
                sceneData?.chats?.get(firstChatIndex)?.aiName
            } else {
                sceneData?.chats?.get(1 - firstChatIndex)?.aiName
            }
            // Adds a 【name】 prefix unless the model already began with 【; e.g. "Hi" from a
            // character named A becomes "【A】Hi".
            val content = if (it.content?.startsWith("【") == true) {
                it.content ?: ""
            } else {
                "【$aiName】" + (it.content ?: "")
            }
            val messageListRequest = MessageListRequest("assistant", content)
            messages.add(messageListRequest)
            chatAdapter?.setData(messages)
            binding.recyclerView.scrollToPosition(messages.size - 1)
            // First reply done: flip the flag now so the next full result is treated as the second
            // reply, then after 1000 ms append a user turn with the other character's suffix and
            // request that character.
            if (!isFinish) {
                isFinish = true
                Handler(Looper.getMainLooper()).postDelayed({
                    val messageListRequest =
                        MessageListRequest("user", "继续P${1 - firstChatIndex}")
                    messages.add(messageListRequest)
                    // Passes the recordId that finalChatRecord has stored by the time the delayed
                    // block runs, unlike the first request of the round, which passes "".
                    viewModel.chatCompletions(
                        sceneData?.chats?.get(1 - firstChatIndex)?.aiId.toString(),
                        messages,
                        chatRoomData?.id ?: "",
                        chatRoomData?.recordId ?: "",
                        sceneData?.sceneType ?: ""
                    )
                }, 1000)
            } else {
                // Second reply done: the round is over, so sending is enabled again, the remaining
                // count is refreshed through aiChatDetail and recordId is cleared for the next
                // round.
                isFinish = false
                binding.send.isEnabled = true
                chatAdapter?.notifyDataSetChanged()
                viewModel.aiChatDetail(chatRoomData?.id ?: "")
                chatRoomData?.recordId = ""
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_MESSAGE_SEND_SUCCESS.value,
                    "other",
                    "other",
                    "三人场景",
                    "消息发送成功",
                    "", "", "首页", ""
                )
            }
        }
        viewModel.finalChatRecord.observe(this) {
            Log.d(
                TAG,
                "finalChatRecord: content=${it.content}, recordId=${it.recordId}, chatId=${it.chatId}"
            )
            // Keeps the server record id so the follow-up request of the same round can send it.
            chatRoomData?.recordId = it.recordId
        }
        viewModel.contentAiAdUnlockDetailAddResult.observe(this) {
            Log.d(TAG, "contentAiAdUnlockDetailAddResult: $it")
            // A successful unlock is logged and closes the dialog opened by showUnlockDialog.
            if (it) {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_RENEW_ADS_DIALOG_UNLOCK.value,
                    "other",
                    "other",
                    "续费解锁弹窗",
                    "解锁成功",
                    "", "", "首页", ""
                )
                unlockDialog?.dismiss()
            }
        }
        viewModel.aiChatAddResult.observe(this) {
            Log.d(TAG, "aiChatAddResult: $it")
            chatRoomData = it
            // A new room triggers both the first history page (page 1, size 20) and the detail
            // request that drives the progress counter.
            viewModel.getAiHistoryInfo(1, 20, chatRoomData?.id ?: "")
            viewModel.aiChatDetail(chatRoomData?.id ?: "")
        }
        viewModel.aiChatDetailResult.observe(this) {
            // Shows used replies out of 30, e.g. remainTimes 26 gives "4/30"; at 0 the scene ends,
            // the end layout appears and the stored "scene_chats_<scene id>" entry is removed.
            binding.progressTv.setText("${(30 - it.remainTimes)}/30")
            if (it.remainTimes == 0) {
                sceneEnd = true
                binding.endLayout.visibility = View.VISIBLE
                sceneData?.let {
                    it.id?.let {
                        SpUtil.remove(this, "scene_chats_$it")
                    }
                }
            }
        }
        viewModel.getAiHistoryInfoResult.observe(this) { historyInfo ->
            Log.d(TAG, "getAiHistoryInfoResult: $historyInfo")
            val p1Name = sceneData?.chats?.get(0)?.aiName
            val p1Prompt = sceneData?.chats?.get(0)?.prompt
            val p2Name = sceneData?.chats?.get(1)?.aiName
            val p2Prompt = sceneData?.chats?.get(1)?.prompt
            val sceneDescription = sceneData?.sceneDescription
            // The prompt maps the suffix P0 to chats[0] and P1 to chats[1], which is why sent
            // messages and follow-ups end in "P0" or "P1".
            val content =
                "这是三人场景,你需要扮演两个角色,必须是第一人称的方式扮演，用户后缀跟P0时，你将扮演：${p1Name}，P0的人设为：${p1Prompt},用户后缀跟P1时，你将扮演${p2Name}，P1的人设为：${p2Prompt}，剩下一位是用户，你需要和他对话，场景为：${sceneDescription}"
            if (content.isNotBlank()) {
                val messageListRequest = MessageListRequest(
                    "system",
                    content
                )
                // Appended to the end of messages rather than replacing anything already there.
                messages.add(messageListRequest)
            }
            // Records are processed in reverse order of the returned list, adding each non-empty
            // question as a user turn before its answer.
            historyInfo.records.reversed().forEach { record ->

                val question = record.userQuestion?.trim() ?: ""  // 用户提问，去除首尾空白
                val answer = record.aiAnswer?.trim() ?: ""      // AI回答，去除首尾空白

                if (question.isNotEmpty()) {
                    val messageListRequest = MessageListRequest("user", question)
                    messages.add(messageListRequest)
                }
                // A record without an answer contributes only its question, and the adapter
                // refresh below is skipped for it.
                if (answer.isEmpty()) return@forEach

                // 定义分隔符
                val delimiter = "------------分割线--------------"
                val delimiterIndex = answer.indexOf(delimiter)

                // An answer containing the delimiter becomes two assistant entries, e.g.
                // "A------------分割线--------------B" yields "A" and "B"; empty halves are dropped.
                if (delimiterIndex >= 0) {
                    val firstPart = answer.substring(0, delimiterIndex).trim()
                    val secondPart = answer.substring(delimiterIndex + delimiter.length).trim()

                    if (firstPart.isNotEmpty())
                        messages.add(MessageListRequest("assistant", firstPart))
                    if (secondPart.isNotEmpty())
                        messages.add(MessageListRequest("assistant", secondPart))
                } else {
                    messages.add(MessageListRequest("assistant", answer))
                }
                // The adapter is refreshed and scrolled after each record, so the list ends at the
                // newest entry.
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
        viewModel.apiException.observe(this) {
            Log.d(TAG, "apiException: $it")
            // Any API error unlocks sending and resets isFinish, so the next full result is
            // treated as a first reply again.
            binding.send.isEnabled = true
            isFinish = false
            when (it.code) {
                // Code 400: a trailing assistant entry is replaced by the retry notice, and the
                // unlock dialog is offered.
                400 -> {
                    val messageListRequest =
                        MessageListRequest("assistant", "好像出了一点点问题，再试一次吧")
                    // An empty list has no last role.
                    val last = messages.lastOrNull()?.role
                    if (last == "assistant") messages.removeAt(messages.size - 1)
                    messages.add(messageListRequest)
                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)

                    showUnlockDialog()

                }

                // Code 601 (no replies left): same replacement with the shortage notice, plus the
                // dialog and a send-failure event.
                601 -> {
                    val messageListRequest =
                        MessageListRequest("assistant", "回复次数不足")
                    val last = messages.lastOrNull()?.role
                    if (last == "assistant") messages.removeAt(messages.size - 1)
                    messages.add(messageListRequest)
                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)

                    showUnlockDialog()
                    viewModel.behaviorAdd(
                        BehaviorTrigger.AI_MESSAGE_SEND_FAIL.value,
                        "other",
                        "other",
                        "三人场景",
                        "消息发送失败",
                        "", "", "首页", ""
                    )
                }

                // Code 602: the server's message is toasted and a trailing user entry is removed,
                // so the rejected text is not sent again with later requests.
                602 -> {
                    ToastUtil.showMessage(it.message)
                    val last = messages[messages.size - 1].role
                    if (last == "user") messages.removeAt(messages.size - 1)
                    chatAdapter?.setData(messages)
                    chatAdapter?.notifyDataSetChanged()
                    binding.recyclerView.scrollToPosition(messages.size - 1)
                    viewModel.behaviorAdd(
                        BehaviorTrigger.AI_WORD_INTERCEPTION.value,
                        "other",
                        "other",
                        "三人场景",
                        "敏感词拦截",
                        "", "", "首页", ""
                    )
                    viewModel.behaviorAdd(
                        BehaviorTrigger.AI_MESSAGE_SEND_FAIL.value,
                        "other",
                        "other",
                        "三人场景",
                        "消息发送失败",
                        "", "", "首页", ""
                    )
                }

                else -> {
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Must run before setData and the adapter, both of which read sceneData.
        sceneData = intent.getSerializableExtra("SceneData") as? SceneData
        setData()
        chatAdapter = ThereChatAdapter(this, sceneData?.chats)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = chatAdapter
        binding.recyclerView.layoutManager = layoutManager
        // The layout's original margins are captured once, so each insets pass adds to these base
        // values instead of to the previous result.
        val bottomMargin = (binding.bottomInputLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        val topMargin =
            (binding.topView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The IME inset includes the navigation bar, which the root's bottom padding already
            // covers; e.g. IME 900 and bars 48 add 852 to the input margin, and a closed keyboard
            // adds 0.
            val realKeyboardHeight = if (keyboardHeight > systemBarsInsets.bottom) {
                keyboardHeight - systemBarsInsets.bottom
            } else 0
            val bottomLayoutParams =
                binding.bottomInputLayout.layoutParams as ViewGroup.MarginLayoutParams
            bottomLayoutParams.bottomMargin = bottomMargin + realKeyboardHeight
            binding.bottomInputLayout.layoutParams = bottomLayoutParams

            v.setPadding(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
            val topLayoutParams = binding.topView.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the top bar below the status bar by adding the top system inset to its base
            // margin.
            topLayoutParams.topMargin = topMargin + systemBarsInsets.top
            binding.topView.layoutParams = topLayoutParams

            insets
        }
        // Creates the room from the scene id and both character ids joined with a comma; its
        // result starts history and detail loading.
        viewModel.aiChatAdd(
            sceneData?.id.toString(),
            "${sceneData?.chats?.get(0)?.aiId},${sceneData?.chats?.get(1)?.aiId}"
        )
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_CHAT_SHOW.value,
            "other",
            "userInto",
            "三人场景",
            "聊天页展示",
            "", "", "首页", ""
        )

        // Shows an interstitial ad when the scene is entered.
        AdShowManager.showIntersAd(
            this,
            object : IntersAdStateDelegate(
                adsViewModel, AdTrigger.AI_INTO_THERE_SCENE.value, false, 0, null, true
            ) {

            },
            false
        )
    }

    override fun initClick() {
        super.initClick()
        binding.send.setOnClickListener {
            if (sceneEnd) {
                ToastUtil.showMessage("场景已结束，请退出重新开始！")
                return@setOnClickListener
            }
            if (binding.sendEt.text.toString().isNotBlank()) {
                // The first speaker is random per round, and its suffix tells the model which role
                // to play.
                firstChatIndex = if (Random.nextBoolean()) 0 else 1
                message = MessageListRequest(
                    "user",
                    binding.sendEt.text.toString() + "P${firstChatIndex}"
                )
                // Appended before the request so the request includes the new turn.
                messages.add(message!!)
                // Stays disabled until the second reply of the round or an API error arrives.
                binding.send.isEnabled = false
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_THERE_MESSAGE_SEND_CLICK.value,
                    "other",
                    "userClick",
                    "三人场景",
                    "三人场景发送消息按钮点击",
                    "三人场景发送消息按钮点击",
                    "", "首页", ""
                )
                // The first request of a round sends an empty recordId.
                viewModel.chatCompletions(
                    sceneData?.chats?.get(firstChatIndex)?.aiId.toString(),
                    messages,
                    chatRoomData?.id ?: "",
                    "",
                    sceneData?.sceneType ?: ""
                )
                binding.sendEt.text.clear()
                hideSoftKeyboard()

                chatAdapter?.setData(messages)
                chatAdapter?.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(messages.size - 1)
            }
        }
        binding.back.setOnClickListener {
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_CHAT_BACK.value,
                "other",
                "userClick",
                "三人场景",
                "返回按钮点击",
                "", "", "首页", ""
            )
            finish()
        }
        // Returning false leaves the touch to the RecyclerView, so scrolling still works while the
        // keyboard and the full intro are hidden.
        binding.recyclerView.setOnTouchListener { _, _ ->
            hideSoftKeyboard()
            binding.promptFullTv.visibility = View.GONE
            false
        }
        binding.btnFeedback.setOnClickListener {
            FeedbackManage.showFeedbackDialog(this)
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_THERE_FEEDBACK_BTN_CLICK.value,
                "other",
                "userClick",
                "三人场景",
                "三人场景反馈按钮点击",
                "三人场景反馈按钮点击",
                "", "首页", ""
            )
        }
        // Shows the first character's full introduction; the second button does the same for
        // chats[1], and tapping the text or the list hides it.
        binding.promptTv1.setOnClickListener {
            binding.promptFullTv.text = sceneData?.chats?.get(0)?.introduction
            binding.promptFullTv.visibility = View.VISIBLE
        }
        binding.promptTv2.setOnClickListener {
            binding.promptFullTv.text = sceneData?.chats?.get(1)?.introduction
            binding.promptFullTv.visibility = View.VISIBLE
        }
        binding.promptFullTv.setOnClickListener {
            binding.promptFullTv.visibility = View.GONE
        }
    }

    private fun setData() {
        GlideUtil.loadImage(this, sceneData?.sceneIcon, binding.headImg)
        GlideUtil.loadImage(this, sceneData?.chats?.get(0)?.avatar, binding.headImg1)
        binding.nameTv1.text = sceneData?.chats?.get(0)?.aiName
        GlideUtil.loadImage(this, sceneData?.chats?.get(1)?.avatar, binding.headImg2)
        binding.nameTv2.text = sceneData?.chats?.get(1)?.aiName
        GlideUtil.loadImage(this, sceneData?.sceneBg, binding.bgImg)
        val content = sceneData?.sceneDescription
        val alltext = "场景说明：" + content
        val ss = SpannableString(alltext)
        // Only the label prefix "场景说明：" is coloured white; the description after it keeps the
        // view's own colour.
        ss.setSpan(
            ForegroundColorSpan(Color.WHITE), 0, "场景说明：".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.scene.text = ss
    }

    /**
     * Hides the keyboard only when some view has focus, using its window token.
     */
    private fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Registered in onResume and removed in onPause, so it only receives feedback dialog events
     * while this screen is in the foreground.
     */
    private val feedbackListener = object : FeedbackManage.FeedbackListener {
        override fun show() {
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_THERE_FEEDBACK_DIALOG_SHOW.value,
                "other",
                "userInto",
                "三人场景",
                "三人场景反馈弹框展示",
                "三人场景反馈弹框展示",
                "", "首页", ""
            )
        }

        override fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?) {
            // Null answers from the dialog are sent as empty strings; a true result produces a
            // success toast.
            viewModel.submitUserFeedback(
                peopleStr ?: "",
                sceneStr ?: "",
                halloffameStr ?: ""
            )
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_THERE_FEEDBACK_DIALOG_SUBMIT.value,
                "other",
                "userClick",
                "三人场景",
                "三人场景反馈弹框提交成功",
                "三人场景反馈弹框提交成功",
                "", "首页", ""
            )
        }

        override fun close() {
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_THERE_FEEDBACK_DIALOG_CLOSE.value,
                "other",
                "userClose",
                "三人场景",
                "三人场景反馈弹框关闭",
                "三人场景反馈弹框关闭",
                "", "首页", ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        FeedbackManage.addFeedbackListener(feedbackListener)
    }

    override fun onPause() {
        super.onPause()
        FeedbackManage.removeFeedbackListener(feedbackListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen is logged from onDestroy, however the activity is finished.
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_THERE_BACK_BTN_CLICK.value,
            "other",
            "userClose",
            "三人场景",
            BehaviorTrigger.AI_THERE_BACK_BTN_CLICK.desc,
            BehaviorTrigger.AI_THERE_BACK_BTN_CLICK.desc,
            "", "首页", ""
        )
    }

    /**
     * Shared ads view model from App, used by every ad delegate on this screen.
     */
    private val adsViewModel: AdsViewModel by lazy { App.adsViewModel }
    private var unlockDialog: UnlockDialog? = null

    private fun showUnlockDialog() {
        // Each call builds a new dialog and replaces the reference, so the unlock observer
        // dismisses the most recent one.
        unlockDialog = UnlockDialog(this, sceneData?.continueChatPopup, false)
        unlockDialog?.setTipListener(object : UnlockDialog.TipListener {
            override fun loadNativeAd(nativeAdView: FrameLayout) {
                AdShowManager.showNativeAd(
                    this@ThereChatActivity,
                    nativeAdView,
                    object : NativeAdStateDelegate(
                        adsViewModel,
                        AdTrigger.AI_Renew_DIALOG_NATIVE.value
                    ) {
                    },
                    false
                )
            }

            // The confirm button logs the click, then plays a reward ad for the given ad group and
            // count.
            override fun sure(adGroupId: String, lookAdNum: Int) {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_THERE_CONTINUED_CHAT_DIALOG_CLICK.value,
                    "other",
                    "userClick",
                    "续费解锁弹窗",
                    "三人场景续聊弹框立即深入按钮点击",
                    "三人场景续聊弹框立即深入按钮点击",
                    "", "首页", ""
                )
                AdShowManager.showRewardAd(
                    this@ThereChatActivity,
                    object : RewardAdStateDelegate(
                        adsViewModel,
                        AdTrigger.AI_AGAIN_UNLOCK.value,
                        adGroupId,
                        false,
                        lookAdNum,
                        loadingDialog,
                        { isClick ->
                            viewModel.contentAiAdUnlockDetailAdd(
                                "${sceneData?.chats?.get(0)?.aiId},${sceneData?.chats?.get(1)?.aiId}",
                                "continue",
                                adGroupId,
                                "continue_triple"
                            )
                        }) {

                        // Set only when a valid reward is reported, and read when the ad closes to
                        // decide between the complete and fail events.
                        var isComplete = false

                        override fun onReward(
                            adEcpmInfo: AdEcpmInfo?,
                            transId: String?,
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?
                        ) {
                            super.onReward(adEcpmInfo, transId, isRewardValid, rewardType, extraInfo)
                            if (isRewardValid) {
                                isComplete = true
                            }
                        }

                        override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                            super.onAdClose(adEcpmInfo, transId)
                            if (isComplete) {
                                viewModel.behaviorAdd(
                                    BehaviorTrigger.AI_RENEW_ADS_DIALOG_COMPLETE.value,
                                    "other",
                                    "other",
                                    "续费解锁弹窗",
                                    "解锁视频完成",
                                    "", "", "首页", ""
                                )
                            } else {
                                viewModel.behaviorAdd(
                                    BehaviorTrigger.AI_RENEW_ADS_DIALOG_FAIL.value,
                                    "other",
                                    "other",
                                    "续费解锁弹窗",
                                    "解锁失败",
                                    "", "", "首页", ""
                                )
                            }
                        }
                    },
                    false
                )
            }

            override fun close() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_THERE_CONTINUED_CHAT_DIALOG_CLOSE.value,
                    "other",
                    "userClose",
                    "续费解锁弹窗",
                    "三人场景续聊弹框关闭",
                    "三人场景续聊弹框关闭",
                    "", "首页", ""
                )
            }
        })
        // The show event is logged before the dialog is displayed.
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_THERE_CONTINUED_CHAT_DIALOG_SHOW.value,
            "other",
            "userInto",
            "续费解锁弹窗",
            "三人场景续聊弹框展示",
            "三人场景续聊弹框展示",
            "", "首页", ""
        )
        unlockDialog?.show()
    }
}
