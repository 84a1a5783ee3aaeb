/*
 * Tests MainActivity started through the same MAIN/LAUNCHER intent the launcher sends, with its
 * expectations read from the stub server's AI, user and record data. Private helpers find the
 * current fragment's list, read the names of its attached rows, click a dialog button and drain
 * the looper, and take the next started activity's class name. Dialog chains are followed through
 * ShadowDialog's latest dialog after each click, and an unchanged latest dialog means nothing new
 * opened. A test that sets device state does it before launch, so the start sees that state.
 */
package com.garnolio.fj.ui.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.loggedIn
import com.garnolio.fj.ui.activity.ChatRecordActivity
import com.garnolio.fj.ui.activity.HallOfFameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SceneListActivity
import com.garnolio.fj.ui.activity.SdkActivity
import com.garnolio.fj.ui.dialog.home.FirstUnlockDialog
import com.garnolio.fj.ui.dialog.home.HomeFlickerDialog
import com.garnolio.fj.ui.dialog.home.HomeMaskLayerDialog
import com.garnolio.fj.ui.dialog.home.HomeSceneIntoDialog
import com.garnolio.fj.ui.fragment.HomeFragment
import com.garnolio.fj.ui.fragment.IntimacyRankingFragment
import com.garnolio.fj.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.n
import stubserver.s

/**
 * The home screen as the launcher opens it. Every test waits for the app's
 * start (loggedIn), so no start of one test logs in again during the next.
 */
@RunWith(AppTestRunner::class)
class HomeTest {
    /**
     * This is a getter, so each read returns the server current at that moment.
     */
    private val server get() = StubServer.current!!

