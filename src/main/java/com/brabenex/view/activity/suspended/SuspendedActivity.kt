package com.brabenex.view.activity.suspended

import android.os.Bundle
import com.brabenex.base.BaseActivity
import com.brabenex.view.activity.suspended.fragment.SuspendedFragment

/**
 * Shows the suspension screen. The extras it was started with ("SUSPENDED", "SUSPENSION_SOON",
 * "SUSPENSION_DUE_DATE") go to the fragment as its arguments.
 */
class SuspendedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SuspendedFragment().apply { arguments = intent.extras }, "SUSPENDED")
                .commit()
        }
    }
}
