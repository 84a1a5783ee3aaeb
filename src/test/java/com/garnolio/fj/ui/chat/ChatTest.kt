/*
 * Drives the chat screens the way a user does. A chat is opened by tapping its scene in the scene
 * list, messages are typed and sent, and results are read from the bound rows, the counter,
 * dialogs and toasts. Each result is checked against the stub server's chats, records, unlocks, ad
 * records and feedback. open waits until the counter shows "/30" and the history has loaded before
 * a test sends anything.
 */
package com.garnolio.fj.ui.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.AppTestRunner
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.data.model.remote.scene.SceneData
import com.garnolio.fj.loggedIn
import com.garnolio.fj.ui.activity.SceneListActivity
import com.garnolio.fj.ui.activity.ThereChatActivity
import com.garnolio.fj.ui.activity.TwoChatActivity
import com.garnolio.fj.ui.dialog.home.UnlockDialog
import com.garnolio.fj.viewmodel.TwoChatViewModel
import com.garnolio.fj.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

@RunWith(AppTestRunner::class)
class ChatTest {
    private val server get() = StubServer.current!!

    @Before
    fun start() = loggedIn()

    /** Texts of the rows a user sees (hidden rows left out), bound by the screen's own adapter. */
    private fun rows(rv: RecyclerView): List<String> {
        // Every adapter position is bound into a fresh view holder instead of reading laid-out
        // children, so rows scrolled off screen are counted too.
        val a = rv.adapter!!
        fun text(v: View): String = when {
            // Text under a non-visible view is dropped. Nested TextViews are joined depth-first,
            // and rows with no visible text are filtered out below.
            v.visibility != View.VISIBLE -> ""
            v is TextView -> v.text.toString()
            v is ViewGroup -> (0 until v.childCount).joinToString("") { text(v.getChildAt(it)) }
            else -> ""
        }
        return (0 until a.itemCount).map { i ->
            a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
        }.map { text(it) }.filter { it.isNotEmpty() }
    }

