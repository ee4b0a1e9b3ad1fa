/*
 * Drives the address card against the test backend. In the first test a pending member's dashboard
 * shows seven action cards, and the test finds the address card by its title and opens
 * AddressCardActivity. The test fills the text fields, checks that continue stays off until a
 * country is picked from the dialog's list, and taps Next. It then expects the activity to finish
 * and reads the saved address back with the same member's credentials. The finally block resets
 * that member's data even when an assertion fails. The second test rotates the screen while the
 * country dialog is open and expects the card fragment to be made again.
 */
package com.brabenex.view.fragment.address

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.addresscard.AddressCardActivity
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.login.MemberLogin.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The address card from a pending member's home: the member has no address yet, fills the card,
 * next stays off until a country is picked in the search, and next saves the address and closes the card.
 */
@RunWith(TwinTestRunner::class)
class AddressCardTest {

    @Test
    fun `a pending member fills the address card from home and the server keeps the address`() {
        // The activity returned here records the dashboard intent as its next started activity,
        // and the dashboard is built from that intent.
        val main = MemberLogin.activatePendingMember()
        try {
            val home = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val cards = home.findViewById<RecyclerView>(R.id.rvActions)
            // The card search below walks exactly seven positions, so it waits for that count
            // first.
            settle { cards.adapter?.itemCount == 7 }
            // RecyclerView binds only rows that are on screen, so each position is scrolled to and
            // awaited before its holder is read. The sequence is lazy and stops at the first title
            // match; first() throws if no row matches.
            val address = (0 until 7).asSequence().map { cards.scrollToPosition(it); settle { cards.findViewHolderForAdapterPosition(it) != null }; cards.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.title).text.toString() == home.getString(R.string.address) }
            tapAsMember(address.findViewById(R.id.action_btn))
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // peek leaves the intent in place, so nextStartedActivity below can still take it.
            settle { app.peekNextStartedActivity() != null }
            val card = Robolectric.buildActivity(AddressCardActivity::class.java, app.nextStartedActivity).setup().get()
            val fragment = card.supportFragmentManager.findFragmentByTag("ADDRESS_CARD") as AddressCardFragment
            // The text is typed only after addressCardData holds a value, so the loaded card data
            // is in place before the fields are set.
            settle { fragment.viewModel.addressCardData.value != null }

            for ((id, text) in listOf(R.id.etlineOne to "7 Hill Street", R.id.etlinetwo to "Unit 2", R.id.etCity to "Mysuru",
                    R.id.etState to "KA", R.id.etPincode to "570001")) {
                card.findViewById<EditText>(id).setText(text)
            }
            settle { fragment.viewModel.enableContinue.value != null }
            // Every text field is filled, but continue must stay off while no country is picked.
            assertEquals(false, fragment.viewModel.enableContinue.value)

            // The country comes from the search sheet's list.
            tapAsMember(card.findViewById(R.id.tvCountry))
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog()!!
            val countries = sheet.findViewById<RecyclerView>(R.id.rvCountry)
            // This is a lambda so that each call reads the list again; rows are bound only after
            // the sheet shows. A row matches when any TextView under it reads "India".
            val india = { (0 until countries.childCount).map { countries.getChildAt(it) }.firstOrNull { "India" in texts(it) } }
            settle { india() != null }
            india()!!.performClick()
            // Picking the country has to close the sheet and turn continue on before the test goes
            // further.
            settle { !sheet.isShowing && fragment.viewModel.enableContinue.value == true }
            assertEquals("India", card.findViewById<TextView>(R.id.tvCountry).text.toString())

            tapAsMember(card.findViewById(R.id.tvNext))
            settle { card.isFinishing }
            assertTrue(card.isFinishing)
            // Expects the two address lines joined by a single space, and the country stored as
            // the code "IN", not the name shown on screen.
            val saved = backendGet("api/client/onboarding/address", "chitra@member.test", "twin-demo-3").asJsonObject
            assertEquals("7 Hill Street Unit 2", saved["lines"].asString)
            assertEquals("IN", saved["country"].asString)
        } finally {
            resetMemberData("chitra@member.test", "twin-demo-3")
        }
    }

    @Test
    fun `the address card is made again when the phone turns while the country search shows`() {
        MemberLogin.logIn("asha@member.test", "twin-demo-1")
        // The activity is built with no intent, so the card opens without extras.
        val card = Robolectric.buildActivity(AddressCardActivity::class.java).setup().get()
        tapAsMember(card.findViewById(R.id.tvCountry))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // turn returns the activity made after rotation; the old instance is not used after this.
        val turned = turn(card)
        settle { turned.supportFragmentManager.findFragmentByTag("ADDRESS_CARD")?.view != null }
        assertTrue(turned.findViewById<TextView>(R.id.tvCountry).isShown)
    }

    /**
     * Walks the tree depth-first and gathers the text of every TextView; views that are neither
     * TextViews nor ViewGroups add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
