/*
 * Lets an H5 page in a WebView call into the Activity that hosts it, and sends events back to that
 * page. Each call finds the host by walking the WebView's context chain to an IJSBridge. Calls
 * that return nothing are posted to the main looper and dropped if no host is found by then.
 * getUserInfo and getCommonData answer at once on the calling thread, and fall back to "{}".
 * allowsPage holds the rule for which pages the WebView may enter.
 */
package com.melrivo.h5sdk

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * 注入 H5 的 "JSBridge"：每个方法把页面的调用交给承载 WebView 的 IJSBridge（页面所在的 Activity），
 * emitToH5 在主线程把事件发回页面（window 上的同名 CustomEvent，detail 为数据）。
 */
class AppBridge(private val webView: WebView) {

    companion object {
        /** 挂着 JSBridge 的 WebView 只进入线上页同源或本地兜底目录下的页面。 */
        fun allowsPage(url: Uri, onlineUrl: String, localUrl: String): Boolean {
            val online = Uri.parse(onlineUrl)
            return url.toString().startsWith(localUrl.substringBefore('#').substringBeforeLast('/') + "/") ||
                (url.scheme == online.scheme && url.authority == online.authority)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    private val host: IJSBridge?
        get() {
            var ctx: Context? = webView.context
            // Unwraps ContextWrapper layers until one is an IJSBridge; reaching a context that is
            // neither ends the walk with null.
            while (ctx != null && ctx !is IJSBridge) ctx = (ctx as? ContextWrapper)?.baseContext
            return ctx as? IJSBridge
        }

    private fun onMain(block: (IJSBridge) -> Unit) {
        // The host is looked up only when the posted block runs on the main thread, so a host that
        // is gone by then turns the call into a no-op.
        handler.post { host?.let(block) }
    }

    @JavascriptInterface
    fun showReward2H5(payloadJson: String?) = onMain { it.showReward2H5(payloadJson) }

    @JavascriptInterface
    fun getUserInfo(): String = host?.getUserInfo()?.toString() ?: "{}"

    @JavascriptInterface
    fun getCommonData(): String = host?.getCommonData()?.toString() ?: "{}"

    @JavascriptInterface
    fun showToast(payloadJson: String?) = onMain { it.showToast(payloadJson) }

    @JavascriptInterface
    fun showLoading() = onMain { it.showLoading() }

    @JavascriptInterface
    fun hideLoading() = onMain { it.hideLoading() }

    @JavascriptInterface
    fun showSimpleDialog(payloadJson: String?) = onMain { it.showSimpleDialog(payloadJson) }

    @JavascriptInterface
    fun reportBehavior(payloadJson: String?) = onMain { it.reportBehavior(payloadJson) }

    @JavascriptInterface
    fun joinGroup(payloadJson: String?) = onMain { it.joinGroup(payloadJson) }

    @JavascriptInterface
    fun browseCount(payloadJson: String?) = onMain { it.browseCount(payloadJson) }

    @JavascriptInterface
    fun contactService() = onMain { it.contactService() }

    @JavascriptInterface
    fun browseDuration(payloadJson: String?) = onMain { it.browseDuration(payloadJson) }

    @JavascriptInterface
    fun downloadApp(payloadJson: String?) = onMain { it.downloadApp(payloadJson) }

    /**
     * 往 H5 发事件
     */
    fun emitToH5(event: String, data: JSONObject? = null) {
        // JSONObject.quote turns the event name into a quoted, escaped JS string literal; data
        // goes in as its JSON text, or the literal null.
        val js = "window.dispatchEvent(new CustomEvent(${JSONObject.quote(event)}, {detail: ${data ?: "null"}}))"
        // Posted to the main looper, because WebView calls such as evaluateJavascript must run on
        // the UI thread.
        handler.post {
            LogUtil.d("sdk-h5", "emitToH5: $js")
            webView.evaluateJavascript(js, null)
        }
    }
}
