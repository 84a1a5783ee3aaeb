/*
 * Hosts the home screen: three tab fragments are swapped inside R.id.frame by hiding and showing
 * them, and the screen adds a gender toggle saved in SpUtil under "GENDER", a slide-out menu, a
 * draggable float button and a chain of home dialogs. initData fixes the startup order: back
 * handling, top-bar insets, the first tab, the interstitial timer, ad preloading, the float
 * button, the first-unlock check and then the flicker dialog. The fragments map, currentFragment
 * and page are shared by switchFragment, refresh and goRank. Every user action and dialog event is
 * passed to viewModel.behaviorAdd, and the companion flag isGoRank lets other screens ask for the
 * intimacy ranking tab on the next onResume.
 */
package com.garnolio.fj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Display
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.cssky.adadapter.model.AdEcpmInfo
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.extensions.statusBarHeight
import com.garnolio.fj.common.utils.ClipboardUtils
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.mainHandler
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.databinding.ActivityMainBinding
import com.garnolio.fj.manage.FeedbackManage
import com.garnolio.fj.ui.dialog.home.FirstUnlockDialog
import com.garnolio.fj.ui.dialog.home.HomeFlickerDialog
import com.garnolio.fj.ui.dialog.home.HomeMaskLayerDialog
import com.garnolio.fj.ui.dialog.home.HomeSceneIntoDialog
import com.garnolio.fj.ui.fragment.HomeFragment
import com.garnolio.fj.ui.fragment.IntimacyRankingFragment
import com.garnolio.fj.ui.fragment.RankingFragment
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.math.abs
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        var aiId: String? = null
        /**
         * Read and cleared in onResume, so one request to open the ranking tab is served once, and
         * only when this activity next resumes.
         */
        var isGoRank: Boolean = false
    }

    private val TAG = "MainActivity"
    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press is always
     * far more than exitInterval away and only shows the toast.
     */
    private var backPressedTime = 0L
    private val exitInterval = 2000L // 2秒内双次返回才退出
    /**
     * Generated once per activity instance and handed to every reward-ad delegate created by the
     * first-unlock dialog.
     */
    private val adGroupId = AdIdGenerator.generateIdForAdGroupId()

    /**
     * The tab fragment now shown in R.id.frame; only switchFragment assigns it.
     */
    var currentFragment: Fragment? = null
        private set
    /**
     * Chooses which fragment the home tab uses: true means HomeFragment at position 0, false means
     * RankingFragment at position 1. btnChange flips it, and btnHome reads it to restore the same
     * view.
     */
    private var isHome = true

    // 用于存放 Fragment 的 Map
    private val fragments = mutableMapOf<Int, Fragment>()
    private var isMenuOpen = false
    /**
     * Position passed to the last switchFragment call; refresh uses it to pick the fragment and
     * the cast to apply.
     */
    private var page = 0
    /**
     * x and y hold the touch point inside the float button at ACTION_DOWN, and buttonDownX and
     * buttonDownY hold the button's own position at that moment.
     */
    var x: Float = 0f
    var y: Float = 0f
    var buttonDownX: Float = 0f
    var buttonDownY: Float = 0f

    /**
     * Registered in onResume and removed in onPause, so feedback dialog events reach this activity
     * only while it is in the foreground.
     */
    private val feedbackListener = object : FeedbackManage.FeedbackListener {
        override fun show() {
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_HOME_FEEDBACK_DIALOG_SHOW.value,
                "other", "userInto", "首页",
                "首页展示反馈弹框",
                "首页展示反馈弹框", "", "启动页", ""
            )
        }

        override fun close() {
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_HOME_FEEDBACK_DIALOG_CLOSE.value,
                "other", "userClose", "首页",
                "首页关闭反馈弹框",
                "首页关闭反馈弹框", "", "启动页", ""
            )
        }

        override fun sure(peopleStr: String?, sceneStr: String?, halloffameStr: String?) {
            // Null answers are sent as empty strings, so the submit call always gets three
            // non-null values.
            viewModel.submitUserFeedback(peopleStr ?: "", sceneStr ?: "", halloffameStr ?: "")
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_HOME_FEEDBACK_DIALOG_SUBMIT.value,
                "other", "userClick", "首页",
                "首页反馈弹框提交成功",
                "首页反馈弹框提交成功", "", "启动页", ""
            )
        }
    }

    /**
     * Resolved from App on first use rather than created per activity; it is passed into each
     * RewardAdStateDelegate.
     */
    private val adsViewModel: AdsViewModel by lazy {
        App.adsViewModel
    }

    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true result gives feedback to the user; a false result is ignored silently.
        viewModel.submitUserFeedbackResult.observe(this) {
            if (it) {
                ToastUtil.showMessage("反馈成功")
            }
        }
    }

    override fun initData() {
        super.initData()
        setupBackPressedCallback()
        setupWindowInsetsForTopBar()
        // The flag is set before IntersTimer.start() further down in this method.
        App.canStartIntersTimer = true
        // Shows HomeFragment as tab 0. After recreation, switchFragment reuses the fragment
        // already restored under tag "tab0" instead of adding this new one.
        switchFragment(HomeFragment(), 0)
        // A stored 0, or no stored value, shows the female label; any other value shows the male
        // label.
        if (SpUtil.getInt(this, "GENDER", 0) == 0) {
            binding.tvGender.text = "女生"
        } else {
            binding.tvGender.text = "男生"
        }
        IntersTimer.start()
        preLoadAd()
        setFloatButton()
        checkFirstUnlock()
        showHomeFlickerDialog()
    }

    /**
     * Pre-ads while AdData.numberOfAds are not yet watched. The app's start may still be loading
     * the configuration, so its arrival is awaited for up to 10 s.
     */
    private fun checkFirstUnlock(tries: Int = 50) {
        val numberOfAds = AppDataManager.getAdData()?.numberOfAds
        // While the ad config is missing, this retries every 200 ms and stops if the activity is
        // finishing or destroyed. If it is still missing when tries reaches 0, numberOfAds is null
        // and the check below compares against 0.
        if (numberOfAds == null && tries > 0) {
            mainHandler.postDelayed({ if (!isFinishing && !isDestroyed) checkFirstUnlock(tries - 1) }, 200)
        } else if (FirstUnlockDialog.watchedAds(this) < (numberOfAds ?: 0)) {
            showFirstUnlockDialog()
        }
    }

    private fun setupWindowInsetsForTopBar() {
        binding.llTopBar.setPadding(0, statusBarHeight, 0, 0)
    }

    private fun preLoadAd() {
        // The preloads are staggered: the reward ad starts 200 ms after initData and the
        // interstitial 400 ms after it.
        mainHandler.postDelayed({
            AdShowManager.preRewardAd(this)
        }, 200)
        mainHandler.postDelayed({
            AdShowManager.preIntersAd(this)
        }, 400)
    }

    override fun initClick() {
        super.initClick()
        GlideUtil.loadGif(this, R.drawable.ic_menu, binding.btnMenu)
        // Marks the home tab selected and shows btnChange again, which goRank hides, then switches
        // to the home view isHome selects.
        binding.btnHome.setOnClickListener {
            binding.btnHome.setImageResource(R.drawable.ic_select_true)
            binding.btnRanking.setImageResource(R.drawable.ic_ranking_false)
            binding.btnChange.visibility = View.VISIBLE
            if (isHome) {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_TAB_CHANGE.value, "other",
                    "userClick", "首页", "Tab切换", "", "",
                    "启动页", ""
                )
                switchFragment(HomeFragment(), 0)
            } else {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_TAB_CHANGE.value, "other",
                    "userClick", "首页", "Tab切换", "", "",
                    "启动页", ""
                )
                switchFragment(RankingFragment(), 1)
            }
        }
        binding.btnRanking.setOnClickListener {
            goRank()
        }
        // Flips the stored value between 0 and 1, updates the label, then asks only the current
        // tab to refresh.
        binding.llGenderChange.setOnClickListener {
            if (SpUtil.getInt(this, "GENDER", 0) == 0) {
                SpUtil.putInt(this, "GENDER", 1)
                binding.tvGender.text = "男生"
            } else {
                SpUtil.putInt(this, "GENDER", 0)
                binding.tvGender.text = "女生"
            }
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_GENDER_CHANGE.value, "other",
                "userClick", "首页", "性别切换", "", "",
                "启动页", ""
            )
            refresh()
        }
        // Shows the user id, copies deviceVal to the clipboard and returns false, so the long
        // click is not reported as consumed.
        binding.showId.setOnLongClickListener {
            ToastUtil.showMessage(App.instance.userInfo.showUserId)
            ClipboardUtils.clip(this, App.instance.userInfo.deviceVal)
            return@setOnLongClickListener false
        }
        // Switches between HomeFragment (tab 0) and RankingFragment (tab 1), flips isHome and
        // swaps the icon to match. The sixth behaviorAdd argument records which view was chosen.
        binding.btnChange.setOnClickListener {
            if (isHome) {
                isHome = false
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_CLICK_NINEGRID.value,
                    "other", "userClick", "首页",
                    "首页点击九宫格卡片", "首页点击九宫格卡片", "列表",
                    "启动页", ""
                )
                switchFragment(RankingFragment(), 1)
                binding.btnChange.setImageResource(R.drawable.ic_home_tab2)
            } else {
                isHome = true
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_CLICK_NINEGRID.value,
                    "other", "userClick", "首页",
                    "首页点击九宫格卡片", "首页点击九宫格卡片", "大图",
                    "启动页", ""
                )
                switchFragment(HomeFragment(), 0)
                binding.btnChange.setImageResource(R.drawable.ic_home_tab1)
            }
        }

        binding.btnMenu.setOnClickListener {
            toggleMenu()
            viewModel.behaviorAdd(
                BehaviorTrigger.AI_HOME_CLICK_HOME_MENU.value, "other",
                "userClick", "首页",
                "首页点击首页菜单", "首页点击首页菜单", "", "启动页", ""
            )
        }

        // An empty listener makes the container clickable, so taps on its blank area are consumed
        // instead of reaching the views underneath.
        binding.menuLayout.menuContainer.setOnClickListener { }
        // Each menu entry closes the menu before it starts the next activity, so the menu is
        // hidden when the user comes back.
        binding.menuLayout.menuScene.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, SceneListActivity::class.java))
        }
        binding.menuLayout.menuCelebrity.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, HallOfFameActivity::class.java))
        }
        binding.menuLayout.menuChatRecord.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, ChatRecordActivity::class.java))
        }
        binding.btnFeedback.setOnClickListener {
            showFeedbackDialog()
        }
    }

    /**
     * Only the first call for a position adds targetFragment under tag "tab" + position; later
     * calls show the stored fragment and discard the new instance. For example, home then
     * btnChange adds tab0 and tab1, and pressing btnChange again hides tab1 and shows tab0.
     */
    private fun switchFragment(targetFragment: Fragment, position: Int) {
        page = position
        // 获取或初始化目标 Fragment。重建后 FragmentManager 已恢复各 tab（tag 为 "tab" + 位置）：
        // 从中接回，未隐藏的那个即当前 tab
        val existingFragment = fragments[position]
            ?: supportFragmentManager.findFragmentByTag("tab$position")?.also { fragments[position] = it }
        // After recreation currentFragment starts as null; the first restored tab that is not
        // hidden, checked from tab0 to tab2, is treated as current.
        if (currentFragment == null) currentFragment = (0..2).mapNotNull { supportFragmentManager.findFragmentByTag("tab$it") }.firstOrNull { !it.isHidden }
        // page has already been updated, so a repeated tap on the current tab still leaves refresh
        // pointing at it.
        if (existingFragment != null && currentFragment == existingFragment) {
            return // 避免重复加载相同的 Fragment
        }
        supportFragmentManager.beginTransaction().apply {
            // 隐藏当前 Fragment（如果存在）
            currentFragment?.let { hide(it) }
            if (existingFragment != null) {
                show(existingFragment)
                currentFragment = existingFragment
            } else {
                // The tag written here is the one looked up after recreation, so the tag format
                // and the lookups above must stay the same.
                add(R.id.frame, targetFragment, "tab$position")
                fragments[position] = targetFragment
                currentFragment = targetFragment
            }
            commit()
        }
    }

    /**
     * Public so other code can open the feedback dialog; dialog results arrive through
     * feedbackListener while this activity is resumed.
     */
    fun showFeedbackDialog() {
        FeedbackManage.showFeedbackDialog(this@MainActivity)
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_HOME_CLICK_FEEDBACK_BTN.value, "other",
            "userClick", "首页",
            BehaviorTrigger.AI_HOME_CLICK_FEEDBACK_BTN.desc,
            BehaviorTrigger.AI_HOME_CLICK_FEEDBACK_BTN.desc, "", "启动页", ""
        )
    }

    //刷新当前tab
    private fun refresh() {
        val existingFragment = fragments[page]
        // The casts depend on callers always using position 0 for HomeFragment, 1 for
        // RankingFragment and 2 for IntimacyRankingFragment. A tab that was never created is
        // skipped.
        when (page) {
            0 -> {
                if (existingFragment != null) {
                    (existingFragment as HomeFragment).refresh()
                }
            }

            1 -> {
                if (existingFragment != null) {
                    (existingFragment as RankingFragment).refresh()
                }
            }

            2 -> {
                if (existingFragment != null) {
                    (existingFragment as IntimacyRankingFragment).refresh()
                }
            }
        }
    }

    /**
     * Hides btnChange but leaves isHome unchanged, so btnHome later returns to whichever home view
     * was last chosen.
     */
    private fun goRank() {
        binding.btnHome.setImageResource(R.drawable.ic_select_false)
        binding.btnRanking.setImageResource(R.drawable.ic_ranking_true)
        binding.btnChange.visibility = View.GONE
        switchFragment(IntimacyRankingFragment(), 2)
    }

    override fun onResume() {
        super.onResume()
        FeedbackManage.addFeedbackListener(feedbackListener)
        // The flag is cleared before goRank, so later resumes do not switch tabs again.
        if (isGoRank) {
            isGoRank = false
            goRank()
        }
    }

    override fun onPause() {
        super.onPause()
        FeedbackManage.removeFeedbackListener(feedbackListener)
    }

    private fun toggleMenu() {
        // Visibility follows the flag, so the two must only be changed together here or in
        // closeMenu.
        isMenuOpen = !isMenuOpen
        binding.menuLayout.root.visibility = if (isMenuOpen) View.VISIBLE else View.GONE
    }

    private fun closeMenu() {
        isMenuOpen = false
        binding.menuLayout.root.visibility = View.GONE
    }

    private fun setupBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Two presses within exitInterval exit. For example, a press at t=10000 shows the
                // toast; one at 11500 gives 1500 < 2000 and exits; one at 12500 instead gives 2500
                // and shows the toast again.
                val currentTime = System.currentTimeMillis()
                if (currentTime - backPressedTime < exitInterval) {
                    viewModel.closeApp()
                    viewModel.behaviorAdd(
                        BehaviorTrigger.AI_APP_EXIT.value,
                        "other", "userClick",
                        "首页", "退出应用", "", "", "启动页", ""
                    )
                    // The closeApp and behaviorAdd calls above run first, and the process ends 500
                    // ms later through finishAffinity and exitProcess(0).
                    mainHandler.postDelayed({
                        MobclickAgent.onKillProcess(this@MainActivity)
                        finishAffinity() // 完全关闭应用
                        exitProcess(0)
                    }, 500)
                } else {
                    backPressedTime = currentTime
                    ToastUtil.showMessage("再按一次退出应用")
                }
            }
        })
    }

    /**
     * Each tap on the dialog's button shows one reward ad through a new delegate, so isComplete
     * starts false for every ad. On close, a valid reward advances the dialog with addAds(), and
     * anything else calls fail().
     */
    private fun showFirstUnlockDialog() {
        val firstUnlockDialog = FirstUnlockDialog(this)
        firstUnlockDialog.setTipListener(object : FirstUnlockDialog.TipListener {

            override fun sure(adsNum: Int) {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_ADS_BUTTON_CLICK.value,
                    "other", "userClick", "前置广告页",
                    "点击前置广告按钮",
                    "", "", "首页", ""
                )
                AdShowManager.showRewardAd(
                    this@MainActivity,
                    object : RewardAdStateDelegate(
                        adsViewModel, AdTrigger.AI_FIRST_REWARDED.value, adGroupId,
                        true, adsNum, loadingDialog
                    ) {
                        // Set only by a valid onReward; onAdClose reads it to decide between
                        // progress and failure.
                        var isComplete: Boolean = false
                        override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                            super.onAdClose(adEcpmInfo, transId)
                            if (isComplete) {
                                this@MainActivity.viewModel.behaviorAdd(
                                    BehaviorTrigger.AI_ADS_PROGRESS_UPDATE.value,
                                    "other", "userInto",
                                    "前置广告页",
                                    "前置进度更新",
                                    "", "", "首页", ""
                                )
                                firstUnlockDialog.addAds()

                            } else {
                                this@MainActivity.viewModel.behaviorAdd(
                                    BehaviorTrigger.AI_ADS_FAIL.value,
                                    "other", "other", "前置广告页",
                                    "解锁失败",
                                    "", "", "首页", ""
                                )
                                firstUnlockDialog.fail()
                            }
                        }

                        override fun onReward(
                            adEcpmInfo: AdEcpmInfo?,
                            transId: String?,
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?
                        ) {
                            super.onReward(
                                adEcpmInfo, transId, isRewardValid,
                                rewardType, extraInfo
                            )
                            // A reward with isRewardValid false leaves isComplete false, so
                            // closing that ad counts as a failure.
                            if (isRewardValid) {
                                isComplete = true
                            }
                        }
                    }, false
                )
            }

            override fun complete() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_ADS_COMPLETE.value,
                    "other", "other", "前置广告页",
                    "任务完成", "", "",
                    "首页", ""
                )
            }

            override fun close() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_ADS_CLOSE.value,
                    "other", "userClose", "前置广告页",
                    "弹框关闭",
                    "", "", "首页", ""
                )
            }
        })
        // The show event is sent only after the dialog is shown, and the listener is attached
        // before it.
        firstUnlockDialog.show()
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_ADS_DIALOG_SHOW.value,
            "other", "userInto", "前置广告页",
            "弹出前置广告",
            "", "", "首页", ""
        )
    }

    /**
     * The click listener and the touch listener below work together: a drag that moves the button
     * more than 10 px suppresses the click.
     */
    private fun setFloatButton() {
        binding.floatButton.visibility = View.VISIBLE
        binding.floatButton.setOnClickListener {
            startActivity(Intent(this, SdkActivity::class.java))
        }
        binding.floatButton.setOnTouchListener(object : View.OnTouchListener {
            // The display size is read once, when the listener is created, and used as the drag
            // bounds.
            var display: Display = windowManager.defaultDisplay
            var width: Int = display.width
            var height: Int = display.height

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    x = event.x
                    y = event.y
                    buttonDownX = v.x
                    buttonDownY = v.y
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    // Moves the button by the finger's offset from the touch point recorded at
                    // ACTION_DOWN. For example, a touch at 30 px inside the button followed by
                    // event.x = 45 moves the button 15 px right.
                    binding.floatButton.x += event.x - x
                    binding.floatButton.y += event.y - y
                    // Keeps x between 0 and width minus the button width, and y between 80 and
                    // height minus the button width.
                    if (binding.floatButton.x < 0) {
                        binding.floatButton.x = 0f
                    }
                    if (binding.floatButton.x > width - binding.floatButton.width) {
                        binding.floatButton.x = (width - binding.floatButton.width).toFloat()
                    }
                    if (binding.floatButton.y < 80) {
                        binding.floatButton.y = 80f
                    }
                    if (binding.floatButton.y > height - binding.floatButton.width) {
                        binding.floatButton.y = (height - binding.floatButton.width).toFloat()
                    }
                } else {
                    // buttonDownX and buttonDownY hold the button's position at ACTION_DOWN. If it
                    // has moved more than 10 px on either axis, the release is consumed so the
                    // click listener does not start SdkActivity. A smaller move returns false, so
                    // the tap still counts as a click.
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (abs(binding.floatButton.x - buttonDownX) > 10 || abs(binding.floatButton.y - buttonDownY) > 10) {
                            return true
                        }
                    }
                }
                // Returning false lets the view handle the event normally, so a tap that moved 10
                // px or less still reaches the click listener.
                return false
            }
        })
    }

    /**
     * First dialog in a chain: closing it opens the scene-entry dialog, whose close opens the
     * mask-layer dialog. Tapping sure at any step ends the chain.
     */
    fun showHomeFlickerDialog() {
        val homeFlickerDialog = HomeFlickerDialog(this)
        // Cleared by sure, so closing the dialog after a choice does not open the next dialog.
        var isShowSceneInto = true
        homeFlickerDialog.setTipListener(object : HomeFlickerDialog.TipListener {
            override fun close() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_FLICKER_DIALOG_CLOSE.value,
                    "other", "userClose", "闪动弹窗",
                    "首页关闭闪动弹窗",
                    "首页关闭闪动弹窗", "", "首页", ""
                )
                if (isShowSceneInto) {
                    showHomeSceneIntoDialog()
                }
            }

            override fun sure(type: Int?) {
                isShowSceneInto = false
                // A null type or any value other than 0, 1 or 2 opens nothing but is still
                // reported below.
                when (type) {
                    0 -> {
                        //场景列表
                        startActivity(Intent(this@MainActivity, SceneListActivity::class.java))
                    }

                    1 -> {
                        //明星名人堂
                        startActivity(Intent(this@MainActivity, HallOfFameActivity::class.java))
                    }

                    2 -> {
                        //亲密度排行榜
                        goRank()
                    }
                }
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_CLICK_FLICKER_DIALOG.value,
                    "other", "userClick", "闪动弹窗",
                    "首页点击闪动弹窗",
                    "首页点击闪动弹窗", "", "首页", ""
                )
            }
        })
        homeFlickerDialog.show()
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_HOME_FLICKER_DIALOG_SHOW.value,
            "other", "userInto", "闪动弹窗",
            "首页展示闪动弹窗",
            "首页展示闪动弹窗", "", "首页", ""
        )
    }

    /**
     * Second dialog in the chain; it opens the mask layer on close unless sure was tapped first.
     */
    fun showHomeSceneIntoDialog() {
        val homeSceneIntoDialog = HomeSceneIntoDialog(this)
        var isShowMaskLayer = true
        homeSceneIntoDialog.setTipListener(object : HomeSceneIntoDialog.TipListener {
            override fun close() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_SCENE_ENTRY_CLOSE.value,
                    "other", "userClose", "场景入驻弹窗",
                    "首页关闭场景入驻弹窗",
                    "首页关闭场景入驻弹窗", "", "首页", ""
                )
                if (isShowMaskLayer) {
                    showHomeMaskLayerDialog()
                }
            }

            override fun sure() {
                isShowMaskLayer = false
                startActivity(Intent(this@MainActivity, SceneListActivity::class.java))
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_SCENE_ENTRY_CLICK.value,
                    "other", "userClick", "场景入驻弹窗",
                    "首页点击场景入驻弹窗",
                    "首页点击场景入驻弹窗", "", "首页", ""
                )
            }
        })
        homeSceneIntoDialog.show()
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_HOME_SCENE_ENTRY_SHOW.value,
            "other", "userInto", "场景入驻弹窗",
            "首页展示场景入驻弹窗",
            "首页展示场景入驻弹窗", "", "首页", ""
        )
    }

    /**
     * Last dialog in the chain; close and sure only report the event, and sure also opens
     * HallOfFameActivity.
     */
    fun showHomeMaskLayerDialog() {
        val homeMaskLayerDialog = HomeMaskLayerDialog(this)
        homeMaskLayerDialog.setTipListener(object : HomeMaskLayerDialog.TipListener {
            override fun close() {
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_MASK_LAYER_CLOSE.value,
                    "other", "userClose", "蒙层",
                    "首页蒙层关闭",
                    "首页蒙层关闭", "", "首页", ""
                )
            }

            override fun sure() {
                //明星名人堂
                startActivity(Intent(this@MainActivity, HallOfFameActivity::class.java))
                viewModel.behaviorAdd(
                    BehaviorTrigger.AI_HOME_MASK_LAYER_CLICK.value,
                    "other", "userClick", "蒙层",
                    "首页蒙层点击",
                    "首页蒙层点击", "", "首页", ""
                )
            }
        })
        homeMaskLayerDialog.show()
        viewModel.behaviorAdd(
            BehaviorTrigger.AI_HOME_MASK_LAYER_SHOW.value,
            "other", "userInto", "蒙层",
            "首页蒙层展示",
            "首页蒙层展示", "", "首页", ""
        )
    }
}
