/*
 * Every text assignment goes through setText, which wraps the text in a Spannable and has
 * addImages swap matching tokens for ImageSpans. onTouchEvent turns an ACTION_UP into a character
 * offset and calls the listener when that offset falls inside the image span at the chosen
 * position. Tap handling is off until setTextImageClickListener supplies a listener.
 */
package com.zallatra.android.design.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Replaces every "[img src=name/]" token in its text with an ImageSpan of the drawable called
 * name; a token whose name no drawable has stays as text. It can report taps on one chosen image.
 */
class ImageSpanTextView : AppCompatTextView {

    private var imageClickListener: ((View) -> Unit)? = null
    /**
     * A 1-based position counted over the spans in the order getSpans returns them, so 0 never
     * matches.
     */
    private var imagePosition = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context) : super(context) {}

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // The requested buffer type is ignored and the text is always stored as spannable; null
        // becomes empty text.
        super.setText(getTextWithImages(context, text ?: ""), TextView.BufferType.SPANNABLE)
    }

    fun setTextImageClickListener(imagePosition: Int, clickListener: (View) -> Unit) {
        this.imagePosition = imagePosition
        imageClickListener = clickListener
        movementMethod = LinkMovementMethod.getInstance()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Normal touch handling runs first, and its result is returned unless an image was hit.
        val res = super.onTouchEvent(event)
        if (action == MotionEvent.ACTION_UP && imageClickListener != null) {
            //Get our click point
            val tapX = event.x.toInt() - paddingLeft + scrollX
            val tapY = event.y.toInt() - paddingTop + scrollY

            val line: Int = layout.getLineForVertical(tapY)

            //Get the character at the offset where we click
            val off = layout.getOffsetForHorizontal(line, tapX.toFloat())

            //Get our text view spannable string
            val out = spannableFactory.newSpannable(text)
            //Get all the spans and check every image span.
            //Then if click point is in between an image span, we process to the ClickListener
            val length = out.length
            val spans: Array<ImageSpan> = out.getSpans(0, length, ImageSpan::class.java)
            var index = 1
            for (span in spans) {
                if (index == imagePosition) {
                    val start: Int = out.getSpanStart(span)
                    val end: Int = out.getSpanEnd(span)
                    // The range includes the end, so for a span over 5..22 a tap resolving to
                    // offset 22 also counts.
                    if (off in start..end) {
                        imageClickListener?.invoke(this)
                        return true
                    }
                }
                ++index
            }
        }
        return res
    }

    companion object {
        private val spannableFactory = Spannable.Factory.getInstance()

        private fun addImages(context: Context, spannable: Spannable): Boolean {
            // The \Q…\E parts match the brackets literally, and the group takes letters, digits
            // and underscores; "[img src=star/]" yields the name "star".
            val refImg = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E")
            var hasImages = false
            val matcher: Matcher = refImg.matcher(spannable)
            while (matcher.find()) {
                var set: Boolean = true
                // Image spans lying fully inside the token are removed so they can be replaced,
                // and any span reaching past the token stops this token from being replaced.
                for (span in spannable.getSpans(
                    matcher.start(),
                    matcher.end(), ImageSpan::class.java
                )) {
                    if (spannable.getSpanStart(span) >= matcher.start()
                        && spannable.getSpanEnd(span) <= matcher.end()
                    )
                        spannable.removeSpan(span)
                    else {
                        set = false
                        break
                    }
                }
                val resname: String = spannable.subSequence(
                    matcher.start(1),
                    matcher.end(1)
                )
                    .toString()
                    .trim { it <= ' ' }
                // getIdentifier returns 0 when no drawable has that name, and the token then stays
                // as plain text.
                val id = context.resources.getIdentifier(
                    resname, "drawable",
                    context.packageName
                )
                if (set && id != 0) {
                    hasImages = true
                    // The span covers the whole token, so those characters are drawn as the image
                    // instead of as text.
                    spannable.setSpan(
                        ImageSpan(context, id), matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return hasImages
        }

        private fun getTextWithImages(
            context: Context,
            text: CharSequence
        ): Spannable {
            val spannable: Spannable
            spannable = spannableFactory.newSpannable(text)
            addImages(context, spannable)
            return spannable
        }
    }
}
