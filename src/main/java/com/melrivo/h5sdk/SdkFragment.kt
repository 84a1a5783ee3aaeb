/*
 * Hosts a WebView in a fragment that loads an online H5 URL given as an argument, and switches to
 * a bundled asset page when the main document fails. onViewCreated runs initData, which sets up
 * the WebView, installs AppBridge as "JSBridge", logs whether the asset exists and only then
 * loads. The WebViewClient limits navigation through AppBridge.allowsPage, fires a 'bridge-ready'
 * event after each load and triggers the local fallback. A host can forward back presses to
 * onBackPressed and push events through emitToH5, and the pull-to-refresh hooks are empty.
 */
package com.melrivo.h5sdk

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.melrivo.h5sdk.databinding.FragmentSdkH5Binding
import org.json.JSONObject

class SdkFragment : Fragment() {

    companion object {
        private const val TAG = "SdkFragmentWebView"
        private const val ARG_ONLINE_URL = "arg_online_url"

        /**
         * The URL goes into the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(onlineUrl: String): SdkFragment = SdkFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ONLINE_URL, onlineUrl)
            }
        }
    }

    private lateinit var binding: FragmentSdkH5Binding
    private lateinit var webView: WebView
    private var appBridge: AppBridge? = null

    /**
     * Lazy, so the arguments are read on first use. An absent argument yields an empty string,
     * which is then passed to loadUrl.
     */
    private val onlineUrl: String by lazy {
        arguments?.getString(ARG_ONLINE_URL, "") ?: ""
    }
    /**
     * Its part before '#' is also used to tell when the fallback page itself failed.
     */
    private val localUrl = "file:///android_asset/h5/dist/index.html#/"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSdkH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }

    /**
     * Needs binding, so it must run after onCreateView. Settings, bridge and clients are installed
     * before any load, so the first page already sees JSBridge and the navigation rule.
     */
    fun initData() {
        webView = binding.webView

        initPullToRefresh()
        initWebView()
        checkLocalAsset()
        LogUtil.d("sdk-h5","online: $onlineUrl")
        loadOnlineThenFallbackLocal()
    }

    private fun initWebView() {
        // Remote debugging is on only when the app is built debuggable. The static call applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            // An HTTPS page cannot pull in plain-HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = true
            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
        }

        // Kept in a field so emitToH5 can reach it. The name "JSBridge" must match the one removed
        // in onDestroyView.
        appBridge = AppBridge(webView)
        webView.addJavascriptInterface(appBridge!!, "JSBridge")

        webView.webChromeClient = object : WebChromeClient() {}

        webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation, so any URL that allowsPage rejects stays
            // unloaded, and so does a request with a null URL. Allowed URLs return false and load
            // normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                request?.url?.let { !AppBridge.allowsPage(it, onlineUrl, localUrl) } ?: true

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.i(TAG, "onPageStarted url=$url")
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                Log.i(TAG, "onPageCommitVisible url=$url")
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.i(TAG, "onPageFinished url=$url")
                stopRefreshing()
                // Fires after every finished load, the local fallback included, so the page can
                // wait for this event before calling JSBridge.
                webView.evaluateJavascript("window.dispatchEvent(new Event('bridge-ready'))", null)
                // The callback gets a JSON-encoded value, so the log shows the stringified object
                // as a quoted string, or the error text if the script threw.
                val js = "(function(){try{return JSON.stringify({href:location.href,ready:document.readyState,title:document.title});}catch(e){return String(e);}})();"
                webView.evaluateJavascript(js) { value ->
                    Log.d(TAG, "pageProbe=$value")
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e(
                    TAG,
                    "onReceivedError mainFrame=${request?.isForMainFrame}, code=${error?.errorCode}, desc=${error?.description}, url=${request?.url}"
                )
                if (request?.isForMainFrame == true) {
                    stopRefreshing()
                    // 本地兜底页自身失败时不再重载，免得反复加载
                    if (!request.url.toString().startsWith(localUrl.substringBefore('#'))) loadLocalPage()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.e(
                    TAG,
                    "onReceivedHttpError status=${errorResponse?.statusCode}, mainFrame=${request?.isForMainFrame}, url=${request?.url}"
                )
                // HTTP error statuses on the main document stop refreshing but do not switch to
                // the local page.
                if (request?.isForMainFrame == true) {
                    stopRefreshing()
                }
            }
        }
    }

    private fun checkLocalAsset() {
        try {
            // Opening and closing only tests that the asset exists. A failure is logged, and
            // loading still goes ahead.
            requireContext().assets.open("h5/dist/index.html").close()
            Log.i(TAG, "asset exists: h5/dist/index.html")
        } catch (e: Exception) {
            Log.e(TAG, "asset missing: h5/dist/index.html, err=${e.message}")
        }
    }

    private fun loadOnlineThenFallbackLocal() {
        // This is an exact string match, so the same page with a different fragment counts as a
        // new URL. Fallback is not done here but in onReceivedError.
        val current = webView.url
        if (current == onlineUrl) {
            Log.i(TAG, "already on onlineUrl, call reload()")
            webView.reload()
            return
        }
        Log.i(TAG, "loadOnlineThenFallbackLocal -> $onlineUrl")
        webView.loadUrl(onlineUrl)
    }

    private fun loadLocalPage() {
        Log.i(TAG, "loadLocalPage -> $localUrl")
        webView.loadUrl(localUrl)
    }

    /* ==================== 下拉刷新占位（暂时不实现） ==================== */

    private fun initPullToRefresh() {
    }

    /**
     * Called from the page callbacks and onDestroyView but does nothing yet.
     */
    private fun stopRefreshing() {
    }

    /**
     * 往 H5 发事件
     */
    fun emitToH5(event: String, data: JSONObject? = null) {
        // Does nothing while appBridge is null, that is, before initData has run.
        appBridge?.emitToH5(event, data)
    }

    /**
     * Returns whether the back press was consumed. It returns false when the view was never set up
     * or the WebView has no history.
     */
    fun onBackPressed(): Boolean {
        if (!::webView.isInitialized) return false
        return if (webView.canGoBack()) {
            // 判断页面主动拦截返回
            val js = """(function() {
    // 优先调用 H5 自定义返回处理
    if (window.__h5HandleBack && window.__h5HandleBack() === true) {
        return true;
    }
    // 检查 history 是否有可返回的历史
    if (history.length > 1) {
        history.back();
        return true;
    }
    return false;
})();""".trimIndent()

            // The script runs asynchronously, and true is returned at once. Only the JSON literal
            // "false" triggers a native goBack; true, null or an error string leave navigation to
            // the page.
            webView.evaluateJavascript(js) { result ->
                if (result == "false") {
                    webView.goBack()
                }
            }
            true
        } else false
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView")
        stopRefreshing()
        // The interface is removed before destroy. Afterwards the WebView can't be used, and a new
        // view goes through initData again.
        webView.removeJavascriptInterface("JSBridge")
        webView.destroy()
        super.onDestroyView()
    }
}
