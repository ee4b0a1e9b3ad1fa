/*
 * Draws a row of colored segments as the seek bar track, then lets the stock SeekBar draw on top
 * of them. Each segment's width is its percentage of the view width. The last segment is stretched
 * to the right edge, and the first and third segments get rounded outer corners. initData replaces
 * the segment list but does not request a redraw itself. With an empty list, onDraw draws nothing
 * at all, not even the stock bar.
 */
package com.brabenex.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.SeekBar

class CustomSeekBar : SeekBar {

    private val progressItemsList = ArrayList<ProgressItem>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun initData(progressItemsList: ArrayList<ProgressItem>){
        this.progressItemsList.clear()
        this.progressItemsList.addAll(progressItemsList)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {

        if (progressItemsList.size > 0) {
            val width = width
            val height = height
            // Segments are inset top and bottom by half the thumb offset, so they stay within the
            // thumb's vertical span.
            val thumbOffset = thumbOffset


            var lastProgressX = 0

            var progressItem: ProgressItem
            var progressItemWidth: Int
            var progressItemRight: Int
            val progressCanvas = canvas
            var progressPaint: Paint

            var i = 0
            val progressItemsListSize = progressItemsList.size - 1

            while (i <= progressItemsListSize) {

                progressItem = progressItemsList[i]

                progressPaint = Paint()
                // The item's color is a color resource id, resolved here on every draw.
                progressPaint.color = resources.getColor(progressItem.color)
                // Truncated to whole pixels: 33.3 percent of a 500 px width gives 166.
                progressItemWidth = (progressItem.progressItemPercentage * width / 100).toInt()

                progressItemRight = lastProgressX + progressItemWidth
                //for last item give right to progress item to the width
                if (i == progressItemsList.size - 1 && progressItemRight != width) {
                    progressItemRight = width
                }

                if (i == 0) {
                    val topLeftCornerRadius = 40f
                    val topRightCornerRadius = 0f
                    val bottomRightCornerRadius = 0f
                    val bottomLeftCornerRadius = 40f
                    // Each corner takes an x and a y radius, ordered top-left, top-right,
                    // bottom-right, bottom-left, so only the left end of the bar is rounded.
                    val radii = floatArrayOf(
                        topLeftCornerRadius,
                        topLeftCornerRadius,
                        topRightCornerRadius,
                        topRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomLeftCornerRadius,
                        bottomLeftCornerRadius
                    )
                    val path = Path()
                    path.addRoundRect(
                        RectF(
                            Rect(
                                (lastProgressX).toFloat().toInt(),
                                (thumbOffset / 2),
                                (
                                      progressItemRight
                                     ).toFloat().toInt(),
                                (height - thumbOffset / 2)
                            )
                        ), radii, Path.Direction.CW
                    )
                    progressCanvas.drawPath(path, progressPaint)
                } else if (i == 2) {
                    val topLeftCornerRadius = 0f
                    val topRightCornerRadius = 40f
                    val bottomRightCornerRadius = 40f
                    val bottomLeftCornerRadius = 0f
                    val radii = floatArrayOf(
                        topLeftCornerRadius,
                        topLeftCornerRadius,
                        topRightCornerRadius,
                        topRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomRightCornerRadius,
                        bottomLeftCornerRadius,
                        bottomLeftCornerRadius
                    )
                    val path = Path()

                    path.addRoundRect(
                        RectF(
                            Rect(
                                (lastProgressX).toFloat().toInt(),
                                (thumbOffset / 2),
                                (
                                        progressItemRight
                                       ).toFloat().toInt(),
                                (height - thumbOffset / 2)
                            )
                        ), radii, Path.Direction.CW
                    )
                    progressCanvas.drawPath(path, progressPaint)
                } else {

                    progressCanvas.drawRect(
                        (lastProgressX).toFloat(),
                        (thumbOffset / 2).toFloat(),
                        (
                           progressItemRight

                                ).toFloat(),
                        (height - thumbOffset / 2).toFloat(), progressPaint
                    )

                }

                // Each segment starts where the previous one ended, so there are no gaps between
                // them.
                lastProgressX = progressItemRight

                i++

            }
            // Called after the segments so the stock track and thumb are drawn over them.
            super.onDraw(progressCanvas)

        }
    }

}
