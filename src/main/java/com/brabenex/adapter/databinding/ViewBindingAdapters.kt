/*
 * Binding adapters that set a view's visibility from a Boolean, a LiveData flag or a LiveData Int,
 * with an optional fade animation.
 */
package com.brabenex.adapter.databinding

import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.brabenex.R
import com.brabenex.base.extensions.getParentActivity

@BindingAdapter("android:visibility")
fun bindVisibility(view: View, isVisible: Boolean?) {
    // Null counts as false, so the view stays GONE until the value is true.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("android:anim_visibility")
fun bindAnimVisibility(view: View, isVisible: Boolean?) {
    if (isVisible == true) {
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_fade_in)
        view.startAnimation(animation)
    } else {
        // INVISIBLE rather than GONE keeps the view's space in the layout while the fade-out
        // plays; either branch animates on every binding, the first included.
        view.visibility = View.INVISIBLE
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_fade_out)
        view.startAnimation(animation)
    }
}

@BindingAdapter("inVisible")
fun setInVisible(view: View, visibility: MutableLiveData<Boolean>?) {
    // The LiveData adapters observe with the parent activity as lifecycle owner and do nothing
    // when there is none.
    val activity = view.getParentActivity()?: return

    visibility?.observe(activity) {
        // Inverted: true hides the view and false shows it.
        if (it) {
            view.visibility = View.GONE

        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("visibleIf")
fun setVisibleIf(view: View, visibility: MutableLiveData<Boolean>?) {
    val activity = view.getParentActivity()?: return

    visibility?.observe(activity) {
        if (it) {
            view.visibility = View.VISIBLE

        } else {
            view.visibility = View.GONE
        }
    }
}

/** Shows the view for true and hides it otherwise, for a value already read out of its LiveData. */
@BindingAdapter("visibleIf")
fun setVisibleIf(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    val activity = view.getParentActivity()?: return

    visibility?.observe(activity) {
        // A null value falls back to VISIBLE; any other value is used directly as the visibility
        // constant.
        view.visibility = it ?: View.VISIBLE
    }
}
