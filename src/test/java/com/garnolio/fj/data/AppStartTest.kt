/*
 * Checks what the app's start leaves behind, through the same stub server the app talks to: the
 * stored token and risk values, the user, the ad configuration and the open record. It also checks
 * that MainViewModel.behaviorAdd sends each argument under its own key.
 */
package com.garnolio.fj.data

import com.garnolio.fj.App
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.loggedIn
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** App start (openApp, loadAllConfiguration, login, findUserInfo) and MainViewModel's behaviour record. */
@RunWith(AppTestRunner::class)
class AppStartTest {
    private val server get() = StubServer.current!!

    @Test
    fun startLogsInAndLoadsConfigAndUser() {
        loggedIn()
        val app = App.instance
        // The server user is found by the TOKEN the app stored, so the assertions below compare
        // against the account that actually logged in.
        val user = server.users.first { it.token == SpUtil.getString(app, "TOKEN") }
        assertEquals("risk-${user.id}", SpUtil.getString(app, "RISK_ID"))
        assertEquals("0", SpUtil.getString(app, "RISK_STATUS"))
        assertEquals(user.showUserId, app.userInfo.showUserId)
        // "1001" and 3 are the values the stub server's seed serves for the system ad id and for
        // numberOfAds.
        assertEquals("1001", AppDataManager.getSystemInfoData()?.ad?.id)
        assertEquals(3, AppDataManager.getAdData()?.numberOfAds)
        assertTrue(server.appRecords.any { it.id == app.recordsId })
    }

    @Test
    fun behaviorAddSendsItsNineValuesUnderTheirKeys() {
        loggedIn()
        // Nine distinct values, so that any two arguments sent under swapped keys make the list
        // comparison fail.
        MainViewModel().behaviorAdd("t", "m", "ty", "ta", "tt", "cn", "cd", "re", "bd")
        waitUntil { server.behaviours.any { it.body["triggerPoint"] == "t" } }
        assertEquals(
            listOf("t", "m", "ty", "ta", "tt", "cn", "cd", "re", "bd"),
            server.behaviours.last { it.body["triggerPoint"] == "t" }.body.let {
                listOf("triggerPoint", "behaviorModule", "behaviorType", "behaviorTarget", "behaviorTargetType",
                    "contentName", "contentDetail", "referer", "behaviorDetail").map { k -> it[k] }
            }
        )
    }
}
