/*
 * Launches the app through the activity the manifest marks as launcher, then waits for login and
 * for the home list to fill. It prints the view tree of the activity and of each dialog that is
 * showing, and draws them all into target/launch.png. main runs this one test through JUnitCore
 * and exits with 0 on success and 1 on failure.
 */
package com.garnolio.fj

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as its users meet it: the manifest's launcher activity, the start (login) and the
 * home list; prints the view tree with its texts and saves target/launch.png.
 * Run with `mvn -q test-compile exec:exec@launch`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launchFromLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless exactly one activity answers MAIN/LAUNCHER for the app's
        // package.
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(info.name) as Class<out Activity>
        // setup() drives the activity through create, start and resume before any waiting begins.
        val activity = Robolectric.buildActivity(launcher, main.setClassName(info.packageName, info.name)).setup().get()
        loggedIn()
        // The home list counts as loaded once its RecyclerView has at least one child view.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        println("launcher: ${info.name}, user ${App.instance.userInfo.showUserId}")
        dump(activity.window.decorView, 0)
        // The latest dialog is the top window: drawn last.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.sortedBy { it === ShadowDialog.getLatestDialog() }
        dialogs.forEach {
            println("dialog ${it.javaClass.simpleName}:")
            dump(it.window!!.decorView, 1)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Each dialog's decor view is drawn onto the same canvas over the activity, starting at
        // the canvas origin.
        dialogs.forEach { it.window!!.decorView.draw(canvas) }
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/launch.png (${root.width}x${root.height})")
    }

    private fun dump(v: View, depth: Int) {
        // A GONE view and its whole subtree are left out; INVISIBLE views are still printed.
        if (v.visibility == View.GONE) return
        // getResourceEntryName throws for ids with no resource entry, such as ids generated at
        // runtime; runCatching turns that into no id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = when (v) {
            is TextView -> v.text?.toString()
            is ImageView -> v.contentDescription?.toString()
            else -> null
        }
        // Two spaces per depth, then class name, #id and quoted text, for example depth 2 gives "
        // TextView #title \"Hi\"". Blank texts are omitted.
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            (text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

fun main() {
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    kotlin.system.exitProcess(if (result.wasSuccessful()) 0 else 1)
}
