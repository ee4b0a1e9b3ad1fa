/*
 * Checks the call navigation graph without any UI. A RecordingNavigator registered under the
 * fragment navigator's name accepts every destination without creating fragments, so a bare
 * NavController can load the graph and follow its actions. The test reads the back stack entry's
 * arguments to check the activeCall flag along both routes.
 */
package com.brabenex.view.twilio

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.twilio.incoming.TwilioIncomingFragmentDirections
import com.brabenex.view.twilio.outgoing.TwilioOutgoingAcceptFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Stands for the fragment navigator: goes to the destination without showing it. */
@Navigator.Name("fragment")
class RecordingNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    /**
     * Returning the destination tells the NavController the navigation took place, so it pushes a
     * back stack entry with the arguments; no fragment is created.
     */
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    /**
     * Always allows a pop, so the controller can clear or reset the back stack.
     */
    override fun popBackStack() = true
}

/**
 * A plain Application replaces the app's own application class for this test.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class GraphCallTest {

    @Test
    fun callGraphLeadsFromTheIncomingCallToTheCallScreenWithTheActiveCallFlag() {
        // A standalone controller with no activity or host.
        val navController = NavController(RuntimeEnvironment.getApplication())
        // Registered under the name "fragment", it handles the graph's fragment destinations in
        // place of the real navigator.
        navController.navigatorProvider.addNavigator(RecordingNavigator())
        navController.setGraph(R.navigation.graph_call)
        assertEquals(R.id.twilioIncomingFragment, navController.currentDestination?.id)

        // Accepting on the incoming screen.
        navController.navigate(TwilioIncomingFragmentDirections.actionTwilioIncomingFragmentToTwilioOutgoingFragment())
        assertEquals(R.id.twilioOutgoingFragment, navController.currentDestination?.id)
        // The accept action supplies no activeCall, so the argument's default, false, is expected.
        assertEquals(false, TwilioOutgoingAcceptFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).activeCall)

        // An accepted call brought back from the notification, as MainActivity navigates.
        navController.setGraph(R.navigation.graph_call)
        // The setGraph above restarts from the incoming screen; the global action goes from there
        // straight to the call screen with activeCall set to true.
        navController.navigate(TwilioIncomingFragmentDirections.actionGlobalTwilioOutgoingFragment(true))
        assertEquals(R.id.twilioOutgoingFragment, navController.currentDestination?.id)
        assertEquals(true, TwilioOutgoingAcceptFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).activeCall)
    }
}
