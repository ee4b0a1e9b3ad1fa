package com.brabenex.view.fragment.login.signup

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The outline of the round app icon at the top of the sign-up screen: an oval over the view's
 * bounds, so its shadow is round too.
 */
internal fun iconOutlineProvider(): ViewOutlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
