/*
 * Tests the H5 page's native calls in Robolectric. open() builds a logged-in SdkActivity and takes
 * the object registered on its WebView. Each test then calls a bridge method directly, as the page
 * would, and checks the result through Robolectric shadows: toasts, dialogs, started intents, or
 * the JavaScript the app evaluates back on the WebView. events() decodes that JavaScript into
 * (event name, detail) pairs while it drives the main looper itself. started() drains the looper
 * before it takes the next started intent. Some tests change AppDataManager.systemInfoData before
 * a call, and that change stays in place afterwards.
 */
package com.garnolio.fj.ui.h5

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.system.ComplaintConfigData
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.loggedIn
import com.garnolio.fj.ui.activity.SdkActivity
import com.garnolio.fj.ui.dialog.h5.SimpleImageDialog
import com.garnolio.fj.waitUntil
import com.melrivo.h5sdk.AppBridge
import com.melrivo.h5sdk.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The H5 page's calls, made through the "JSBridge" object on SdkActivity's WebView. */
@RunWith(AppTestRunner::class)
class SdkBridgeTest {

    /**
     * All three fields are set in open() before each test. They refer to the WebView and bridge of
     * that one activity instance.
     */
    private lateinit var activity: SdkActivity
    private lateinit var web: WebView
    private lateinit var bridge: AppBridge

    @Before
    fun open() {
        loggedIn()
        activity = Robolectric.buildActivity(SdkActivity::class.java).setup().get()
        // The WebView is looked up only once this wait finds it in the activity's layout, so
        // open() does not rely on setup() alone having put it in place.
        waitUntil { activity.findViewById<WebView>(com.melrivo.h5sdk.R.id.webView) != null }
        web = activity.findViewById(com.melrivo.h5sdk.R.id.webView)
        // The interface is the object the activity added under "JSBridge". The cast fails the
        // setup at once if some other type was registered.
        bridge = shadowOf(web).getJavascriptInterface("JSBridge") as AppBridge
    }

    /** Runs the main looper one task at a time, collecting each event sent to the page, until [done]. */
    private fun events(done: (List<Pair<String, JSONObject?>>) -> Boolean): List<Pair<String, JSONObject?>> {
        val looper = shadowOf(Looper.getMainLooper())
        val seen = mutableListOf<Pair<String, JSONObject?>>()
        // Starting from the script already evaluated keeps a script left over from open() or an
        // earlier call from being counted as a new event.
        var last: String? = shadowOf(web).lastEvaluatedJavascript
        // The deadline is 10 seconds. When it passes, the assertion below fails and reports every
        // event collected so far.
        val end = System.currentTimeMillis() + 10000
        while (!done(seen)) {
            assertTrue("events so far: $seen", System.currentTimeMillis() < end)
            // One queued task runs per pass. When the looper is idle, a 10 ms sleep lets work
            // posted from background threads arrive. Only the latest script after each pass is
            // read, so if one task evaluates two scripts, only the second is seen.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            val js = shadowOf(web).lastEvaluatedJavascript
            // The reference check (===) treats the same String object as no new evaluation. An
            // equal text from a later call is a new object, so it still counts.
            if (js === last || js == null) continue
            last = js
            // Group 1 is the quoted event name and group 2 is the detail, taken greedily up to the
            // final "}))". For example, CustomEvent("task_wan_liu", {detail: null})) gives
            // "\"task_wan_liu\"" and "null". Scripts that do not match are skipped.
            val m = Regex("""CustomEvent\(("[^"]*"), \{detail: (.*)\}\)\)""").find(js) ?: continue
            // Parsing the quoted name as a JSON string value undoes any escapes in it. A detail of
            // literally null becomes a null detail, and any other detail must parse as a JSON
            // object or the test fails.
            seen += JSONObject("{\"e\":${m.groupValues[1]}}").getString("e") to
                m.groupValues[2].takeIf { it != "null" }?.let { JSONObject(it) }
        }
        return seen
    }

