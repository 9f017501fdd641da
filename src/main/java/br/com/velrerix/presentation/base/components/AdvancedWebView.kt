/*
 * Wraps WebView with a single WebViewClient, installed at construction. The client forwards page
 * start, page finish and main-frame errors to an optional loading listener, and passes link taps
 * to an optional URL listener. Listeners can be set at any time, since the client reads the fields
 * on each event. Back presses step through the view's own history before the screen goes back.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view of the content screens: reports page loading, hands link taps to the screen and goes
 * back through its own history first.
 */
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    interface PageLoadingListener {
        fun onPageStarted(view: WebView, url: String)
        fun onPageFinished(view: WebView, url: String)
        fun onReceivedError(errorCode: Int, description: String, failingUrl: String)
    }

    fun interface OverrideUrlListener {
        fun onOverrideUrl(view: WebView, url: String)
    }

    private var pageLoadingListener: PageLoadingListener? = null
    private var overrideUrlListener: OverrideUrlListener? = null

    init {
        // Setting webViewClient again elsewhere would replace this client, and both listeners
        // would then stop being called.
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Without a listener, returning false lets the web view load the link itself. With
                // one, returning true stops the load and the screen decides.
                val listener = overrideUrlListener ?: return false
                listener.onOverrideUrl(view, request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageLoadingListener?.onPageStarted(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                pageLoadingListener?.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures reach the listener, so a missing image or script inside
                // a page that loaded reports nothing.
                if (request.isForMainFrame) {
                    pageLoadingListener?.onReceivedError(error.errorCode, error.description.toString(), request.url.toString())
                }
            }
        }
    }

    fun setPageLoadingListener(listener: PageLoadingListener?) {
        pageLoadingListener = listener
    }

    fun setOverrideUrlListener(listener: OverrideUrlListener?) {
        overrideUrlListener = listener
    }

    fun loadHtml(html: String?) {
        // A null html loads an empty page. With no base URL, relative links in the markup have no
        // site to resolve against.
        loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
    }

    /** Goes back a page when there is one; true when the screen itself should go back. */
    fun consumeBackPress(): Boolean {
        if (canGoBack()) {
            goBack()
            return false
        }
        return true
    }

    fun onDestroy() {
        // Loading stops before destroy; the view must not be used after this call.
        stopLoading()
        destroy()
    }
}
