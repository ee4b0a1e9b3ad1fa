/*
 * Inflates the app's navigation graphs without showing any screen and checks them against the
 * generated Directions classes. inflate builds each graph from XML with a bare NavigatorProvider.
 * assertLeads checks one action: that the source node has the action's id, that it points at the
 * expected destination, and that the destination declares every argument key the Directions object
 * puts in its bundle. The two tests cover the main graph from the splash and its root screens, and
 * the login/register graph from welcome through to sign-up.
 */
package com.brabenex.view.fragment.login

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.brabenex.R
import com.brabenex.view.dx.DXWebFragmentDirections
import com.brabenex.view.dx.models.DXOpenType
import com.brabenex.view.fragment.login.createprospect.CreateProspectFragmentDirections
import com.brabenex.view.fragment.login.emailverification.EmailVerificationFragmentDirections
import com.brabenex.view.fragment.login.securitycodeverification.CodeVerificationFragmentDirections
import com.brabenex.view.fragment.login.welcome.WelcomeFragmentDirections
import com.brabenex.view.fragment.onboard.OnboardRootFragmentDirections
import com.brabenex.view.fragment.splash.SplashFragmentDirections
import com.zallatra.domain.initialization.models.UserDataStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The graphs follow the committed Directions: every action a screen takes leads, from that screen,
 * to the destination the code means, which declares each argument the action sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {

    private fun inflate(graphId: Int): NavGraph {
        // A plain FragmentActivity is enough: it only supplies a context and a fragment manager
        // for the fragment navigator, and nothing is navigated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        // Only graph and fragment destinations get navigators here. NavInflater looks up a
        // navigator for each element name and the provider throws for names it lacks, so a graph
        // holding other destination kinds would not inflate.
        provider.addNavigator(NavGraphNavigator(provider))
        // android.R.id.content is only the container id the navigator requires; no fragment is
        // added, since the test never navigates.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        return NavInflater(activity, provider).inflate(graphId)
    }

    private fun NavGraph.assertLeads(from: Int, directions: NavDirections, to: Int) {
        // NavDestination.getAction also searches the enclosing graphs, so a global action with
        // this id passes as well as one on the node itself. A missing source node fails here with
        // a NullPointerException rather than the message below.
        val action = findNode(from)!!.getAction(directions.actionId)
        assertNotNull("no action ${directions.actionId} from $from", action)
        assertEquals(to, action!!.destinationId)
        val declared = findNode(to)!!.arguments.keys
        // Only one direction is checked: every key sent must be declared, while the destination
        // may declare more. For example, the code-verification-to-sign-up action sends two values,
        // so the sign-up node must declare both of their keys.
        directions.arguments.keySet().forEach { assertTrue("$to lacks argument $it", it in declared) }
    }

    @Test
    fun mainGraphStartsAtSplashAndRoutesEveryStartState() {
        val graph = inflate(R.navigation.graph_main)
        // Splash is where the main graph opens, so every start state below is routed from it.
        assertEquals(R.id.splashFragment, graph.startDestination)
        graph.assertLeads(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToLoginRegisterRootFragment(), R.id.loginRegisterRootFragment)
        // Argument values only fill the bundle; only their keys are compared, so any valid values
        // will do.
        graph.assertLeads(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToOnboardRootFragment(UserDataStep.FINISHED, true), R.id.onboardRootFragment)
        graph.assertLeads(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToHomeFragment("active", true), R.id.homeFragment)
        graph.assertLeads(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToDXWebFragment(DXOpenType.NEW_USER), R.id.DXWebFragment)
        graph.assertLeads(R.id.splashFragment, SplashFragmentDirections.actionSplashFragmentToTwilioRootFragment(), R.id.twilioRootFragment)
        graph.assertLeads(R.id.loginRegisterRootFragment, LoginRegisterRootFragmentDirections.actionLoginRegisterRootFragmentToOnboardRootFragment(), R.id.onboardRootFragment)
        graph.assertLeads(R.id.loginRegisterRootFragment, LoginRegisterRootFragmentDirections.actionLoginRegisterRootFragmentToHomeFragment(), R.id.homeFragment)
        graph.assertLeads(R.id.loginRegisterRootFragment, LoginRegisterRootFragmentDirections.actionLoginRegisterRootFragmentToDXWebFragment(DXOpenType.NEW_USER), R.id.DXWebFragment)
        graph.assertLeads(R.id.onboardRootFragment, OnboardRootFragmentDirections.actionOnboardRootFragmentToHomeFragment(), R.id.homeFragment)
        graph.assertLeads(R.id.DXWebFragment, DXWebFragmentDirections.actionDXWebFragmentToLoginRegisterRootFragment(), R.id.loginRegisterRootFragment)
        graph.assertLeads(R.id.DXWebFragment, DXWebFragmentDirections.actionDXWebFragmentToOnboardRootFragment(), R.id.onboardRootFragment)
        // the global call action is reachable from any screen
        assertEquals(R.id.twilioRootFragment, graph.getAction(R.id.action_global_twilioRootFragment)!!.destinationId)
        // a step left out of the bundle reads as the first onboarding step
        assertEquals(UserDataStep.ACTIVATE, graph.findNode(R.id.onboardRootFragment)!!.arguments["step"]!!.defaultValue)
    }

    @Test
    fun signUpGraphLeadsFromWelcomeThroughVerificationToSignUp() {
        val graph = inflate(R.navigation.graph_login_register)
        // The login/register graph opens at welcome, where the login and sign-up paths split.
        assertEquals(R.id.welcomeFragment, graph.startDestination)
        graph.assertLeads(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment(), R.id.loginFragment)
        graph.assertLeads(R.id.welcomeFragment, WelcomeFragmentDirections.actionWelcomeFragmentToEmailVerificationFragment(), R.id.emailVerificationFragment)
        // The e-mail string is any placeholder; only the bundle key it goes under matters.
        graph.assertLeads(R.id.emailVerificationFragment, EmailVerificationFragmentDirections.actionEmailverificationFragmentToCodeVerificationFragment("a@b.co"), R.id.codeVerificationFragment)
        graph.assertLeads(R.id.emailVerificationFragment, EmailVerificationFragmentDirections.actionEmailVerificationFragmentToCreateProspectFragment("a@b.co"), R.id.createProspectFragment)
        graph.assertLeads(R.id.createProspectFragment, CreateProspectFragmentDirections.actionCreateProspectFragmentToCodeVerificationFragment("a@b.co"), R.id.codeVerificationFragment)
        // This action sends two values, so the sign-up node must declare both keys.
        graph.assertLeads(R.id.codeVerificationFragment, CodeVerificationFragmentDirections.actionCodeVerificationFragmentToSignUpFragment("a@b.co", "123456"), R.id.signUpFragment)

        // The pending-onboarding graph is only checked for holding the activation screen that
        // MemberLogin.activatePendingMember waits for.
        val onboard = inflate(R.navigation.graph_pending_onboard)
        assertNotNull(onboard.findNode(R.id.activateServiceFragment))
    }
}
