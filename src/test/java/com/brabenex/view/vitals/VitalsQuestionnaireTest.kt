package com.brabenex.view.vitals

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.fragment.nutrition.NutritionScreens.follow
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The vitals questionnaire: a weight refused out of range, then sent; then height, waist,
 * health conditions (one added through the search) with their duration, symptoms, and the success screen.
 */
@RunWith(TwinTestRunner::class)
class VitalsQuestionnaireTest {

    @After
    fun dropWorkManager() {
        MemberScreens.reset()
        resetMemberData(CHITRA, CHITRA_PASSWORD)
    }

    @Test
    fun `height, waist, a searched condition with its duration and a symptom are sent, and the success screen confirms`() {
        val vitals = start()
        val nav = vitals.findNavController(R.id.nav_host_vitals_fragment)
        pastWeight(vitals, nav)
        // Height and waist open their pickers as they show; each is checked by the server, then sent.
        for ((screen, value) in listOf(R.id.heightFragment to listOf("1", "7"), R.id.weistFragment to listOf("90", "5"))) {
            settle { nav.currentDestination?.id == screen && ShadowDialog.getLatestDialog()?.isShowing == true }
            pick(value[0], value[1])
            vitals.findViewById<View>(R.id.tvNext).performClick()
        }
        settle { nav.currentDestination?.id == R.id.healthConditionFragment }
        // No "None" is ticked yet, so "Yes" is chosen; "Add more" opens the search, where a
        // condition the list lacks is added.
        vitals.findViewById<View>(R.id.tvAddMore).performClick()
        settle { nav.currentDestination?.id == R.id.searchBottomSheet }
        val sheet = ShadowDialog.getLatestDialog()!!
        settle { sheet.isShowing }
        val root = sheet.window!!.decorView
        val search = ArrayList<View>().also { root.findViewsWithText(it, vitals.getString(R.string.search), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        (search.single() as EditText).setText("Diabetes")
        settle { root.findViewById<View>(R.id.llCustomSupplements).isShown }
        root.findViewById<View>(R.id.rlCustomCondition).performClick()
        clickText(root, vitals.getString(R.string.add_to_conditoins))
        settle { !sheet.isShowing && nav.currentDestination?.id == R.id.healthConditionFragment }
        vitals.findViewById<View>(R.id.tvNext).performClick()

        // The new condition asks how long: 3 years 6 months.
        settle { nav.currentDestination?.id == R.id.disorderFragment && vitals.findViewById<View>(R.id.llItem) != null }
        vitals.findViewById<View>(R.id.llItem).performClick()
        for ((id, value) in listOf(R.id.yearPicker to "3", R.id.monthPicker to "6")) {
            vitals.findViewById<NumberPicker>(id).let { it.value = it.displayedValues.indexOf(value) }
        }
        vitals.findViewById<View>(R.id.tvDurationTime).performClick()
        vitals.findViewById<View>(R.id.tvNext).performClick()

        // Symptoms (again "Yes" while "None" is not ticked): one is ticked, then all is sent.
        val fatigue = { row(vitals.findViewById(R.id.rvDisorders), "Fatigue") }
        settle { nav.currentDestination?.id == R.id.symptomsFragment && fatigue()?.isShown == true }
        fatigue()!!.performClick()
        vitals.findViewById<View>(R.id.tvNext).performClick()
        settle { nav.currentDestination?.id == R.id.successFragment && vitals.findViewById<View>(R.id.tvMessage) != null }
        assertEquals(vitals.getString(R.string.vitals_success), vitals.findViewById<TextView>(R.id.tvMessage).text.toString())

        val stored = backendGet("api/client/onboarding/medicine/result", CHITRA, CHITRA_PASSWORD).asJsonObject
        assertEquals(1.7, stored["heightUnitDTO"].asJsonObject["localValue"].asDouble, 0.0)
        assertEquals(90.5, stored["waistCircumferenceUnitDTO"].asJsonObject["localValue"].asDouble, 0.0)
        val disorder = stored["disorders"].asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Diabetes" }
        assertTrue(disorder.toString(), disorder["hasCondition"].asBoolean && disorder["durationYears"].asDouble == 3.51)
        assertTrue(stored["symptoms"].asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Fatigue" }["hasCondition"].asBoolean)
    }

    @Test
    fun `a height of 5 ft 10 in is sent as 5,83 ft and shown again as 5 ft 10 in`() {
        val vitals = start()
        val nav = vitals.findNavController(R.id.nav_host_vitals_fragment)
        pastWeight(vitals, nav)
        settle { nav.currentDestination?.id == R.id.heightFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The member turns the unit picker to feet, as her swipe does.
        val unit = ShadowDialog.getLatestDialog()!!.findViewById<NumberPicker>(R.id.measurePicker)
        unit.value = unit.displayedValues.indexOf("ft")
        ReflectionHelpers.getField<NumberPicker.OnValueChangeListener>(unit, "mOnValueChangeListener").onValueChange(unit, 0, unit.value)
        pick("5", "10")
        vitals.findViewById<View>(R.id.tvNext).performClick()
        settle { nav.currentDestination?.id == R.id.weistFragment }
        val height = backendGet("api/client/onboarding/medicine/result", CHITRA, CHITRA_PASSWORD).asJsonObject["heightUnitDTO"].asJsonObject
        assertEquals(listOf(5.83, "ft"), listOf(height["localValue"].asDouble, height["localUnit"].asString))

        // Back on the height screen the picker opens on 5 ft 10 in.
        vitals.findViewById<View>(R.id.tvPrev).performClick()
        settle { nav.currentDestination?.id == R.id.heightFragment && ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.measurePicker)?.displayedValues?.contains("ft") == true }
        val shown = listOf(R.id.quantityPicker, R.id.quantitySubPicker).map { ShadowDialog.getLatestDialog()!!.findViewById<NumberPicker>(it).let { p -> p.displayedValues[p.value] } }
        assertEquals(listOf("5", "10"), shown)
    }

    @Test
    fun `a weight out of range shows the server's error, and a plausible one is saved`() {
        val vitals = start()
        val nav = vitals.findNavController(R.id.nav_host_vitals_fragment)
        assertEquals(R.id.weightFragment, nav.currentDestination?.id)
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
        val stored = backendGet("api/client/onboarding/medicine/result", CHITRA, CHITRA_PASSWORD).toString()
        assertTrue(stored, stored.contains("\"localValue\":72.0"))
    }

    /** Chitra (pending) activates, and her home's "Health history" card opens the questionnaire at the screen the app starts it on. */
    private fun start(): VitalsConditionsActivity {
        val vitals = Robolectric.buildActivity(VitalsConditionsActivity::class.java, openPendingMemberCard("Health history", VitalsConditionsActivity::class.java)).setup().get()
        val nav = vitals.findNavController(R.id.nav_host_vitals_fragment)
        // The member starts once the screen has loaded (the shimmer gone, the banner greets her);
        // a questionnaire begun before (by another test) resumes at its first unanswered screen.
        val atStart = { nav.currentDestination?.id == R.id.baseFragment }
        val name = { vitals.findViewById<TextView>(R.id.tvName)?.text?.toString().orEmpty() }
        settle { !atStart() || "Chitra" in name() && vitals.findViewById<View>(R.id.shimmerViewContainer)?.visibility == View.GONE }
        if (atStart()) vitals.findViewById<View>(R.id.tvDoIt).performClick()
        settle { !atStart() }
        return vitals
    }

    /** Taps the last shown view under [root] whose text is [text] (a sheet's title and its button share theirs). */
    private fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.last { it.isShown }.performClick()
        settle { true }
    }

    /** The row of [list] that shows [text], if it is laid out. */
    private fun row(list: RecyclerView?, text: String): View? =
        list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { row -> text in MemberScreens.texts(row) } }

    /** Opens the weight picker (if it is not open) and chooses [kg] whole kilograms. */
    private fun pickWeight(vitals: VitalsConditionsActivity, kg: Int) {
        if (ShadowDialog.getLatestDialog()?.isShowing != true) {
            vitals.findViewById<View>(R.id.weightLayout).performClick()
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        pick(kg.toString())
    }

    /** Answers the weight screen with 72 kg when the questionnaire starts there. */
    private fun pastWeight(vitals: VitalsConditionsActivity, nav: NavController) {
        if (nav.currentDestination?.id == R.id.weightFragment) {
            settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.quantityPicker) != null }
            pickWeight(vitals, 72)
            vitals.findViewById<View>(R.id.tvNext).performClick()
        }
    }

