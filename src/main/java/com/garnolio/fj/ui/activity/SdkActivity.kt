/*
 * Hosts an H5 page inside an SdkFragment and implements IJSBridge, so calls from the page arrive
 * here as JSON payload strings and become native actions: rewarded and native ads, hook dialogs,
 * toasts, the loading dialog, launching or downloading other apps, customer service, behavior
 * reporting, and user and device data. Results go back to the page through emitToH5 on
 * sdkFragment, while getUserInfo and getCommonData return their JSONObject directly. sdkFragment
 * and h5Dialog are the shared state, and initData must run before any handler can reach the page,
 * since until then every emit is skipped by the null-safe call. Behavior records go through
 * MainViewModel.behaviorAdd and ad lifecycles through AdShowManager, with delegates tied to the
 * app-wide AdsViewModel.
 */
package com.garnolio.fj.ui.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import com.cssky.adadapter.model.AdEcpmInfo
import com.melrivo.h5sdk.IJSBridge
import com.melrivo.h5sdk.SdkFragment
import com.garnolio.fj.App
import com.garnolio.fj.BuildConfig
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.extensions.statusBarHeight
import com.garnolio.fj.common.utils.DeviceUtil
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.NetworkUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.common.utils.VersionUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.databinding.ActivitySdkBinding
import com.garnolio.fj.ui.dialog.h5.SimpleImageDialog
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Bridge payloads arrive as nullable strings, and each handler substitutes "{}" for null. A null
 * payload therefore behaves like an object with every key missing, and optString then yields ""
 * for each field.
 */
class SdkActivity : BaseActivity<ActivitySdkBinding, MainViewModel>(), IJSBridge {

    private val TAG = "SdkActivity"

    /**
     * Resolved from the application-wide instance on first access, so the reward and native ad
     * delegates created here share whatever state that view model holds.
     */
    private val adsViewModel: AdsViewModel by lazy {
        App.adsViewModel
    }

    override fun getViewBinding(): ActivitySdkBinding =
        ActivitySdkBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<MainViewModel> =
        MainViewModel::class.java

    /**
     * The page URL comes from build config. This is the only call to changeFragment in this class,
     * so in normal use one fragment exists and sdkFragment is set from here on.
     */
    override fun initData() {
        super.initData()
        changeFragment(SdkFragment.newInstance(BuildConfig.H5_ONLINE_URL))
    }

