package com.brabenex.view.recipe.video

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Shows a page's full-screen video over the web view's window, with loadingView while the video
 * loads, and tells the callback each time full screen is entered or left.
 */
open class VideoEnabledWebChromeClient(
    private val loadingView: View,
    private val webView: VideoEnabledWebView
) : WebChromeClient() {

    interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    fun setOnToggledFullscreen(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    fun isVideoFullscreen() = videoView != null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (videoView != null) {
            callback.onCustomViewHidden()
            return
        }
        videoView = view
        videoViewCallback = callback
        (webView.rootView as? ViewGroup)?.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.visibility = View.INVISIBLE
        toggledFullscreenCallback?.toggledFullscreen(true)
    }

    override fun onHideCustomView() {
        val view = videoView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        videoView = null
        webView.visibility = View.VISIBLE
        videoViewCallback?.onCustomViewHidden()
        videoViewCallback = null
        toggledFullscreenCallback?.toggledFullscreen(false)
    }

    override fun getVideoLoadingProgressView(): View = loadingView

    /**
     * Leaves full screen when a video is shown; returns whether the back press was used.
     */
    fun onBackPressed(): Boolean {
        if (videoView == null) return false
        onHideCustomView()
        return true
    }
}