    private fun started(): Intent? {
        // The looper is drained first so that a startActivity posted by the bridge has run.
        // nextStartedActivity removes the intent it returns and gives null when none was started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * A minimal request for a main-frame GET of the given URL, with no redirect, no gesture and no
     * headers. The WebViewClient callbacks are fed this object.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aFailedOnlinePageFallsBackToTheShippedPageWhichIsNotReloadedWhenItFails() {
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        // This is the online URL that the activity loaded during setup.
        val online = shadowOf(web).lastLoadedUrl
        // An error reported for the shipped asset page itself must leave the loaded URL unchanged,
        // so a broken local page does not reload in a loop.
        shadowOf(web).webViewClient.onReceivedError(web, request("file:///android_asset/h5/dist/index.html"), error)
        assertEquals(online, shadowOf(web).lastLoadedUrl)

        shadowOf(web).webViewClient.onReceivedError(web, request("https://sdk-h5.example/"), error)
        val page = shadowOf(web).lastLoadedUrl.removePrefix("file:///android_asset/").substringBefore('#')
        assertTrue(activity.assets.open(page).bufferedReader().readText().contains("JSBridge"))
    }

    @Test
    fun theBridgedViewsStayOnTheirOwnPagesAndLoadNoInsecureContent() {
        // The SDK's own WebViewActivity gets the same navigation and mixed-content checks as
        // SdkActivity's view.
        val page = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
            .findViewById<WebView>(com.melrivo.h5sdk.R.id.webView)
        // Each view is paired with an HTTPS URL on the host it is meant to show.
        for ((view, own) in listOf(web to "https://sdk-h5.example/task#/sign", page to "https://h5.example.com/a")) {
            val client = shadowOf(view).webViewClient
            // False means the WebView loads the URL itself.
            assertFalse(client.shouldOverrideUrlLoading(view, request(own)))
            assertFalse(client.shouldOverrideUrlLoading(view, request("file:///android_asset/h5/dist/index.html")))
            // This URL has another host but carries the own host in its path, and it must still be
            // intercepted. Matching on the URL text alone would let it through.
            assertTrue(client.shouldOverrideUrlLoading(view, request("https://other.example/sdk-h5.example/")))
            // The same URL over plain http must be intercepted as well.
            assertTrue(client.shouldOverrideUrlLoading(view, request(own.replace("https:", "http:"))))
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.settings.mixedContentMode)
        }
    }

    @Test
    fun userInfoAndCommonDataComeFromTheLoggedInUserAndTheApp() {
        val user = JSONObject(bridge.getUserInfo())
        assertEquals(App.instance.userInfo.showUserId, user.getString("userId"))
        assertEquals(App.instance.userInfo.nickname, user.optString("nickname"))

        // With no system info set, the common data must carry no adId.
        AppDataManager.systemInfoData = null
        val common = JSONObject(bridge.getCommonData())
        // satoken must equal the token stored under "TOKEN" in SpUtil.
        assertEquals(SpUtil.getString(App.instance, "TOKEN"), common.getString("satoken"))
        assertEquals("official", common.getString("channel"))
        assertEquals(activity.packageName, common.getString("appPackageName"))
        assertFalse(common.has("adId"))
    }

    @Test
    fun showToastShowsTheMessageAndSkipsABlankOne() {
        // The toast appears only after the main looper runs, so the bridge posts it there.
        bridge.showToast("""{"message":"任务完成"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("任务完成", ShadowToast.getTextOfLatestToast())
        // The toast count is taken before the second call, so the call below can be shown to add
        // nothing.
        val count = ShadowToast.shownToastCount()
        // A message of only spaces counts as blank and shows no toast.
        bridge.showToast("""{"message":"  "}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, ShadowToast.shownToastCount())
    }

