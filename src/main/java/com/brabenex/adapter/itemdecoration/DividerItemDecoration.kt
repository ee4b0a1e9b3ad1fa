package com.brabenex.adapter.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration {

    private var mDivider: Drawable? = null

    /**
     * Creates a divider [RecyclerView.ItemDecoration] that can be used with a
     * [LinearLayoutManager].
     *
     * @param context Current context, it will be used to access resources.
     * @param attrs Attributes from which `android:listDivider` is read.
     */
    constructor(context: Context, attrs: AttributeSet) {
        // Index 0 in the TypedArray is listDivider, the only attribute requested. If the theme
        // does not define it, the drawable is null and this decoration adds no offsets and draws
        // nothing.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.listDivider))
        mDivider = array.getDrawable(0)
        // TypedArray instances are pooled and must be recycled after reading.
        array.recycle()
    }

    /**
     * Creates a divider [RecyclerView.ItemDecoration] that can be used with a
     * [LinearLayoutManager].
     *
     * @param divider Divider to be used as the line between two list items.
     */
    constructor(divider: Drawable) {
       mDivider = divider
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (mDivider == null) {
            return
        }
        // The first item gets no gap. NO_POSITION (-1), returned for a view being removed, also
        // lands here.
        if (parent.getChildPosition(view) < 1) {
            return
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // This reserves exactly the divider's thickness above each later item, or to its left
            // when horizontal.
            outRect.top = mDivider!!.intrinsicHeight
        } else {
            outRect.left = mDivider!!.intrinsicWidth
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView
    ) {
        if (mDivider == null) {
            super.onDrawOver(c, parent)
            return
        }

        // Each orientation sets only part of the bounds up front
        var left = 0
        var right = 0
        var top = 0
        var bottom = 0
        val size: Int
        val orientation = getOrientation(parent)
        val childCount = parent.childCount

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = mDivider!!.intrinsicHeight
        } else  {//horizontal
            size = mDivider!!.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }


        if (orientation == LinearLayoutManager.VERTICAL) {//vertical: 16dp inset on both sides
            // Converts 16dp to pixels rounded to nearest. Density 2.0 gives 32.5, so 32 px;
            // density 1.5 gives 24.5, so 24 px.
            left = (16 * parent.context.resources.displayMetrics.density + 0.5f).toInt()
            right = parent.width - left
        }

        // i counts attached children on screen, not adapter positions.
        for (i in 1 until childCount) {  //do not draw first item divider
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider ends at the outer edge of the child's top margin and runs size
                // pixels up.
                bottom = child.top - params.topMargin
                top = bottom - size
            } else {//horizontal
                right = child.left - params.leftMargin
                left = right - size
            }
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
    }

    /**
     * Throws for any other layout manager, and also when none is set, because the is-check fails
     * for null.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent
                    .layoutManager as LinearLayoutManager?
            return layoutManager!!.orientation
        } else {
            throw IllegalStateException(
                "DividerItemDecoration can only be used with a "
                        + "LinearLayoutManager."
            )
        }
    }
}