    /** Chooses [whole] and [decimal] on the measure picker that is open, and closes it. */
    private fun pick(whole: String, decimal: String = "0") {
        val dialog = ShadowDialog.getLatestDialog()!!
        for ((id, value) in listOf(R.id.quantityPicker to whole, R.id.quantitySubPicker to decimal)) {
            val picker = dialog.findViewById<NumberPicker>(id)
            picker.displayedValues?.indexOf(value)?.takeIf { it >= 0 }?.let { picker.value = it }
        }
        dialog.findViewById<View>(R.id.ivDone).performClick()
        settle { true }
    }
}

const val CHITRA = "chitra@member.test"
const val CHITRA_PASSWORD = "twin-demo-3"

/** Chitra, pending activation, activates; on her home the onboarding card titled [title] is tapped: the intent of the [screen] it starts. */
fun openPendingMemberCard(title: String, screen: Class<*>): Intent {
    val home = follow(MemberLogin.activatePendingMember(), DashBoardActivity::class.java)
    val cards = home.findViewById<RecyclerView>(R.id.rvActions)
    val card = {
        (0 until (cards.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { cards.scrollToPosition(it); settle { cards.findViewHolderForAdapterPosition(it) != null }
            cards.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.findViewById<TextView>(R.id.title).text.toString() == title } }
    }
    settle { card()?.findViewById<View>(R.id.action_btn)?.isEnabled == true }
    tapAsMember(card()!!.findViewById(R.id.action_btn))
    var next: Intent? = null
    settle { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { next = it } != null }
    return next ?: error("the $title card started no ${screen.simpleName}")
}
