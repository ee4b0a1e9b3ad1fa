/*
 * An image view that recolours itself from its state: when activated the icon turns white and the
 * background keeps its own colours, and when deactivated the icon turns blue on a white-tinted
 * background.
 */
package com.brabenex.speech.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.brabenex.R

class VoiceMicrophone(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {
    enum class State {
        Activated, Deactivated
    }

    private val white = ContextCompat.getColor(context, R.color.offWhite)
    private val blue = ContextCompat.getColor(context, R.color.darkBlue)

    /**
     * Only assigning state runs this setter; the initial Deactivated value does not, so the view
     * shows its layout colours until state is first set.
     */
    var state = State.Deactivated
        set(value) {
            field = value
            // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the chosen
            // one.
            drawable.colorFilter = PorterDuffColorFilter(when (value) {
                State.Activated -> white
                State.Deactivated -> blue
            }, PorterDuff.Mode.SRC_IN)
            background.colorFilter = when (value) {
                State.Activated -> null
                State.Deactivated -> PorterDuffColorFilter(white, PorterDuff.Mode.SRC_IN)
            }
        }
}
