/*
 * Hosts the app's screens and a call overlay in two navigation hosts, and routes call intents into
 * the overlay graph. On create it injects dependencies, starts watching app configs to turn on the
 * secure window flag, inflates the layout and handles the launch intent. Later intents go through
 * onNewIntent by the same path. When the activity pauses on the outgoing or incoming call screen,
 * it starts CallService with a matching background action. Each user interaction reschedules the
 * restart timeout, and a denied microphone permission on the incoming screen closes the activity.
 */
package com.brabenex.view.main

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import androidx.navigation.NavController
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.RestartTimeOutScheduler
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.services.CallService
import com.brabenex.view.activity.IResetUserDataActionListener
import com.brabenex.view.activity.ImealClickListener
import com.brabenex.view.twilio.incoming.TwilioIncomingFragmentDirections
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity(), HasAndroidInjector,
    ActivityCompat.OnRequestPermissionsResultCallback,
    ImealClickListener, IResetUserDataActionListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var coroutineScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var coroutinesContextFacade: CoroutinesContextFacade

    @Inject
    lateinit var getAppConfigs: GetAppConfigs

    @Inject
    lateinit var restartTimeOutScheduler: RestartTimeOutScheduler

    private lateinit var navController: NavController
    private lateinit var navControllerCall: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fields and the injector are ready when fragments
        // are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Configs are collected on the facade's global scope, and the window change is switched to
        // the main context. An Error outcome leaves the flags as they are, and a later Success
        // with security off does not clear a flag already set.
        coroutineScopeFacade.globalScope.launch {
            getAppConfigs().collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        withContext(coroutinesContextFacade.main) {
                            if (outcome.value.isMobileSecurityEnabled) {
                                window.setFlags(
                                    WindowManager.LayoutParams.FLAG_SECURE,
                                    WindowManager.LayoutParams.FLAG_SECURE
                                )
                            }
                        }
                    }
                    is Outcome.Error -> {
                    }
                }
            }
        }

        setContentView(R.layout.activity_main)
        // Both controllers can only be found after setContentView, and handleIntent just below
        // reads them, so this order must stay.
        navController = findNavController(R.id.nav_host_fragment_main)
        navControllerCall = findNavController(R.id.nav_host_fragment_overlay)

        handleIntent(intent)
    }

    /**
     * Each return to the foreground cancels every notification this app has posted.
     */
    override fun onResume() {
        super.onResume()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun onPause() {
        super.onPause()

        TwinLogger.d {
            "on pause, " +
                    "cur call dest: ${navControllerCall.currentDestination?.id}\n" +
                    "cur nav dest: ${navController.currentDestination?.id}"
        }

        // Only the overlay's destination decides the hand-off. For example, pausing on
        // twilioOutgoingFragment sends ACTION_BACKGROUND_ACTIVE, while any other destination
        // starts no service.
        when (navControllerCall.currentDestination?.id) {
            R.id.twilioOutgoingFragment -> { // handle active call in background
                val intent = Intent(this, CallService::class.java)
                intent.action = ACTION_BACKGROUND_ACTIVE
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startService(intent)
            }

            R.id.twilioIncomingFragment -> {
                val intent = Intent(this, CallService::class.java)
                intent.action = ACTION_BACKGROUND_INCOMING
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startService(intent)
            }
        }
    }

    override fun onUserInteraction() {
        TwinLogger.d { "user interaction" }
        // Each touch or key event reschedules the timeout from the current epoch milliseconds.
        coroutineScopeFacade.globalScope.launch {
            restartTimeOutScheduler(System.currentTimeMillis())
        }
        super.onUserInteraction()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The meal, supplement and reset-user-data callbacks have empty bodies, so calls through those
     * listeners do nothing here.
     */
    override fun onMealClicked(mealType: String?, logNew: Boolean) {
        // No Op
    }

    private fun handleIntent(intent: Intent?) {
        TwinLogger.i { "handle intent, ${intent?.action}" }
        TwinLogger.d {
            "handleIntent, " +
                    "cur call dest: ${navControllerCall.currentDestination?.id}\n" +
                    "cur nav dest: ${navController.currentDestination?.id}"
        }
        // A null intent, or an action not listed here such as ACTION_REJECT_CALL or the background
        // actions, changes nothing.
        when (intent?.action) {
            ACTION_ACCEPT -> {
                // The main host moves to the call root, and the overlay graph is set again so
                // navigation starts from a fresh call graph. Accept and make-call differ only in
                // the flag passed to the outgoing screen: true for an accepted call and false for
                // a dialed one.
                navController.navigate(R.id.twilioRootFragment)
                navControllerCall.setGraph(R.navigation.graph_call)
                navControllerCall.navigate(
                    TwilioIncomingFragmentDirections.actionGlobalTwilioOutgoingFragment(true)
                )
            }
            ACTION_MAKE_CALL -> {
                navController.navigate(R.id.twilioRootFragment)
                navControllerCall.setGraph(R.navigation.graph_call)
                navControllerCall.navigate(
                    TwilioIncomingFragmentDirections.actionGlobalTwilioOutgoingFragment(false)
                )
            }
            ACTION_CANCEL_CALL -> finish()
            ACTION_INCOMING_CALL -> {
                navController.navigate(R.id.twilioRootFragment)
                navControllerCall.setGraph(R.navigation.graph_call)
                navControllerCall.navigate(R.id.twilioIncomingFragment)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the microphone request code is handled. A denial finishes the activity only while
        // the incoming screen is shown, so a denial during an outgoing call leaves it open.
        when (requestCode) {
            MIC_PERMISSION_REQUEST_CODE -> {
                // The result array is empty when the request was interrupted
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_DENIED
                ) {
                    when (navControllerCall.currentDestination?.id) {
                        R.id.twilioIncomingFragment -> finish()
                    }
                }
            }
        }
    }

    override fun onSupplementClicked(timeSlot: String?, timeSlotDisplay: String?) {
        // No Op
    }

    override fun didResetUserData() {
        // No Op
    }

    companion object {
        /**
         * Results with any other request code are ignored by onRequestPermissionsResult.
         */
        private const val MIC_PERMISSION_REQUEST_CODE = 1

        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_BACKGROUND_ACTIVE = "ACTION_BACKGROUND_ACTIVE"
        const val ACTION_BACKGROUND_INCOMING = "ACTION_BACKGROUND_INCOMING"
        const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
        const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
        /**
         * The string value is ACTION_OUTGOING_CALL, so an intent matches only if it carries that
         * value, not the constant's name.
         */
        const val ACTION_MAKE_CALL = "ACTION_OUTGOING_CALL"
        const val ACTION_REJECT_CALL = "ACTION_REJECT_CALL"
    }
}
