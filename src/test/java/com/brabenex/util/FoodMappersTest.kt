/*
 * Checks the mappers that move food models between screens: FoodLogDTO.toRecentFood, FoodDTO's
 * Parcelable round trip, and a ListRecipeData list's toFoodDTOs. The food helper builds one rice
 * item with a "cup" unit and a "bowl" Measurement with a typical portion of 0.5. The log helper
 * wraps it in a lunch log with a chosen quantity and over-recommended flag. With these distinct
 * values, each assertion can tell which source a mapped quantity or measure came from.
 */
package com.brabenex.util

import android.app.Application
import android.os.Parcel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodLogDTO
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.recipe.model.Cuisine
import com.brabenex.view.recipe.model.MeasureConversionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The food models as the food log, the recents and the recipe search hand them on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodMappersTest {

    private fun food() = FoodDTO(
        7L, "Rice", null, "Rice", null, 130.0, 0.0, "cup", 2.5, null,
        typicalConsumedQuantity = 0.5, measurement = Measurement("bowl", 1.0),
    )

    /**
     * The meal is "LUNCH", so of the four meal flags only lunch is set on the recent food.
     */
    private fun log(quantity: Double, overRecommended: Boolean) =
        FoodLogDTO(1L, food(), quantity, overRecommended, "2026-12-15", "12:00:00", Date(), "cup", null, null, "LUNCH")

    @Test
    fun aLogAboveTheRecommendedQuantityKeepsTheTypicalPortionInRecents() {
        // Flagged over the recommended amount: the recent food takes 0.5 from
        // typicalConsumedQuantity and "bowl" from measurement, not the logged 4.0 cups.
        val over = log(4.0, overRecommended = true).toRecentFood()!!
        assertEquals(0.5, over.quantity!!, 0.0)
        assertEquals("bowl", over.measure)
        assertTrue(over.lunch && !over.breakfast && !over.dinner && !over.snack)

        // Not flagged: the logged 2.0 and its "cup" unit are kept.
        val within = log(2.0, overRecommended = false).toRecentFood()!!
        assertEquals(2.0, within.quantity!!, 0.0)
        assertEquals("cup", within.measure)
    }

    @Test
    fun aFoodKeepsItsMeasurementThroughAParcel() {
        val parcel = Parcel.obtain()
        food().writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what writeToParcel wrote.
        parcel.setDataPosition(0)
        val read = FoodDTO.CREATOR.createFromParcel(parcel)
        assertEquals(Measurement("bowl", 1.0), read.measurement)
        assertEquals("Rice", read.foodLabel)
        parcel.recycle()
    }

    @Test
    fun aRecipeBecomesARecipeFoodWithItsOwnMeasureFirstAndItsCuisines() {
        val recipe = ListRecipeData().apply {
            foodId = 42
            title = "Dal"
            measurement = Measurement("katori", 1.0)
            // The null entry and the entry with a null name are both dropped from measureList.
            measureConversionList = listOf(MeasureConversionList("gram"), null, MeasureConversionList(null))
            cuisines = mutableListOf(Cuisine("INDIAN"))
        }
        val food = listOf(recipe).toFoodDTOs().single()
        // The recipe's own measurement name comes first, then the conversion names in list order.
        assertEquals(listOf("katori", "gram"), food.measureList)
        assertTrue(food.isRecipe)
        assertEquals(listOf(Cuisine("INDIAN")), food.recipeCuisines)
    }
}
