/*
 * Hosts LogMuscleFragment in a container layout and passes it the launching intent's
 * ACTIVITY_STATUS_ID string, when present, as its arguments.
 */
package com.brabenex.view.activity

import android.os.Bundle
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.view.fragment.activity.LogMuscleFragment

class LogMuscleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TwinLogger.i { "LogMuscle Activity launched" }
        setContentView(R.layout.layout_logmuscle_container)
        val bundle = Bundle()
        intent.let {
            if(it.hasExtra("ACTIVITY_STATUS_ID")) {
                bundle.putString("ACTIVITY_STATUS_ID",it.getStringExtra("ACTIVITY_STATUS_ID"))
            }
        }
        // Adding only on a fresh start stops a second copy from being stacked over the fragment
        // the system restores after recreation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fragment_container_view, LogMuscleFragment::class.java,bundle)
                .commit()
    }
}
