package com.brabenex.view.recipe.video

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that plays a recipe video; its VideoEnabledWebChromeClient shows the video full
 * screen in its place.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
