/*
 * Shows or hides a ShimmerFrameLayout and starts or stops its animation to match, either by
 * observing a LiveData flag or from a plain Boolean.
 */
package com.brabenex.adapter.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.brabenex.base.extensions.getParentActivity

@BindingAdapter("isVisible")
fun setIsVisible(view: ShimmerFrameLayout, visibility: MutableLiveData<Boolean>?) {
    // Without a parent activity there is no lifecycle owner to observe with, so the view is left
    // unchanged.
    val activity = view.getParentActivity()?: return

    // Updates arrive only while the activity is at least started.
    visibility?.observe(activity) {
        if (it) {
            view.visibility = View.VISIBLE
            view.startShimmerAnimation()
        } else {
            view.visibility = View.GONE
            view.stopShimmerAnimation()
        }
    }
}

/** The same for a value already read out of its LiveData; null leaves the view as it is. */
@BindingAdapter("isVisible")
fun setIsVisible(view: ShimmerFrameLayout, visible: Boolean?) {
    if (visible == true) {
        view.visibility = View.VISIBLE
        view.startShimmerAnimation()
    } else if (visible == false) {
        view.visibility = View.GONE
        view.stopShimmerAnimation()
    }
}
