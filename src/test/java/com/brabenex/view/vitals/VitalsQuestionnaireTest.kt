package com.brabenex.view.vitals

import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.findNavController
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 4: the vitals questionnaire's weight, refused out of range, then sent and on to the height. */
@RunWith(TwinTestRunner::class)
class VitalsQuestionnaireTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `a weight out of range shows the server's error, and a plausible one is saved`() {
        val home = MemberScreens.logIn()
        // The home task "Vitals and conditions" starts this activity with a plain intent.
        val vitals = Robolectric.buildActivity(VitalsConditionsActivity::class.java, Intent(home, VitalsConditionsActivity::class.java)).setup().get()
        val nav = vitals.findNavController(R.id.nav_host_vitals_fragment)
        // The member starts once the screen has loaded: the shimmer gone, the banner greets her.
        val name = { vitals.findViewById<TextView>(R.id.tvName)?.text?.toString().orEmpty() }
        settle { "Asha" in name() && vitals.findViewById<View>(R.id.shimmerViewContainer).visibility == View.GONE }
        vitals.findViewById<View>(R.id.tvDoIt).performClick()
        settle { nav.currentDestination?.id == R.id.weightFragment }
        // The weight screen opens its picker once the app's configs and the stored vitals are read.
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.quantityPicker) != null }

        pickWeight(vitals, 15)
        vitals.findViewById<View>(R.id.tvNext).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("weight must be between 20 and 300", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.weightFragment, nav.currentDestination?.id)

        pickWeight(vitals, 72)
        vitals.findViewById<View>(R.id.tvNext).performClick()
        settle { nav.currentDestination?.id == R.id.heightFragment }
        assertEquals(R.id.heightFragment, nav.currentDestination?.id)
        val stored = MemberScreens.send("GET", "api/client/onboarding/medicine/result")
        assertTrue(stored, stored.contains("\"localValue\":72.0"))
    }

    /** Opens the weight picker (if it is not open) and chooses [kg] whole kilograms. */
    private fun pickWeight(vitals: VitalsConditionsActivity, kg: Int) {
        var dialog = ShadowDialog.getLatestDialog()
        if (dialog?.isShowing != true) {
            vitals.findViewById<View>(R.id.weightLayout).performClick()
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            dialog = ShadowDialog.getLatestDialog()
        }
        val picker = dialog!!.findViewById<NumberPicker>(R.id.quantityPicker)
        picker.value = picker.displayedValues.indexOf(kg.toString())
        dialog.findViewById<View>(R.id.ivDone).performClick()
        settle { true }
    }
}
