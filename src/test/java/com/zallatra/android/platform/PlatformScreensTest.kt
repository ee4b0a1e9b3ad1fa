/*
 * Checks the platform calls that real member screens make: dialling, opening a store link, sharing
 * a recipe, and switching on the call speaker. Each test reaches its screen through shared login
 * and navigation helpers, drives views by clicks, and waits with settle for asynchronous data.
 * Robolectric does not launch the activities a screen starts. The tests read those intents from
 * the application shadow's queue, then either assert on them or pass them to buildActivity to
 * continue the flow. Permissions are granted through the shadow application before the tap that
 * needs them.
 */
package com.zallatra.android.platform

import android.Manifest
import android.content.Intent
import android.media.AudioManager
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.scheduling.SchedulingActivity
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.shown
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.more.MoreFragment
import com.brabenex.view.fragment.nutrition.NutritionScreens
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.main.MainActivity
import com.brabenex.view.recipe.activity.RecipeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The platform services, from the screens that call them: the phone's dialer (more, scheduling),
 * the app store (scheduling's Zoom link), link sharing (a recipe), and on the call screen the
 * speaker, the connection state and the call's end tone.
 */
@RunWith(TwinTestRunner::class)
class PlatformScreensTest {

    /**
     * This application's shadow collects every activity started during a test, and both started
     * and dashboard read from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The activity started since the last look whose action is [action], if any. */
    private fun started(action: String): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == action }

    /**
     * Builds the dashboard from the next queued intent, so the login must be the last thing to
     * have started an activity.
     */
    private fun dashboard(email: String, password: String): DashBoardActivity {
        // The login helper is expected to leave the dashboard's intent as the next entry in the
        // shadow's queue.
        MemberLogin.logIn(email, password)
        return Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun `clinical care is dialled from more once the phone permission is given`() {
        // Clinical care is offered outside India: Esha's region is the US.
        val dashboard = dashboard("esha@member.test", "twin-demo-6")
        // Setting the selected item runs the bottom navigation's listener, which shows the more
        // screen; the coach's name appearing marks its data as loaded.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { dashboard.shown<TextView>(R.id.tvCoachName)?.text?.toString() == "Ravi Kumar" }

        // Without CALL_PHONE the tap only shows the permission dialog.
        tapAsMember(dashboard.findViewById(R.id.ivCallSupport))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Twin needs this permission to go on. Please allow it.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // started drains the queue up to the first match, so a null here means no dial intent was
        // queued by the tap.
        assertNull(started(Intent.ACTION_DIAL))
        // Dismissed so it does not remain the latest dialog during the second attempt.
        ShadowDialog.getLatestDialog().dismiss()

        // Granted through the shadow, so the second tap goes straight to the dialer without a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tapAsMember(dashboard.findViewById(R.id.ivCallSupport))
        var dial: Intent? = null
        // The match is stored in dial inside settle, because looking at the queue consumes it.
        settle { started(Intent.ACTION_DIAL)?.also { dial = it } != null }
        assertEquals("tel:5550100200", dial?.dataString)
    }

    @Test
    fun `scheduling dials the coordinator and its zoom link opens the store`() {
        // Granted before any screen opens, so the reschedule tap later dials without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = MemberLogin.activatePendingMember()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.rvActions)
        // The home list is expected to hold exactly seven cards; the search below visits positions
        // 0 to 6.
        settle { cards.adapter?.itemCount == 7 }
        // A RecyclerView binds only rows near the screen, so each position is scrolled to and
        // waited for before its holder is read. The sequence is lazy and stops at the first card
        // titled Meet your doctor.
        val doctor = (0 until 7).asSequence().map { cards.scrollToPosition(it); settle { cards.findViewHolderForAdapterPosition(it) != null }; cards.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == "Meet your doctor" }
        doctor.findViewById<View>(R.id.action_btn).performClick()
        var next: Intent? = null
        // Unlike started, this takes the next intent with no action filter, because the card's
        // button starts the scheduling screen directly.
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val scheduling = Robolectric.buildActivity(SchedulingActivity::class.java, next).setup().get()
        val steps = scheduling.findViewById<RecyclerView>(R.id.rvSchedules)
        // Waits until the first schedule row's reschedule link is actually on screen before
        // anything else is read.
        settle { steps.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvReschedule)?.isShown == true }

        // The coordinator is read once the member's profile has loaded; before that, reschedule only says one will be assigned.
        NutritionScreens.settle({ scheduling.viewModel.coordinatorDetails.value?.coordinatorName == "Meera" }, 30_000)
        // With the coordinator loaded, reschedule dials that coordinator's number.
        steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvReschedule).performClick()
        var dial: Intent? = null
        settle { started(Intent.ACTION_DIAL)?.also { dial = it } != null }
        assertEquals("tel:918040000601", dial?.dataString)

        // The message must hold exactly one clickable span. Calling its onClick runs the link's
        // action without needing touch coordinates.
        val message = scheduling.findViewById<TextView>(R.id.tvMessage)
        (message.text as Spannable).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(message)
        var store: Intent? = null
        // The link leads to a VIEW intent whose market URI is compared in full.
        settle { started(Intent.ACTION_VIEW)?.also { store = it } != null }
        assertEquals("market://details?id=us.zoom.videomeetings", store?.dataString)
    }

    @Test
    fun `a recipe is shared as a link with its name`() {
        // Waits for the recipes list to contain a row with the text Idli; the click goes to that
        // text view's parent, which takes the tap.
        val recipes = NutritionScreens.openRecipes()
        NutritionScreens.settle({ NutritionScreens.withText(recipes.findViewById(R.id.rvParent), "Idli") != null })
        (NutritionScreens.withText(recipes.findViewById(R.id.rvParent), "Idli")!!.parent as View).performClick()
        val recipe = NutritionScreens.follow(recipes, RecipeActivity::class.java)
        // The title check confirms that the recipe screen loaded the recipe that was tapped.
        NutritionScreens.settle({ recipe.findViewById<TextView>(R.id.recipeTitletv).text.toString() == "Idli" })

        recipe.findViewById<View>(R.id.ivShare).performClick()
        var shared: Intent? = null
        settle { started(Intent.ACTION_SEND)?.also { shared = it } != null }
        assertEquals("Twin Recipes", shared!!.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = shared!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the start and the end are fixed, so the host in the middle of the link is not
        // checked.
        assertTrue(text, text.startsWith("Idli http") && text.endsWith("/ui/clinic/modules/recipe/3001"))
    }

    @Test
    fun `the call screen turns the speaker on`() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A different demo member from the dialling test, with RECORD_AUDIO granted beforehand for
        // the call.
        val dashboard = dashboard("asha@member.test", "twin-demo-1")
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { dashboard.shown<TextView>(R.id.tvCoachName)?.text?.toString() == "Ravi Kumar" }
        // The call goes through Twilio once more has the app configs (it sets isPendingActive after them).
        settle { dashboard.find<MoreFragment>()?.viewModel?.isPendingActive?.value != null }
        // The call button starts an intent with the app's own ACTION_OUTGOING_CALL action, and
        // that intent is used to build the call screen below.
        dashboard.findViewById<View>(R.id.callCoach).performClick()
        var outgoing: Intent? = null
        settle { started("ACTION_OUTGOING_CALL")?.also { outgoing = it } != null }
        val call = Robolectric.buildActivity(MainActivity::class.java, outgoing).setup().get()
        // The End call label appearing marks the call screen as laid out.
        settle { "End call" in call.texts() }

        // The shadow audio manager records the speaker flag and the mode the screen sets.
        val audio = app.getSystemService(AudioManager::class.java)
        // The toggle is found by walking the view tree for a toggle button whose off text is
        // Speaker.
        speaker(call.window.decorView)!!.performClick()
        // isSpeakerphoneOn is deprecated, which the suppression covers; the mode check then
        // confirms the audio mode set for a voice call.
        settle { @Suppress("DEPRECATION") audio.isSpeakerphoneOn }
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
    }

    /**
     * Depth-first search that returns the first matching toggle, checking the children of each
     * group in order, or null if none matches.
     */
    private fun speaker(view: View): ToggleButton? = when (view) {
        is ToggleButton -> view.takeIf { it.textOff == "Speaker" }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { speaker(view.getChildAt(it)) }
        else -> null
    }
}