    /**
     * Null until initData runs. Every handler that reports back to the page reads it through a
     * safe call, so emits made before then are dropped silently.
     */
    private var sdkFragment: SdkFragment? = null
    /**
     * Uses add rather than replace, so each call stacks another fragment. `sdkFragment` always
     * points at the most recent one, which receives every emitToH5 below.
     */
    private fun changeFragment(fragment: SdkFragment) {
        this.sdkFragment = fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frame, fragment)
        transaction.commit()
    }

    /**
     * 展示激励广告
     */
    override fun showReward2H5(payloadJson: String?) {
        LogUtil.d(TAG, "showReward2H5: $payloadJson")

        // Checked before the payload is parsed, so an offline request shows a toast and never
        // reaches the ad SDK.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showMessage("网络异常，请检查网络后重试")
            return
        }

        // type: task | normal
        val jsonString = payloadJson ?: "{}"
        // The JSONObject constructor throws JSONException on malformed text, and nothing here
        // catches it, so a bad payload propagates out of the bridge call.
        val jsonObject = JSONObject(jsonString)

        // activityType decides which events reach the page when the ad shows and closes, and
        // triggerPoint is handed to the delegate.
        val from = jsonObject.optString("activityType")
        val triggerPoint = jsonObject.optString("triggerPoint")
        val groupId = jsonObject.optString("groupId")
        val tskId = jsonObject.optString("tskId")

        // This is a prefix test. For example "untask.todayTaskComplete" yields "normal" here, yet
        // the callbacks below test only the "normal" prefix, so that payload still gets
        // home.reward.show and home.reward.close.
        var type = if (from.startsWith("untask") || from.startsWith("normal")) {
            "normal"
        } else {
            "task"
        }

        val payloadType = "{\"type\":\"${type}\",\"groupId\":\"${groupId}\"}"

        // 非 normal 类型：广告展示时发送 home.reward.show，关闭时附带 transId 发送 home.reward.close
        // normal 类型：奖励到达后以 activityType 通知 H5
        AdShowManager.showRewardAd(this,
            object : RewardAdStateDelegate(
                adsViewModel,
                triggerPoint,
                "0",
                false,
                -1,
                loadingDialog
            ) {
                override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                    super.onAdShow(adEcpmInfo, transId)
                    // Only a non-"normal" activityType is announced at show time, and it carries
                    // the payload exactly as the page sent it.
                    if (!from.startsWith("normal")) {
                        sdkFragment?.emitToH5("home.reward.show", jsonObject)
                    }
                }

                override fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                    super.onAdClose(adEcpmInfo, transId)
                    if (from.startsWith("normal")) {
                        // For a "normal" activityType the page hears nothing unless the delegate
                        // reports the reward as arrived. The event name is then the raw
                        // activityType string itself.
                        if (isRewardArrived()) {
                            sdkFragment?.emitToH5(from, jsonObject)
                        }
                    } else {
                        // This mutates the same jsonObject captured by both callbacks, so transId
                        // appears only in the close event. On Android, put with a null value
                        // removes the key rather than storing null.
                        jsonObject.put("transId", transId)
                        sdkFragment?.emitToH5("home.reward.close", jsonObject)
                    }
                }
            },
            debug = false
        )
    }

    /**
     * 显示不同样式的 Dialog
     */
    protected var h5Dialog: SimpleImageDialog? = null
    /**
     * Maps the payload "type" onto a dialog style. Unknown or missing types fall to Error, which
     * still shows a dialog but emits nothing and records no behavior on click, close or show.
     */
    override fun showSimpleDialog(payloadJson: String?) {
        LogUtil.d(TAG, "showSimpleDialog: $payloadJson")
        val jsonString = payloadJson ?: "{}"
        val jsonObject = JSONObject(jsonString)

        val type =
            when (jsonObject.optString("type")) {
                "sign_miss_sign" -> SimpleImageDialog.Type.SignMissSign
                "sign_miss_sign_complete" -> SimpleImageDialog.Type.SignMissSignComplete
                "task_guide" -> SimpleImageDialog.Type.TaskGuide
                "today_task_complete" -> SimpleImageDialog.Type.TodayTaskComplete
                "task_wan_liu" -> SimpleImageDialog.Type.TaskWanLiu
                "has_miss_sign" -> SimpleImageDialog.Type.HasMissSign
                else -> SimpleImageDialog.Type.Error
            }

        // Captured once, so this dialog's callbacks emit to the fragment that was current when the
        // dialog was built, not to whatever sdkFragment holds later.
        val fragment = sdkFragment
        if (type == SimpleImageDialog.Type.TaskGuide) {
            // TaskGuide shows at most once while the preference survives. The flag is written
            // before the dialog exists, so a later TaskGuide request returns before any open
            // dialog is touched.
            if (SpUtil.getBoolean(this, "KEY_TASK_GUIDE", false)) {
                return
            } else {
                SpUtil.putBoolean(this, "KEY_TASK_GUIDE", true)
            }
        }
        // An open dialog is dismissed and dropped before a new one is built, so at most one
        // h5Dialog is live. Its type is fixed at construction, so the old instance is not reused.
        if (h5Dialog != null) {
            if (h5Dialog!!.isShowing) {
                h5Dialog!!.dismiss()
            }
            h5Dialog = null
        } // 确保只存在一个钩子弹窗

        h5Dialog = SimpleImageDialog(type, this).apply {
            listener = object : SimpleImageDialog.IClickListener {
                override fun onClick() {
                    if (
                        type == SimpleImageDialog.Type.SignMissSign
                        || type == SimpleImageDialog.Type.HasMissSign
                        || type == SimpleImageDialog.Type.SignMissSignComplete
                    ) {
                        // 发送给H5 处理弹窗跳转
                        fragment?.emitToH5("daka.task.start")
                    } else if (type == SimpleImageDialog.Type.TodayTaskComplete) {
                        // Clicking TodayTaskComplete starts a fresh reward flow by re-entering
                        // showReward2H5 with a newly generated groupId. That call runs its own
                        // network check and JSON parse.
                        val reward = JSONObject()
                        reward.put("taskId", "")
                        reward.put("groupId", AdIdGenerator.generateIdForAdGroupId())
                        reward.put("activityType", "untask.todayTaskComplete")
                        showReward2H5(reward.toString())
                    } else if (type == SimpleImageDialog.Type.TaskWanLiu) {
                        // 发送给H5 处理弹窗跳转
                        fragment?.emitToH5("task_wan_liu")
                    } else {
                        // 引导弹窗和错误提示弹窗的点击（暂时无用）
                    }

                    // 上传行为数据
                    when (type) {
                        // The dialog label goes in the fifth position, the slot reportBehavior
                        // fills from behaviorTargetType. The remaining four slots are empty
                        // strings.
                        SimpleImageDialog.Type.HasMissSign ->
                            viewModel.behaviorAdd(
                                "dialogHasMissClick",
                                "other",
                                "userClick",
                                "home",
                                "存在漏卡弹窗（点击）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.SignMissSign ->
                            viewModel.behaviorAdd(
                                "dialogSignMissClick",
                                "other",
                                "userClick",
                                "home",
                                "补卡完成弹窗（点击）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.SignMissSignComplete ->
                            viewModel.behaviorAdd(
                                "dialogSignMissCompleteClick",
                                "other",
                                "userClick",
                                "home",
                                "所有漏卡完成弹窗（点击）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.TodayTaskComplete ->
                            viewModel.behaviorAdd(
                                "dialogTodayTaskCompleteClick",
                                "other",
                                "userClick",
                                "home",
                                "今日任务完成连续弹窗（点击）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.TaskWanLiu ->
                            viewModel.behaviorAdd(
                                "dialogWanLiuClick",
                                "other",
                                "userClick",
                                "home",
                                "挽留弹窗（点击）",
                                "",
                                "",
                                "",
                                ""
                            )
                        else -> {}
                    }

                }

                // Close events reuse the click record names with a Close suffix. They keep
                // behaviorType "userClick", the same as clicks.
                override fun onClose() {
                    // 上传行为数据
                    when (type) {
                        SimpleImageDialog.Type.HasMissSign ->
                            viewModel.behaviorAdd(
                                "dialogHasMissClose",
                                "other",
                                "userClick",
                                "home",
                                "存在漏卡弹窗（关闭）",
                                "",
                                "",
                                "",
                                "",
                            )
                        SimpleImageDialog.Type.SignMissSign ->
                            viewModel.behaviorAdd(
                                "dialogSignMissClose",
                                "other",
                                "userClick",
                                "home",
                                "补卡完成弹窗（关闭）",
                                "",
                                "",
                                "",
                                "",
                            )
                        SimpleImageDialog.Type.SignMissSignComplete ->
                            viewModel.behaviorAdd(
                                "dialogSignMissCompleteClose",
                                "other",
                                "userClick",
                                "home",
                                "所有漏卡完成弹窗（关闭）",
                                "",
                                "",
                                "",
                                "",
                            )
                        SimpleImageDialog.Type.TodayTaskComplete ->
                            viewModel.behaviorAdd(
                                "dialogTodayTaskCompleteClose",
                                "other",
                                "userClick",
                                "home",
                                "今日任务完成连续弹窗（关闭）",
                                "",
                                "",
                                "",
                                "",
                            )
                        SimpleImageDialog.Type.TaskWanLiu ->
                            viewModel.behaviorAdd(
                                "dialogWanLiuClose",
                                "other",
                                "userClick",
                                "home",
                                "挽留弹窗（关闭）",
                                "",
                                "",
                                "",
                                "",
                            )
                        else -> {}
                    }
                }

                // Show events record behaviorType "other". After recording, a native ad is
                // rendered only when the dialog supplies a non-null container in feedAd.
                override fun onShow(feedAd: ViewGroup?) {
                    // 上传行为数据
                    when (type) {
                        SimpleImageDialog.Type.HasMissSign ->
                            viewModel.behaviorAdd(
                                "dialogHasMissShow",
                                "other",
                                "other",
                                "home",
                                "存在漏卡弹窗（曝光）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.SignMissSign ->
                            viewModel.behaviorAdd(
                                "dialogSignMissShow",
                                "other",
                                "other",
                                "home",
                                "补卡完成弹窗（曝光）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.SignMissSignComplete ->
                            viewModel.behaviorAdd(
                                "dialogSignMissCompleteShow",
                                "other",
                                "other",
                                "home",
                                "所有漏卡完成弹窗（曝光）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.TodayTaskComplete ->
                            viewModel.behaviorAdd(
                                "dialogTodayTaskCompleteShow",
                                "other",
                                "other",
                                "home",
                                "今日任务完成连续弹窗（曝光）",
                                "",
                                "",
                                "",
                                ""
                            )
                        SimpleImageDialog.Type.TaskWanLiu ->
                            viewModel.behaviorAdd(
                                "dialogWanLiuShow",
                                "other",
                                "other",
                                "home",
                                "挽留弹窗（曝光）",
                                "",
                                "",
                                "",
                                ""
                            )
                        else -> {}
                    }

                    // 展示广告
                    if (feedAd != null) {
                        // The empty object body keeps every default of NativeAdStateDelegate, and
                        // only the trigger value DIALOG_H5_NATIVE sets it apart from other native
                        // placements.
                        AdShowManager.showNativeAd(
                            this@SdkActivity,
                            feedAd,
                            object : NativeAdStateDelegate(
                                adsViewModel,
                                AdTrigger.DIALOG_H5_NATIVE.value
                            ) {},
                            debug = false
                        )
                    }
                }
            }
        }

        // h5Dialog was assigned just above, so the safe call always reaches show here.
        h5Dialog?.show()
    }

    /**
     * 显示 Toast
     */
    override fun showToast(payloadJson: String?) {
        LogUtil.d(TAG, "showToast: $payloadJson")
        val jsonString = payloadJson ?: "{}"
        val jsonObject = JSONObject(jsonString)
        val msg = jsonObject.optString("message")
        // A missing, empty or whitespace-only "message" shows nothing.
        if (!msg.isBlank()) {
            ToastUtil.showMessage(msg)
        }
    }

    /**
     * 显示 Loading
     */
    override fun showLoading() {
        // This is the same loadingDialog handed to RewardAdStateDelegate, so calls from the page
        // and the reward flow toggle one shared dialog.
        loadingDialog.show()
    }


    /**
     * 隐藏 Loading
     */
    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * 下载并打开 App
     */
    override fun downloadApp(payloadJson: String?) {
        // downloadApp, browseCount and browseDuration all call handleTask with the same arguments,
        // so they behave identically. The payload's "from" key alone decides which event is
        // emitted back.
        handleTask(payloadJson, "browseDuration")
    }

    /**
     * 下载并打开 App
     */
    override fun browseCount(payloadJson: String?) {
        handleTask(payloadJson, "browseDuration")
    }

    /**
     * 下载并打开 App
     */
    override fun browseDuration(payloadJson: String?) {
        handleTask(payloadJson, "browseDuration")
    }

    /**
     * 联系客服
     */
    override fun contactService() {
        // System info is read again for each jumpType check. A null system info, a null
        // complaintConfig or an empty URL all lead to the closing toast, and jumpType 2 or any
        // unlisted value does nothing.
        val customerServiceUrl = AppDataManager.getSystemInfoData()?.complaintConfig?.serviceUrl
        if (!TextUtils.isEmpty(customerServiceUrl)) {

            if (AppDataManager.getSystemInfoData()?.complaintConfig?.jumpType == 1) {
                // 直接跳转
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(customerServiceUrl))
                // NEW_TASK with CLEAR_TASK opens the target in a new task and clears any
                // activities already in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)

            } else if (AppDataManager.getSystemInfoData()?.complaintConfig?.jumpType == 2) {
                // 不做处理
            } else if (AppDataManager.getSystemInfoData()?.complaintConfig?.jumpType == 3) {
                // 跳转微信
                try {
                    // Only FLAG_ACTIVITY_NEW_TASK is set here. A failure to start, such as no app
                    // able to handle the URI, shows the toast instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(customerServiceUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.showMessage("未安装微信或不支持该操作")
                }
            }

        } else ToastUtil.showMessage("暂无客服，请稍后再试。")
    }

    /**
     * H5上传埋点事件数据
     */
    override fun reportBehavior(payloadJson: String?) {
        LogUtil.d("reportBehavior payloadJson: $payloadJson")
        val jsonString = payloadJson ?: "{}"
        // Each key missing from the payload becomes "". The page's "triggerPoint" supplies the
        // record name, the first behaviorAdd argument.
        val jsonObject = JSONObject(jsonString)
        val behaviorRecord = jsonObject.optString("triggerPoint")
        val behaviorModule = jsonObject.optString("behaviorModule")
        val behaviorType = jsonObject.optString("behaviorType")
        val behaviorTarget = jsonObject.optString("behaviorTarget")
        val behaviorTargetType = jsonObject.optString("behaviorTargetType")
        val contentName = jsonObject.optString("contentName")
        val contentDetail = jsonObject.optString("contentDetail")
        val referer = jsonObject.optString("referer")
        val behaviorDetail = jsonObject.optString("behaviorDetail")

        // Forwards the nine fields in the same positional order that the dialog handlers above
        // fill by hand.
        viewModel.behaviorAdd(
            behaviorRecord,
            behaviorModule,
            behaviorType,
            behaviorTarget,
            behaviorTargetType,
            contentName,
            contentDetail,
            referer,
            behaviorDetail
        )
    }

    /**
     * 获取用户信息
     */
    override fun getUserInfo(): JSONObject {
        // Builds a new object on each call and returns it synchronously to the page, so later
        // changes to userInfo are not reflected in an earlier result.
        val userInfoJSONObject = JSONObject()

        userInfoJSONObject.put("userId", App.instance.userInfo.showUserId)
        userInfoJSONObject.put("nickname", App.instance.userInfo.nickname)
        userInfoJSONObject.put("avatar", App.instance.userInfo.avatarUrl)

        LogUtil.d(TAG, "getUserInfo: ${App.instance.userInfo}")
        LogUtil.d(TAG, "getUserInfo: $userInfoJSONObject")
        return userInfoJSONObject
    }

    /**
     * 获取公共信息
     */
    override fun getCommonData(): JSONObject {

        // The session token comes from preferences under "TOKEN". It is sent to the page but
        // stripped from the logged copy below.
        val satoken = SpUtil.getString(App.instance, "TOKEN")
        val channel = App.instance.resources.getString(R.string.channel)

        val subChannelId = App.instance.resources.getString(R.string.sub_channel_id)
        // appName 需 UrlEncode
        val appName =
            URLEncoder.encode(App.instance.resources.getString(R.string.app_name), "UTF-8")
        // imei and oaid are always sent as empty strings.
        val imei = ""
        val oaId = ""
        val productId = App.instance.resources.getString(R.string.product_id)
        val appPackageName = App.instance.packageName

        val deviceId: String = DeviceUtil.getDeviceId(App.instance.applicationContext)
        val deviceBrand = Build.MANUFACTURER
        val deviceModel = Build.MODEL

        // Numeric values are turned into strings when put below. For example versionCode 12 is
        // sent as "12", and statusBarHeight is stringified the same way.
        val versionCode = VersionUtil.versionCode
        val versionName = VersionUtil.versionName

        // 广告 ID
        val adId = AppDataManager.getSystemInfoData()?.ad?.id

        // APP类型标识
        val appType = "aichat"

        // 顶部状态栏的高度
        val statusBarHeight = this.statusBarHeight

        val commonObject = JSONObject()
        commonObject.put("satoken", satoken)
        commonObject.put("channel", channel)
        commonObject.put("subChannelId", subChannelId)
        commonObject.put("appName", appName)
        commonObject.put("imei", imei)
        commonObject.put("oaid", oaId)
        commonObject.put("appPackageName", appPackageName)
        commonObject.put("productId", productId)
        commonObject.put("deviceId", deviceId)
        commonObject.put("deviceBrand", deviceBrand)
        commonObject.put("deviceModel", deviceModel)
        commonObject.put("versionCode", "$versionCode")
        commonObject.put("versionName", "$versionName")
        commonObject.put("adId", adId)
        commonObject.put("appType", appType)
        commonObject.put("statusBarHeight", "$statusBarHeight")

        // 日志中不输出 token
        val logObject = JSONObject(commonObject.toString())
        logObject.remove("satoken")
        LogUtil.d(TAG, "getCommonData: $logObject")

        return commonObject
    }

    /**
     * 加入群组
     */
    override fun joinGroup(payloadJson: String?) {
        LogUtil.d(TAG, "joinGroup: $payloadJson")

        val jsonString = payloadJson ?: "{}"
        val jsonObject = JSONObject(jsonString)
        val groupUrl = jsonObject.optString("groupUrl")

        // An empty URL is only logged, and nothing is emitted to the page. Uri.parse does not
        // validate the URL, so a failure surfaces from startActivity and is caught.
        if (groupUrl.isNotEmpty()) {
            try {
                // 尝试使用浏览器打开URL
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(groupUrl)))
            } catch (e: Exception) {
                LogUtil.e(TAG, "打开浏览器失败: ${e.message}")
            }
        } else LogUtil.e("groupUrl is empty...")
    }

    /**
     * With no packageName it opens the URL. Otherwise it looks for an installed package by prefix,
     * then launches it or falls back to the URL. After a successful start it emits the payload's
     * "from" value as the event name, with the original payload as data.
     */
    private fun handleTask(payloadJson: String?, type: String) {

        val jsonString = payloadJson ?: "{}"
        val jsonObject = JSONObject(jsonString)
        val packageName = jsonObject.optString("packageName")
        val downloadUrl = jsonObject.optString("url")
        val from = jsonObject.optString("from")

        // An empty packageName would match every package in the prefix loop below, so it is sent
        // straight to the URL branch.
        if (packageName.length == 0) {
            if (downloadUrl.isNotEmpty()) {
                try {
                    // 尝试使用浏览器打开URL
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                    // Emitted only after startActivity returns without throwing, so the page never
                    // hears of a failed open.
                    sdkFragment?.emitToH5(from, jsonObject)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "打开下载链接失败: ${e.message}")
                }
            } else LogUtil.e(TAG, "downloadUrl is empty...")
            return
        }

        try {
            val pm = packageManager

            // 获取所有已安装应用的信息列表
            val installedApps: MutableList<PackageInfo> =
                pm.getInstalledPackages(0)
            var packageInfo: PackageInfo? = null

            for (pack in installedApps) {
                val name = pack.packageName
                // The first package whose name starts with packageName wins. For example
                // "com.example" also matches "com.example.lite", and the list order decides among
                // several matches.
                if (name.startsWith(packageName)) {
                    packageInfo = pack
                    break
                }
            }

            if (packageInfo != null) {
                LogUtil.d(
                    TAG,
                    "找到目标App: ${packageInfo.packageName}"
                )
                // App已安装，尝试打开它

                // 获取该应用的启动Intent
                val launchIntent =
                    pm.getLaunchIntentForPackage(packageInfo.packageName)

                // Without a launch intent nothing starts and no event is emitted; that case falls
                // through to the error log below.
                if (launchIntent != null) {
                    // 启动应用
                    startActivity(launchIntent)
                    sdkFragment?.emitToH5(from, jsonObject)
                }
                // 无启动Intent或无法通知 H5 时记录
                if (launchIntent == null || sdkFragment == null) {
                    LogUtil.e(TAG, "无法启动: ${packageInfo.packageName}")
                }

            } else {
                LogUtil.d(
                    TAG,
                    "未找到包名以 $packageName 开头的App，跳转下载: $downloadUrl"
                )
                // Mirrors the empty-package branch: the URL is opened and the event emitted only
                // when the URL is non-empty and the start does not throw.
                if (downloadUrl.isNotEmpty()) {
                    try {
                        // 尝试使用浏览器打开URL
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                        sdkFragment?.emitToH5(from, jsonObject)
                    } catch (e: Exception) {
                        LogUtil.e(TAG, "打开下载链接失败: ${e.message}")
                    }
                } else LogUtil.e(TAG, "downloadUrl is empty...")
            }
        } catch (e: Exception) {
            // Catches failures from both the package query and the launch. The message says
            // "downloadApp" whichever of the three entry points made the call.
            LogUtil.e(TAG, "downloadApp 失败: ${e.message}")
        }
    }
}
