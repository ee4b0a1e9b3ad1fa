/*
 * Draws its text with a linear gradient between two fixed colours, running from the view's
 * top-left corner to its bottom-right corner. The gradient is rebuilt for the new size and set on
 * the text paint each time layout changes the bounds.
 */
package com.zallatra.android.design.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {

    /**
     * Built during construction, when width and height are still 0, and never set on the paint;
     * only the one made in onLayout is drawn.
     */
    var linearGradient = LinearGradient(
        0f, 0f,
        width.toFloat(), height.toFloat(),
        intArrayOf(Color.parseColor("#FFFF008C"), Color.parseColor("#FFFF9400")),
        null,
        Shader.TileMode.CLAMP
    )

    constructor(context: Context) : super(context, null, android.R.attr.textViewStyle) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.textViewStyle) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Rebuilt only when the bounds changed, so the gradient always spans the current size.
        if (changed) {
            linearGradient = LinearGradient(
                0f, 0f,
                width.toFloat(), height.toFloat(),
                intArrayOf(Color.parseColor("#FFFF008C"), Color.parseColor("#FFFF9400")),
                null,
                Shader.TileMode.CLAMP
            )
            paint.setShader ( linearGradient )
        }
    }

}
