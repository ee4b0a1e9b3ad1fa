package com.zallatra.android.design.widget.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * A tip with a title and a text, shown beside an anchor view in a popup. A tap anywhere closes
 * it. The overlay colour dims the screen behind the tip unless the overlay is transparent.
 */
class ToolTipView private constructor(private val builder: Builder) {

    private var popup: PopupWindow? = null

    fun show() {
        val anchor = builder.anchor ?: return
        val content = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null)
        content.findViewById<TextView>(builder.titleId)?.apply {
            setText(builder.titleRes)
            builder.titleTypeface?.let { typeface = it }
        }
        content.findViewById<TextView>(builder.textId)?.apply {
            setText(builder.textRes)
            builder.textTypeface?.let { typeface = it }
        }
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            content.setOnClickListener { dismiss() }
            if (builder.gravity == Gravity.TOP) {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                showAsDropDown(anchor, 0, -(anchor.height + content.measuredHeight))
            } else {
                showAsDropDown(anchor)
            }
        }
        if (!builder.transparentOverlay) dimBehind()
    }

    fun dismiss() {
        popup?.dismiss()
    }

    private fun dimBehind() {
        val container = popup?.contentView?.rootView ?: return
        val params = container.layoutParams as? android.view.WindowManager.LayoutParams ?: return
        params.flags = params.flags or android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = Color.alpha(builder.overlayColor) / 255f * OVERLAY_DIM
        val windowManager = builder.context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        windowManager.updateViewLayout(container, params)
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        @LayoutRes internal var layoutRes = 0
        @IdRes internal var titleId = 0
        @IdRes internal var textId = 0
        @StringRes internal var titleRes = 0
        @StringRes internal var textRes = 0
        internal var titleTypeface: Typeface? = null
        internal var textTypeface: Typeface? = null
        internal var gravity = Gravity.BOTTOM
        internal var transparentOverlay = true
        internal var overlayColor = Color.BLACK

        fun anchorView(view: View) = apply { anchor = view }

        fun contentView(@LayoutRes layout: Int, @IdRes title: Int, @IdRes text: Int) = apply {
            layoutRes = layout
            titleId = title
            textId = text
        }

        fun titleText(@StringRes text: Int, typeface: Typeface? = null) = apply {
            titleRes = text
            titleTypeface = typeface
        }

        fun text(@StringRes text: Int, typeface: Typeface? = null) = apply {
            textRes = text
            textTypeface = typeface
        }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun transparentOverlay(transparent: Boolean) = apply { transparentOverlay = transparent }

        fun overlayWindowBackgroundColor(color: Int) = apply { overlayColor = color }

        fun build() = ToolTipView(this)
    }

    private companion object {
        const val OVERLAY_DIM = 0.5f
    }
}
