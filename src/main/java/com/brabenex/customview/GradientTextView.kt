/*
 * Applies a gradient shader from Utils.getGradientPaint to the text paint, sized from the view's
 * width and height.
 */
package com.brabenex.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.brabenex.util.Utils

class GradientTextView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatTextView(
    context, attrs, defStyle
) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle) {}

    constructor(context: Context) : this(context, null, android.R.attr.textViewStyle) {}

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is rebuilt only when the bounds change, so it always matches the current
        // size.
        if (changed) {
            paint.shader = Utils.getGradientPaint(width.toFloat(), height.toFloat())
        }
    }

}