    @Test
    fun showSimpleDialogMapsEachTypeShowsTheGuideOnceAndEmitsOnClick() {
        // This maps each type name to its dialog type. A name that is not listed, such as "other",
        // gives the Error type.
        val types = mapOf(
            "sign_miss_sign" to SimpleImageDialog.Type.SignMissSign,
            "sign_miss_sign_complete" to SimpleImageDialog.Type.SignMissSignComplete,
            "task_guide" to SimpleImageDialog.Type.TaskGuide,
            "today_task_complete" to SimpleImageDialog.Type.TodayTaskComplete,
            "task_wan_liu" to SimpleImageDialog.Type.TaskWanLiu,
            "has_miss_sign" to SimpleImageDialog.Type.HasMissSign,
            "other" to SimpleImageDialog.Type.Error,
        )
        // The loop runs in map order, so the dialog still latest after it is the Error one from
        // "other".
        for ((name, type) in types) {
            bridge.showSimpleDialog("""{"type":"$name"}""")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(type, (ShadowDialog.getLatestDialog() as SimpleImageDialog).type)
        }
        // task_guide was already shown in the loop, so a second request opens no new dialog and
        // the Error dialog stays the latest.
        val error = ShadowDialog.getLatestDialog()
        bridge.showSimpleDialog("""{"type":"task_guide"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(error, ShadowDialog.getLatestDialog())

        // For these two types, a tap on the image closes the dialog and sends exactly one event to
        // the page: "daka.task.start" for has_miss_sign and "task_wan_liu" for task_wan_liu.
        for ((name, event) in listOf("has_miss_sign" to "daka.task.start", "task_wan_liu" to "task_wan_liu")) {
            bridge.showSimpleDialog("""{"type":"$name"}""")
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<android.view.View>(com.garnolio.fj.R.id.image).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(event, events { it.isNotEmpty() }.single().first)
        }
    }

    @Test
    fun showReward2H5EmitsShowAndCloseForATaskAndTheActivityTypeForNormal() {
        bridge.showReward2H5("""{"activityType":"task.video","triggerPoint":"h5Reward","groupId":"1","tskId":"7"}""")
        val task = events { it.size >= 2 }
        assertEquals(listOf("home.reward.show", "home.reward.close"), task.map { it.first })
        // The close event's detail carries the payload's tskId plus a transId from the ad
        // callbacks.
        assertEquals("7", task[1].second!!.getString("tskId"))
        assertTrue(task[1].second!!.has("transId"))

        // For this normal type, the page gets one event named by the activityType itself.
        bridge.showReward2H5("""{"activityType":"normal.signIn","triggerPoint":"h5Reward","groupId":"1"}""")
        val normal = events { it.isNotEmpty() }
        assertEquals("normal.signIn", normal.single().first)
    }

    @Test
    fun browseCountOpensTheInstalledAppAndDownloadAppTheUrlEchoingThePayload() {
        val pkg = "com.example.game"
        // The fake package is installed with a launcher activity, so the package manager can
        // resolve it.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        )
        bridge.browseCount("""{"packageName":"com.example","url":"https://dl.example/g.apk","from":"task.browse"}""")
        val browse = events { it.isNotEmpty() }.single()
        // The event is named by the payload's "from" and echoes the packageName exactly as it was
        // sent.
        assertEquals("task.browse" to "com.example", browse.first to browse.second!!.getString("packageName"))
        // The started component is the launcher activity registered above.
        assertEquals(ComponentName(pkg, "$pkg.Main"), started()!!.component)

        // com.absent is not installed, so the started intent carries the download URL as its data.
        bridge.downloadApp("""{"packageName":"com.absent","url":"https://dl.example/a.apk","from":"task.download"}""")
        assertEquals("task.download", events { it.isNotEmpty() }.single().first)
        assertEquals("https://dl.example/a.apk", started()!!.dataString)
    }

    @Test
    fun contactServiceFollowsJumpType() {
        // Each call replaces the complaint config, invokes contactService, and returns whatever
        // intent it started, or null.
        fun service(url: String?, jumpType: Int): Intent? {
            AppDataManager.systemInfoData = SystemInfoData(complaintConfig = ComplaintConfigData(url, jumpType))
            bridge.contactService()
            return started()
        }
        // jumpType 1 opens the URL with FLAG_ACTIVITY_CLEAR_TASK among its flags.
        val direct = service("https://kf.example/1", 1)!!
        assertEquals("https://kf.example/1", direct.dataString)
        assertTrue(direct.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // jumpType 2 starts no activity.
        assertNull(service("https://kf.example/2", 2))
        val weixin = service("weixin://kf", 3)!!
        // jumpType 3 opens the URL with exactly FLAG_ACTIVITY_NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, weixin.flags)
        // A null URL starts nothing and shows the no-service toast instead.
        assertNull(service(null, 1))
        assertEquals("暂无客服，请稍后再试。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportBehaviorReachesTheServerAndJoinGroupOpensTheUrl() {
        bridge.reportBehavior("""{"triggerPoint":"h5TaskClick","behaviorModule":"task","contentName":"签到"}""")
        // The report is sent asynchronously, so the test polls the stub server's behaviours until
        // a matching entry shows up.
        waitUntil { StubServer.current!!.behaviours.any { it["triggerPoint"] == "h5TaskClick" && it["contentName"] == "签到" } }

        bridge.joinGroup("""{"groupUrl":"https://group.example/j"}""")
        // joinGroup starts an intent whose data is the groupUrl from the payload.
        assertEquals("https://group.example/j", started()!!.dataString)
    }
}
