package com.brabenex.view.subfragments

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.tracker.EventTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The app's bottom sheets: each is injected when it attaches, so its [eventTracker] is set before
 * the sheet builds its views.
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
