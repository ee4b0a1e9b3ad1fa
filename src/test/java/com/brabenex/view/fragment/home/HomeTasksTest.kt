package com.brabenex.view.fragment.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Job 1: after login the home screen shows the day's tasks from stubs/backend (the unfinished ones, as
 * cards), the greeting and the streaks; "Done" on the steps card marks it finished on stubs/backend and
 * the card leaves the to-do row.
 */
@RunWith(TwinTestRunner::class)
class HomeTasksTest {

    @Before
    @After
    fun seededMember() = resetMemberData()

    @Test
    fun `the day's tasks show and one marked done leaves the to-do row`() {
        val home = logInToDashboard()
        val cards = home.findViewById<RecyclerView>(R.id.rvActions)
        settle { (cards.adapter?.itemCount ?: 0) == 6 }
        assertEquals(6, cards.adapter!!.itemCount)
        assertTrue(home.texts().containsAll(listOf("Check your glucose", "Nutrition", "Activity")))

        cards.scrollToPosition(3)
        settle()
        val steps = cards.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Walk 8000 steps", steps.findViewById<TextView>(R.id.tvMessage).text.toString())
        steps.findViewById<TextView>(R.id.tvLog).performClick()
        settle { cards.adapter?.itemCount == 5 }

        assertEquals(5, cards.adapter!!.itemCount)
        val stored = backendGet("api/client/todoItems?includeNonDiabetes=true&dayIndex=0").asJsonArray
            .single { it.asJsonObject["id"].asLong == 7004L }.asJsonObject
        assertEquals("FINISHED", stored["status"].asString)
    }
}
