/*
 * A Robolectric test that activates a pending member, builds the dashboard from the intent that
 * login queues, and reads its onboarding cards. It follows the consultation card into the
 * scheduling screen and taps Join. card scrolls a list and waits until the holder at a position is
 * bound, because a holder that is off screen is null. textsOf collects every TextView's text under
 * a view, depth-first, hidden ones included.
 */
package com.brabenex.view.activity.scheduling

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.customview.CircleProgress
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.installBrowser
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A member in onboarding, once the service is activated, sees the appointments on home (treatment
 * activation, doctor consultation, blood draw); "View" on the doctor consultation shows its steps: the
 * scheduled date with "Reschedule", the meeting (already begun) with "Join", which opens the
 * consultation's video link from stubs/backend.
 */
@RunWith(TwinTestRunner::class)
class SchedulingTest {

    @Test
    fun `the doctor consultation shows its date, reschedule and the join link`() {
        // The helper returns the main activity, whose next started intent opens the dashboard.
        val main = MemberLogin.activatePendingMember()
        val home = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.rvActions)
        // An onboarding member gets seven cards here, not the nine seen on a regular member's
        // home.
        settle { cards.adapter?.itemCount == 7 }
        // Maps each card's title to its position. If two titles were the same, the later position
        // would win.
        val titles = (0 until 7).associateBy { card(cards, it).findViewById<TextView>(R.id.title).text.toString() }
        assertTrue(titles.keys.toString(), titles.keys.containsAll(listOf("Start your journey with Twin", "Meet your doctor", "Complete blood analysis")))
        // The onboarding ring: with every task still open it shows the small base value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // progress and text are paired so that a single assert checks that the ring's value and
        // its label agree.
        assertEquals(5 to "5", home.findViewById<CircleProgress>(R.id.cpActionScore).progress to home.findViewById<TextView>(R.id.tvScore).text.toString())

        // The card is looked up by its title's position, not a fixed index, so a change in card
        // order does not break the test.
        card(cards, titles.getValue("Meet your doctor")).findViewById<View>(R.id.action_btn).performClick()
        settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SchedulingActivity::class.java.name, next.component?.className)

        val scheduling = Robolectric.buildActivity(SchedulingActivity::class.java, next).setup().get()
        val steps = scheduling.findViewById<RecyclerView>(R.id.rvSchedules)
        // The three steps are the date, the meeting and one further step that this test does not
        // inspect.
        settle { steps.adapter?.itemCount == 3 }
        val scheduled = card(steps, 0)
        // Only a prefix is checked because the rest of the line carries the scheduled date.
        assertTrue(textsOf(scheduled).toString(), textsOf(scheduled).containsAll(listOf("Reschedule")) && textsOf(scheduled).any { it.startsWith("Scheduled for") })
        val meeting = card(steps, 1)
        assertTrue(textsOf(meeting).toString(), textsOf(meeting).any { it.startsWith("The meeting started") })

        installBrowser()
        tapAsMember(meeting.findViewById<View>(R.id.tvJoinMeet))
        settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val video = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        // The link is the stub backend's base URL plus the consultation's video path.
        assertEquals(TwinTestRunner.backend.url() + "video/9901", video.dataString)
    }

    /**
     * Scrolls to [position] and waits until its holder is bound, then returns its item view.
     */
    private fun card(cards: RecyclerView, position: Int): View {
        cards.scrollToPosition(position)
        settle { cards.findViewHolderForAdapterPosition(position) != null }
        return cards.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun textsOf(view: View): List<String> =
        if (view is TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}
