package com.brabenex.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.all.todo.TodoFragment
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.settle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home's "see all" opens all the day's actions (the to-do tab lists the unfinished ones from
 * stubs/backend); the meditation card's instructions and its audio open as pages, at the links the
 * app configs give.
 */
@RunWith(TwinTestRunner::class)
class SeeAllActionsTest {

    @Before
    fun seededMember() = resetMemberData()

    @Test
    fun `see all lists the day's actions and a card opens its instructions and its audio`() {
        val dashboard = logInToDashboard()
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvActions)
        settle { cards.adapter?.itemCount == 9 }
        dashboard.findViewById<View>(R.id.tvSeeAll).performClick()
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = app.nextStartedActivity
        assertEquals(SeeAllActionsActivity::class.java.name, next?.component?.className)

        val all = Robolectric.buildActivity(SeeAllActionsActivity::class.java, next).setup().get()
        settle { all.supportFragmentManager.fragments.any { it is TodoFragment && it.view != null } }
        val list = all.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.taskList)
        settle { list.adapter?.itemCount == 9 }
        assertEquals(9, list.adapter!!.itemCount)
        // No card shows a blank button: Help, Log now, Instructions and Watch video read their words.
        val buttons = listOf(R.id.tvLog, R.id.tvhelp, R.id.tvLognow, R.id.tvActivity, R.id.tvWatchContent)
        val blank = (0 until 9).flatMap { at ->
            list.scrollToPosition(at)
            settle { list.findViewHolderForAdapterPosition(at) != null }
            buttons.map { list.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(it) }
                .filter { it.isShown && it.text.isBlank() }.map { "$at ${it.resources.getResourceEntryName(it.id)}" }
        }
        assertEquals(emptyList<String>(), blank)

        list.scrollToPosition(4)
        settle()
        val meditate = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Meditative breathing", meditate.findViewById<TextView>(R.id.tvTitle).text.toString())
        meditate.findViewById<View>(R.id.tvActivity).performClick()
        assertEquals("https://resources.company.example/guide-to-meditative-breathing/", nextPage())
        meditate.findViewById<View>(R.id.tvWatchContent).performClick()
        assertEquals("https://vimeo.com/536163142", nextPage())
    }

    @Test
    fun `a card shows its own buttons and hint, whatever card its view showed before`() {
        val dashboard = logInToDashboard()
        settle { dashboard.findViewById<RecyclerView>(R.id.rvActions).adapter?.itemCount == 9 }
        dashboard.findViewById<View>(R.id.tvSeeAll).performClick()
        settle()
        val all = Robolectric.buildActivity(SeeAllActionsActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        settle { all.supportFragmentManager.fragments.any { it is TodoFragment && it.view != null } }
        val list = all.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.taskList)
        settle { list.adapter?.itemCount == 9 }
        // Scrolling down and back up reuses the views of other cards: only meditation (4) and muscle (5)
        // offer instructions and a video in place of their hint; every card shows its type icon.
        val views = listOf(R.id.tvHint, R.id.tvActivity, R.id.tvWatchContent, R.id.ivType)
        val shown = ((0 until 9) + (8 downTo 0)).map { at ->
            list.scrollToPosition(at)
            settle { list.findViewHolderForAdapterPosition(at) != null }
            val card = list.findViewHolderForAdapterPosition(at)!!.itemView
            views.filter { card.findViewById<View>(it).isShown }.map { card.resources.getResourceEntryName(it) }
        }
        val own = listOf("tvHint", "ivType")
        val activity = listOf("tvActivity", "tvWatchContent", "ivType")
        val down = listOf(own, own, own, own, activity, activity, own, own, own)
        assertEquals(down + down.reversed(), shown)
    }

    /** The web page the app opens next (a view intent), waited for as the app's background work runs. */
    private fun nextPage(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: Intent? = null
        settle { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page?.action)
        return page?.dataString
    }
}
