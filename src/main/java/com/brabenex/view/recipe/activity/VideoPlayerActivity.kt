/*
 * Plays a video page in a full-screen WebView whose address comes from the launching Intent's
 * "videoURL" extra. onCreate builds a cancelable progress dialog and a VideoEnabledWebChromeClient
 * that shows and hides that dialog as the page loads. It also registers a fullscreen callback that
 * changes the window flags, then installs both clients and loads the URL. The webView and
 * webChromeClient fields stay null when the Intent has no extras, and onBackPressed checks this
 * before using them. onDestroy releases the dialog and the WebView.
 */
package com.brabenex.view.recipe.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brabenex.R
import com.brabenex.view.recipe.video.VideoEnabledWebChromeClient
import com.brabenex.view.recipe.video.VideoEnabledWebView

class VideoPlayerActivity : Activity() {

    private var webView: VideoEnabledWebView? = null
    private var webChromeClient: VideoEnabledWebChromeClient? = null
    private var loadingDialog: ProgressDialog? = null

    var weightURL: String? = " "

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vimeo_videoplayer)

        // With no extras, setup stops here and the activity shows only its layout, with both
        // player fields still null.
        val extras = intent.extras ?: return

        weightURL = extras!!.getString("videoURL")

        val loadingprogressbar = ProgressDialog(this)
        loadingDialog = loadingprogressbar
        loadingprogressbar.setMessage(resources.getString(R.string.loading_video))
        loadingprogressbar.setCancelable(true)

        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        webView = findViewById(com.brabenex.v2.R.id.webView) as VideoEnabledWebView

        val videoLayout = layoutInflater.inflate(R.layout.view_loading_video, null)

        webChromeClient = object : VideoEnabledWebChromeClient(videoLayout, this.webView!!)
        {
            // Show the loading dialog until the page has fully loaded
            override fun onProgressChanged(view: WebView, progress: Int) {

                // Every progress update below 100 calls show again, and the dialog closes only
                // when progress reaches exactly 100.
                if (progress < 100) {
                    loadingprogressbar.show()
                }
                if (progress == 100) {
                    loadingprogressbar.dismiss()
                }

            }
        }
        (webChromeClient as VideoEnabledWebChromeClient).setOnToggledFullscreen(object :
                VideoEnabledWebChromeClient.ToggledFullscreenCallback {
            override fun toggledFullscreen(fullscreen: Boolean) {
                // Hide the status bar and keep the screen on while the video is full screen
                if (fullscreen) {
                    val attrs = window.attributes
                    // Flags are combined with or so that existing window flags are kept. The else
                    // branch clears only these same two bits, using and with inv.
                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    window.setAttributes(attrs)
                    if (Build.VERSION.SDK_INT >= 14) {
                        @SuppressLint("InlinedApi") val decorView = window.decorView
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    }
                } else {
                    val attrs = window.attributes
                    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                    window.setAttributes(attrs)

                    if (Build.VERSION.SDK_INT >= 14) {
                        @SuppressLint("InlinedApi") val decorView = window.decorView
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    }
                }

            }
        })
        webView!!.webChromeClient = webChromeClient as VideoEnabledWebChromeClient

        webView!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView!!.webViewClient = InsideWebViewClient()

        webView!!.loadUrl(weightURL!!)


    }

    private inner class InsideWebViewClient : WebViewClient() {
        /**
         * Loading the link here and returning true keeps every navigation inside this WebView
         * instead of passing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onBackPressed() {
        // Without extras the player was never set up
        if (webChromeClient == null || webView == null) {
            super.onBackPressed()
            return
        }
        // Notify the VideoEnabledWebChromeClient, and handle it ourselves if it doesn't handle it
        if (!webChromeClient!!.onBackPressed()) {
            // Page history is used before leaving, so back steps through visited pages until none
            // remain.
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                // Standard back button behaviour
                super.onBackPressed()
            }
        }

    }

    override fun onDestroy() {
        // The dialog is dismissed so its window is not left attached after the activity ends. The
        // WebView is destroyed before super.onDestroy runs.
        loadingDialog?.dismiss()
        webView?.destroy()
        super.onDestroy()
    }
}
