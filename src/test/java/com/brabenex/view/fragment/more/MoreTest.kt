/*
 * Drives a logged-in dashboard through the More tab from start to end: it selects the tab, checks
 * the profile fields and menu texts, opens the recipes row, then signs out. Each action is
 * followed by settle. Launches are read from Robolectric's shadow of the application, and each
 * nextStartedActivity call takes the next recorded launch, so the order of those reads matters.
 * The intent recorded after sign-out is passed back into Robolectric.buildActivity to build a new
 * MainActivity, which must show the login view.
 */
package com.brabenex.view.fragment.more

import android.view.View
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.shown
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens
import com.brabenex.view.main.MainActivity
import com.brabenex.view.recipe.activity.RecipeListActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The navigation bar's "More" shows the member's profile (name, login, coach) and the menu
 * (shortcuts and settings); "Sign out", confirmed, clears the session and restarts the app at its
 * start, which then shows the welcome screen.
 */
@RunWith(TwinTestRunner::class)
class MoreTest {

    @Test
    fun `more shows the profile and the menu, and sign out returns to the welcome screen`() {
        val dashboard = logInToDashboard()
        // Setting selectedItemId selects the More item as a tap would, so the More screen loads
        // without touching the bar's views.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        // The wait is for the name to read the expected value, not just for the view to exist, so
        // the three assertions below compare filled-in text.
        settle { dashboard.shown<TextView>(R.id.tvPatientName)?.text?.toString() == "Asha Rao" }

        assertEquals("Asha Rao", dashboard.findViewById<TextView>(R.id.tvPatientName).text.toString())
        assertEquals("asha@member.test", dashboard.findViewById<TextView>(R.id.tvPatientid).text.toString())
        assertEquals("Ravi Kumar", dashboard.findViewById<TextView>(R.id.tvCoachName).text.toString())
        val screen = dashboard.texts()
        // The collected screen texts are the failure message, so a failing run prints what was
        // actually on screen.
        assertTrue(screen.toString(), screen.containsAll(listOf("Medicines", "Files", "My Invoices", "Reset Password")))
        // India: MoreViewModel hides clinical care; the debug switch shows, with its word, where enableDebug does.
        assertTrue(screen.toString(), "Call clinical care" !in screen &&
            ("Debug logging" in screen) == dashboard.findViewById<View>(R.id.enableDebug).isShown)

        // The Twin Recipes row, tapped, opens the recipes.
        val recipes = NutritionScreens.withText(dashboard.findViewById(R.id.recycler_view_more), "Twin Recipes")!!
        // The tap goes to the row's nearest ancestor with id llChild, found by walking up parents
        // from the label; first throws if no ancestor has that id.
        tapAsMember(generateSequence(recipes) { it.parent as? View }.first { it.id == R.id.llChild })
        settle()
        // nextStartedActivity removes the launch it returns, so the sign-out check below sees only
        // the later launch.
        assertEquals(RecipeListActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

        dashboard.findViewById<View>(R.id.btnSignOut).performClick()
        settle()
        // Sign out first asks for confirmation; getLatestDialog gives the most recently created
        // dialog, whose tvConfirm is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        settle()
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)

        // setup() takes the new MainActivity through create, start and resume with the recorded
        // restart intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        settle { main.shown<View>(R.id.tvlogin) != null }
        assertTrue(main.shown<View>(R.id.tvlogin) != null)
    }
}