    /** Opens the scene list, taps the row of [sceneId] and returns the intent it starts. */
    private fun tapScene(sceneId: String): Intent {
        val list = Robolectric.buildActivity(SceneListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The server stores gender as a Long, so only scenes with gender 0L are expected in the
        // list.
        val names = server.scenes.filter { it["gender"] == 0L }.map { it["sceneName"] }
        // Waits for the list to load, then requires every expected scene name to appear in some
        // row.
        waitUntil { rows(rv).size == names.size }
        val shown = rows(rv)
        names.forEach { n -> assertTrue(shown.any { it.contains(n.toString()) }) }
        // The row to tap is the first one whose text holds the name of sceneId's scene.
        val pos = shown.indexOfFirst { it.contains(server.scenes.first { s -> s["id"] == sceneId }["sceneName"].toString()) }
        val a = rv.adapter!!
        // The row's view is bound with view type 0, and the click goes to that bound view.
        a.createViewHolder(rv, 0).also { a.bindViewHolder(it, pos) }.itemView.performClick()
        // The intent the click started, which open replays to build the chat screen.
        return shadowOf(list).nextStartedActivity
    }

    /** Opens the chat of [sceneId] from the scene list and waits for its counter and history. */
    private fun <T : android.app.Activity> open(cls: Class<T>, sceneId: String): T {
        val act = Robolectric.buildActivity(cls, tapScene(sceneId)).setup().get()
        val vm = (act as BaseActivity<*, *>).viewModel as TwoChatViewModel
        // The counter reads like "0/30" once loaded. History is checked as well, so sends start
        // from a complete screen.
        waitUntil { act.findViewById<TextView>(R.id.progress_tv).text.endsWith("/30") && vm.getAiHistoryInfoResult.value != null }
        return act
    }

    /**
     * The used count is the part before the slash, for example "12/30" gives 12.
     */
    private fun used(act: android.app.Activity) =
        act.findViewById<TextView>(R.id.progress_tv).text.toString().substringBefore("/").toInt()

    private fun send(act: android.app.Activity, text: String) {
        act.findViewById<EditText>(R.id.send_et).setText(text)
        act.findViewById<View>(R.id.send).performClick()
    }

    /** The server's chat that a just-opened screen of [sceneId] talks in. */
    private fun chatOf(sceneId: String) = server.chats.last { it.sceneId == sceneId && it.remainTimes > 0 }

    @Test
    fun sceneListOpensTheChatOfItsScene() {
        val two = tapScene("201")
        assertEquals(TwoChatActivity::class.java.name, two.component?.className)
        assertEquals("201", (two.getSerializableExtra("SceneData") as SceneData).id)
        val three = tapScene("202")
        assertEquals(ThereChatActivity::class.java.name, three.component?.className)
        // Scene 202 opens the three-way screen with both characters' chats, ai 101 and ai 102, in
        // that order.
        assertEquals(listOf("101", "102"), (three.getSerializableExtra("SceneData") as SceneData).chats!!.map { it.aiId })
    }

    @Test
    fun twoChatStreamsTheReplyAndMovesTheCounter() {
        val act = open(TwoChatActivity::class.java, "201")
        val before = used(act)
        send(act, "你好")
        // Send stays disabled while a reply streams, and comes back on when the reply is done.
        assertFalse(act.findViewById<View>(R.id.send).isEnabled)
        waitUntil { used(act) == before + 1 && act.findViewById<View>(R.id.send).isEnabled }
        assertEquals(listOf("你好", "我是林小夏，你说的是「你好」，我记住啦。"),
            rows(act.findViewById(R.id.recyclerView)).takeLast(2))
    }

    @Test
    fun outOfRepliesUnlocksWithARewardAd() {
        val act = open(TwoChatActivity::class.java, "201")
        val chat = chatOf("201")
        val before = used(act)
        // replies is the number of free turns the server gives this chat; each one must raise the
        // counter by one.
        val free = chat.replies
        // The chat's replies left are answered; the next turn gets 601 while the scene goes on.
        repeat(free) { i ->
            send(act, "第${i + 1}句")
            waitUntil { used(act) == before + i + 1 && act.findViewById<View>(R.id.send).isEnabled }
        }
        val ads = server.adRecords.size
        send(act, "还在吗")
        waitUntil { ShadowDialog.getLatestDialog() is UnlockDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The turn past the free replies gets a "回复次数不足" row instead of an answer, and opens the
        // unlock dialog.
        assertEquals("回复次数不足", rows(act.findViewById(R.id.recyclerView)).last())
        // The dialog's native ad is shown and recorded.
        waitUntil { server.adRecords.drop(ads).any { it["route"] == "AD/syncAdRecord" && it["triggerPoint"] == AdTrigger.AI_Renew_DIALOG_NATIVE.value } }
        val unlocks = server.unlocks.size
        dialog.findViewById<View>(R.id.sure).performClick()
        waitUntil { !dialog.isShowing }
        // Pressing sure must send exactly one unlock, tied to ai 101, the continue_double scene
        // and this chat.
        val unlock = server.unlocks.drop(unlocks).single()
        assertEquals(listOf("101", "continue_double", chat.id), listOf(unlock.aiAdConfigId, unlock.unlockScene, unlock.chatId))
        // The unlock carries the group of the reward ad that earned it.
        waitUntil { server.adRecords.drop(ads).any { it["groupId"] == unlock.groupId && it["triggerPoint"] == AdTrigger.AI_AGAIN_UNLOCK.value } }
        // The next message is answered and counted against the scene's 30.
        send(act, "继续")
        // The refused turn is not counted: with before 0 and free 2, the counter reads 3 after
        // "继续".
        waitUntil { used(act) == before + free + 1 && act.findViewById<View>(R.id.send).isEnabled }
        assertEquals("我是林小夏，你说的是「继续」，我记住啦。", rows(act.findViewById(R.id.recyclerView)).last())
    }

    @Test
    fun blockedWordDropsTheMessage() {
        val act = open(TwoChatActivity::class.java, "201")
        send(act, "我们去赌博")
        waitUntil { act.findViewById<View>(R.id.send).isEnabled }
        // The message is refused with a toast naming the word, and leaves neither a row nor a
        // server record.
        assertEquals("消息包含敏感词：赌博", ShadowToast.getTextOfLatestToast())
        assertFalse(rows(act.findViewById(R.id.recyclerView)).any { it.contains("赌博") })
        assertFalse(server.records.any { it.userQuestion.contains("赌博") })
    }

    @Test
    fun sceneEndsWhenNoRepliesRemain() {
        val act = open(TwoChatActivity::class.java, "201")
        // The chat's remaining turns are cut on the server itself, so the next message is its
        // last.
        chatOf("201").remainTimes = 1
        send(act, "最后一句")
        waitUntil { act.findViewById<View>(R.id.end_layout).visibility == View.VISIBLE }
        assertEquals("30/30", act.findViewById<TextView>(R.id.progress_tv).text.toString())
        send(act, "再说一句")
        // Once the scene has ended, a send only shows a toast and never reaches the server.
        assertEquals("场景已结束，请退出重新开始！", ShadowToast.getTextOfLatestToast())
        assertFalse(server.records.any { it.userQuestion == "再说一句" })
    }

    @Test
    fun bothCharactersAnswerInTurn() {
        val act = open(ThereChatActivity::class.java, "202")
        val rv = act.findViewById<RecyclerView>(R.id.recyclerView)
        val before = used(act)
        send(act, "大家好")
        // The first answer row starts with 【, which marks a character's name.
        waitUntil { rows(rv).last().startsWith("【") }
        // The second character is asked one second after the first reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { act.findViewById<View>(R.id.send).isEnabled }
        val (question, first, second) = rows(rv).takeLast(3)
        assertEquals("大家好", question)
        // The two answers, in either order, come from both characters, whose names are read from
        // between 【 and 】.
        assertEquals(setOf("林小夏", "苏晴"), setOf(first, second).map { it.substringAfter("【").substringBefore("】") }.toSet())
        val record = server.records.last()
        // The server's last record holds both turns: the question, extended after "大家好", and an
        // answer containing the "分割线" marker.
        assertTrue(record.userQuestion.startsWith("大家好P") && record.aiAnswer.contains("分割线"))
        waitUntil { used(act) == before + 1 }
    }

    @Test
    fun feedbackFromAChatReachesTheServer() {
        val act = open(ThereChatActivity::class.java, "202")
        act.findViewById<View>(R.id.btn_feedback).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The three fields are filled in the dialog and should reach the server as aiTask,
        // interactiveScene and chatCelebrity.
        listOf(R.id.people to "想聊李白", R.id.scene to "古代诗会", R.id.halloffame to "多些诗人").forEach { (id, text) ->
            dialog.findViewById<EditText>(id).setText(text)
        }
        dialog.findViewById<View>(R.id.sure).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "反馈成功" }
        val body = server.feedback.last().body
        assertEquals(listOf("想聊李白", "古代诗会", "多些诗人"), listOf(body["aiTask"], body["interactiveScene"], body["chatCelebrity"]))
    }
}
