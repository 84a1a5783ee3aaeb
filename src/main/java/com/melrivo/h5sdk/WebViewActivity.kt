/*
 * Runs the same online-first, local-fallback WebView flow as an activity, with a fixed online URL
 * and the fragment's layout. onCreate sets up the WebView and its bridge, checks the bundled asset
 * and loads the online page. A main-frame load error switches to the asset page. A WebChromeClient
 * forwards console output, progress and titles to logcat. There is no back handling or event
 * pushing, and HTTP error statuses are only logged.
 */
package com.melrivo.h5sdk

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "WebViewActivity"
    }

    private lateinit var webView: WebView

    // 优先走线上
    private val onlineUrl = "https://h5.example.com/sdk-web/index.html#/"

    // 本地兜底
    private val localUrl = "file:///android_asset/h5/dist/index.html#/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the fragment's layout, so that layout must contain a WebView with id webView.
        setContentView(R.layout.fragment_sdk_h5)

        webView = findViewById(R.id.webView)

        initWebView()
        checkLocalAsset()
        loadOnlineThenFallbackLocal()
    }

    private fun initWebView() {
        // Remote debugging is on only in debuggable builds, and the setting is process-wide.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true

            allowFileAccess = true
            allowContentAccess = true

            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            @Suppress("DEPRECATION")
            allowFileAccessFromFileURLs = true

            @Suppress("DEPRECATION")
            allowUniversalAccessFromFileURLs = false
        }

        // The bridge is created inline with no reference kept, so this activity has no way to emit
        // events to the page.
        webView.addJavascriptInterface(AppBridge(webView), "JSBridge")

        webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks the message as handled after it is written to logcat with its
            // level, source and line.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val level = consoleMessage.messageLevel()
                val msg = consoleMessage.message()
                val source = consoleMessage.sourceId()
                val line = consoleMessage.lineNumber()
                Log.d(TAG, "console[$level] $msg ($source:$line)")
                return true
            }

            // Logs every progress step from 0 to 100 with the current URL.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Log.d(TAG, "progress=$newProgress, url=${view?.url}")
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.d(TAG, "title=$title, url=${view?.url}")
                super.onReceivedTitle(view, title)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            // Cancels navigation to any URL that allowsPage rejects, and to requests without a
            // URL.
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

                // 给一个“页面可用”的显式时机事件
                webView.evaluateJavascript("window.dispatchEvent(new Event('bridge-ready'))", null)

                // Returns the location, ready state and title as a JSON string, or the error text.
                // The callback receives it JSON-encoded again.
                val js = "(function(){" +
                        "try{return JSON.stringify({href:location.href,ready:document.readyState,title:document.title});}" +
                        "catch(e){return String(e);}" +
                        "})();"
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

                // 主文档失败才走本地兜底；本地兜底页自身失败时不再重载
                if (request?.isForMainFrame == true && !request.url.toString().startsWith(localUrl.substringBefore('#'))) {
                    loadLocalPage()
                }
            }

            // A 4xx or 5xx main document stays on screen, because nothing here falls back to the
            // local page.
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
            }
        }
    }

    private fun checkLocalAsset() {
        try {
            assets.open("h5/dist/index.html").close()
            Log.i(TAG, "asset exists: h5/dist/index.html")
        } catch (e: Exception) {
            Log.e(TAG, "asset missing: h5/dist/index.html, err=${e.message}")
        }
    }

    /**
     * Always calls loadUrl with no reload check, since it is called only from onCreate.
     */
    private fun loadOnlineThenFallbackLocal() {
        Log.i(TAG, "loadOnlineThenFallbackLocal -> $onlineUrl")
        webView.loadUrl(onlineUrl)
    }

    private fun loadLocalPage() {
        Log.i(TAG, "loadLocalPage -> $localUrl")
        webView.loadUrl(localUrl)
    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy")
        // The bridge is removed before destroy, and nothing may touch webView after this.
        webView.removeJavascriptInterface("JSBridge")
        webView.destroy()
        super.onDestroy()
    }
}