    /** The manifest's MAIN/LAUNCHER activity, resolved through the PackageManager. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity in the app's package answers MAIN/LAUNCHER.
        // The assertion below requires that activity to be MainActivity.
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, info.name)
        // The activity is built with the resolved intent, so it receives what a launcher start
        // would give it.
        return Robolectric.buildActivity(MainActivity::class.java, main.setClassName(app, info.name)).setup().get()
    }

    /**
     * These are the server's AI names for one gender, in server order. The list tests compare rows
     * against this order.
     */
    private fun aiNames(gender: Int) = server.ais.filter { it.n("gender") == gender }.map { it.s("aiName") }
    private fun list(a: MainActivity): RecyclerView {
        // The view is looked up on the current fragment, so the helper is called again whenever
        // the fragment may have changed.
        waitUntil { a.currentFragment?.view != null }
        return a.currentFragment!!.requireView().findViewById(R.id.recyclerView)
    }
    /**
     * Only attached rows (childCount) are read, not every adapter item.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        // Draining the looper lets dialogs and starts that the click posted run before the test
        // checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * The started intent is consumed, so a later call sees only newer starts. It gives null when
     * nothing was started.
     */
    private fun started(a: MainActivity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun startShowsServerAisAndGenderSwitchRequeriesVisibleTab() {
        val a = launch()
        loggedIn()
        val cards = list(a)
        // Before any toggle, the list shows the gender-0 AIs.
        waitUntil { cards.adapter?.itemCount == aiNames(0).size }
        assertEquals(aiNames(0).first(), names(cards).first())

        a.binding.btnChange.performClick()
        // The list is looked up again after btnChange, because the current view may differ.
        val rows = list(a)
        waitUntil { names(rows) == aiNames(0) }
        // The toggle saves gender 1 under "GENDER", shows "男生", and requeries the visible list.
        a.binding.llGenderChange.performClick()
        assertEquals("男生", a.binding.tvGender.text.toString())
        assertEquals(1, SpUtil.getInt(a, "GENDER"))
        waitUntil { names(rows) == aiNames(1) }
    }

    @Test
    fun rankingTabListsIntimacyRanking() {
        val a = launch()
        loggedIn()
        val user = server.users.first { it.token == SpUtil.getString(a, "TOKEN") }
        // Every AI of the gender gets the user's intimacy here, whatever other tests' chats added.
        server.ais.filter { it.n("gender") == 0 }.forEach { server.intimacy["${user.id}|${it.s("id")}"] = if (it.s("id") == "103") 40 else 10 }
        a.binding.btnRanking.performClick()
        assertTrue(a.currentFragment is IntimacyRankingFragment)
        // The ranking tab hides btnChange.
        assertEquals(View.GONE, a.binding.btnChange.visibility)
        val rows = list(a)
        waitUntil { rows.childCount == aiNames(0).size }
        val first = rows.getChildAt(0)
        assertEquals("唐糖", first.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("亲密度 40", first.findViewById<TextView>(R.id.intimacy).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_ranking_icon).visibility)
    }

    @Test
    fun aRecreatedHomeShowsOnlyItsHomeTabOverTheRestoredTabs() {
        loggedIn()
        // This test builds the activity without the launcher intent and logs in before the build.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.btnRanking.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() restores the fragments added before, including the ranking tab.
        val a = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // These are the fragments in the frame container that are not hidden. Only the current
        // HomeFragment may be among them.
        val shown = a.supportFragmentManager.fragments.filter { it.id == R.id.frame && !it.isHidden }
        assertTrue(a.currentFragment is HomeFragment)
        assertEquals(listOf(a.currentFragment), shown)
    }

    @Test
    fun menuOpensTheThreeScreensAndFloatButtonTheTaskPage() {
        loggedIn()
        val a = launch()
        val menu = a.binding.menuLayout
        listOf(
            menu.menuScene to SceneListActivity::class.java,
            menu.menuCelebrity to HallOfFameActivity::class.java,
            menu.menuChatRecord to ChatRecordActivity::class.java,
        ).forEach { (item, screen) ->
            a.binding.btnMenu.performClick()
            // Each round opens the menu and taps one item. The tap must start that item's screen
            // and hide the menu.
            assertEquals(View.VISIBLE, menu.root.visibility)
            item.performClick()
            assertEquals(screen.name, started(a))
            assertEquals(View.GONE, menu.root.visibility)
        }
        assertEquals(View.VISIBLE, a.binding.floatButton.visibility)
        a.binding.floatButton.performClick()
        // The float button starts SdkActivity.
        assertEquals(SdkActivity::class.java.name, started(a))
    }

    @Test
    fun longPressOnIdShowsItAndCopiesDeviceValue() {
        // Before the start logs in: the device id the server keeps as deviceVal.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "dev-home-1")
        val a = launch()
        loggedIn()
        val user = App.instance.userInfo
        a.binding.showId.performLongClick()
        // The toast shows showUserId, while the clipboard gets the device value set above.
        assertEquals(user.showUserId, ShadowToast.getTextOfLatestToast())
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("dev-home-1", clip.getItemAt(0).text.toString())
    }

    @Test
    fun homeDialogChainOpensInOrderAndEachButtonOpensItsTarget() {
        loggedIn()
        val a = launch()
        // Launch first shows HomeFlickerDialog. Closing it opens HomeSceneIntoDialog, and closing
        // that opens HomeMaskLayerDialog, whose sure button starts the hall of fame.
        val flicker = ShadowDialog.getLatestDialog() as HomeFlickerDialog
        click(flicker, R.id.close)
        assertFalse(flicker.isShowing)
        val sceneInto = ShadowDialog.getLatestDialog() as HomeSceneIntoDialog
        click(sceneInto, R.id.close)
        val mask = ShadowDialog.getLatestDialog() as HomeMaskLayerDialog
        click(mask, R.id.sure)
        assertFalse(mask.isShowing)
        assertEquals(HallOfFameActivity::class.java.name, started(a))

        // A taken entry ends the chain: no next dialog opens.
        listOf(R.id.scene to SceneListActivity::class.java.name, R.id.halloffame to HallOfFameActivity::class.java.name)
            .forEach { (entry, screen) ->
                a.showHomeFlickerDialog()
                val dialog = ShadowDialog.getLatestDialog()
                click(dialog, entry)
                assertEquals(screen, started(a))
                // The same dialog still being the latest shows that no further dialog opened.
                assertSame(dialog, ShadowDialog.getLatestDialog())
            }
        a.showHomeFlickerDialog()
        // The rank entry switches the tab within MainActivity and starts no screen.
        click(ShadowDialog.getLatestDialog(), R.id.rank)
        assertTrue(a.currentFragment is IntimacyRankingFragment)
        a.showHomeSceneIntoDialog()
        val into = ShadowDialog.getLatestDialog()
        click(into, R.id.sure)
        assertEquals(SceneListActivity::class.java.name, started(a))
        // As with the entries above, the sure button ends the chain with no new dialog.
        assertSame(into, ShadowDialog.getLatestDialog())
    }

    @Test
    fun firstUnlockCountsWatchedAdsUpToConfiguredNumber() {
        loggedIn()
        // The required ad count comes from the app's ad config.
        val numberOfAds = AppDataManager.getAdData()!!.numberOfAds!!
        val a = launch()
        // Exactly one FirstUnlockDialog is shown at launch.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<FirstUnlockDialog>().single()
        val progress = dialog.findViewById<TextView>(R.id.progress_tv)
        assertEquals("0/$numberOfAds", progress.text.toString())
        repeat(numberOfAds) {
            assertTrue(dialog.isShowing)
            click(dialog, R.id.sure)
        }
        assertFalse(dialog.isShowing)
        assertEquals(numberOfAds, FirstUnlockDialog.watchedAds(a))
        // Finishing the ads is reported to the server as ai_ads_complete, which the test waits for
        // asynchronously.
        waitUntil { server.behaviours.any { it.body["triggerPoint"] == "ai_ads_complete" } }
        launch()
        // The second launch adds no FirstUnlockDialog, so the count over all shown dialogs stays
        // at 1.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is FirstUnlockDialog })
    }

    @Test
    fun twoBackPressesWithinTwoSecondsReachCloseApp() {
        val a = launch()
        loggedIn()
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // This is the server's record of this app run, keyed by recordsId. It stays open after the
        // first press.
        val record = server.appRecords.first { it.id == App.instance.recordsId }
        assertEquals(null, record.closeTime)
        // Only due tasks run here: the kill posted 500 ms later never does.
        a.onBackPressedDispatcher.onBackPressed()
        // The second press within two seconds sets the close time asynchronously, so the test
        // polls for it.
        waitUntil { record.closeTime != null }
    }
}
