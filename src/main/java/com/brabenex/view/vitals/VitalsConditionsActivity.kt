/*
 * Hosts the vitals navigation graph and starts it with a "TYPE" argument set to "VITALS".
 * Dependencies are injected first, so metrics is ready before it is used. The back icon and the
 * system back button both close the activity. Only system back also sends a health-history event
 * stamped with the current date.
 */
package com.brabenex.view.vitals

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.util.DateUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class VitalsConditionsActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var metrics : Metrics

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields are set before restored
        // fragments attach and ask this activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vitals_conditions)
        navController = findNavController(R.id.nav_host_vitals_fragment)
        val bundle = Bundle()
        bundle.putString("TYPE", "VITALS")
        // Setting the current graph again with the bundle hands TYPE=VITALS to the start
        // destination as its arguments.
        navController.setGraph(navController.graph, bundle)

        // This path finishes without sending the metrics event that onBackPressed sends.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener{finish()}
    }

    override fun onBackPressed() {
        val map = mapOf("dateShown" to DateUtils.currentDate)
        metrics.trackApptentiveEvent(ApptentiveEventTypes.HEALTH_HISTORY_BACK, map)
        // super is not called, so back closes the whole activity rather than popping the
        // navigation back stack.
        finish()
    }

}
