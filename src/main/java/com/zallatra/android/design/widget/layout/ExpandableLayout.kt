package com.zallatra.android.design.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A frame that shows its content when expanded and hides it when collapsed; it starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isExpanded: Boolean = false
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        visibility = View.GONE
    }

    fun expand() {
        isExpanded = true
    }

    fun collapse() {
        isExpanded = false
    }
}
