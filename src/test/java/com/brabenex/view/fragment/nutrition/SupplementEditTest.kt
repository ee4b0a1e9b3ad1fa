/*
 * Selects the supplements tab of the nutrition screen and opens the edit sheet from the Vitamin D3
 * row. It then narrows the sheet with a search, picks Vitamin B12 and logs it, and checks both the
 * row and the medicine record stored for entry 7102. resetMemberData runs before the test, so the
 * member starts from seeded data each time.
 */
package com.brabenex.view.fragment.nutrition

import android.view.View
import android.widget.EditText
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.resetMemberData
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.brabenex.view.fragment.nutrition.NutritionScreens.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.withText
import com.brabenex.view.subfragments.EditSupplementsBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * On the nutrition screen's supplements tab, the multivitamin's Edit opens the supplements list
 * of its type; its search narrows the list, another one is picked and logged, and the row shows it.
 */
@RunWith(TwinTestRunner::class)
class SupplementEditTest {

    @Before
    fun seededMember() = resetMemberData()

    @Test
    fun `the multivitamin is changed from the supplements list`() {
        val dashboard = logIn()
        val screen = openNutrition(dashboard, "LUNCH", false)
        screen.findViewById<TabLayout>(R.id.mealTab).getTabAt(1)!!.select()
        val supplements = screen.findViewById<View>(R.id.rvMedicine)
        settle({ withText(supplements, "Vitamin D3") != null })
        var row = withText(supplements, "Vitamin D3")!!
        // Climbs from the name text to the llDetail container, so that tvEdit is looked up within
        // that row; the loop throws once it climbs past the root without finding llDetail.
        while (row.id != R.id.llDetail) row = row.parent as View
        row.findViewById<View>(R.id.tvEdit).performClick()

        settle({ texts(dashboard.find<EditSupplementsBottomSheet>()?.view).contains("Vitamin B12") })
        val sheet = dashboard.find<EditSupplementsBottomSheet>()!!.requireView()
        // Only the multivitamins are offered: the recommended one, then the others.
        val offered = texts(sheet.findViewById(R.id.rvSupplements))
        // Magnesium's absence shows that the list offers only the multivitamin type.
        assertTrue(offered.toString(), offered.containsAll(listOf("Recommended", "Vitamin D3", "Vitamin B12")) && "Magnesium" !in offered)
        // The search narrows the list to the supplements whose name or brand holds the text.
        sheet.findViewById<EditText>(R.id.tvSearch).setText("b12")
        settle({ "Vitamin D3" !in texts(sheet.findViewById(R.id.rvSupplements)) })
        // Only texts that start with Vitamin are compared, so brand labels or headings in the list
        // do not affect the check.
        assertEquals(listOf("Vitamin B12"), texts(sheet.findViewById(R.id.rvSupplements)).filter { it.startsWith("Vitamin") })
        var item = withText(sheet, "Vitamin B12")!!
        while (item.id != R.id.rlItem) item = item.parent as View
        tapAsMember(item)
        tapAsMember(sheet.findViewById(R.id.logSupplement))

        settle({ withText(supplements, "Vitamin B12") != null })
        assertTrue(texts(supplements).toString(), withText(supplements, "Vitamin B12") != null)
        // The record is read back from the medicine endpoint for today (dayIndex 0), and single
        // requires exactly one entry with id 7102.
        val stored = backendGet("api/client/medicine?includeNonDiabetes=true&dayIndex=0").asJsonArray
            .single { it.asJsonObject["id"].asLong == 7102L }.asJsonObject
        // After logging, entry 7102 holds supplement s-3, named Vitamin B12, with status FINISHED.
        assertEquals(listOf("s-3", "Vitamin B12", "FINISHED"), listOf("supplementId", "supplementName", "status").map { stored[it].asString })
    }
}
