package com.brabenex.adapter.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.brabenex.base.extensions.getParentActivity

@BindingAdapter("isVisible")
fun setIsVisible(view: ShimmerFrameLayout, visibility: MutableLiveData<Boolean>?) {
    // Without a parent activity there is no lifecycle owner to observe with. The view then keeps
    // its current visibility and shimmer state.
    val activity = view.getParentActivity()?: return

    visibility?.observe(activity) {
        // The shimmer animation runs only while the view is visible.
        if (it) {
            view.visibility = View.VISIBLE
            view.startShimmerAnimation()
        } else {
            view.visibility = View.GONE
            view.stopShimmerAnimation()
        }
    }
}
