/*
 * Holds process-wide session state in one singleton: flags, a selected date, food and meal
 * selections, LiveData for actions and nutrition data, and measurement IDs. Callers read and write
 * the fields directly, and values last only as long as the process.
 */
package com.brabenex

import androidx.lifecycle.MutableLiveData
import com.brabenex.model.ActionModel
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.FoodSelection
import com.brabenex.model.MealSelectedData
import com.brabenex.network.response.NutritionSummaryResponse
import java.util.Calendar

@Deprecated("Needs refactoring. Breaks single responsibility.")
object SessionStorage {

    var selectedDate: Calendar? = null
    var isServiceStarted: Boolean = false
    var isUserDetailsFetched: Boolean = false
    var isFitBitReconnection: Boolean = false

    var canShowPrefrenceBanner: Boolean = true
    @JvmField
    var actionList = MutableLiveData<List<ActionModel>>()
    @JvmField
    var mealSelectedList = MutableLiveData<MutableList<FoodMealTypeDTO>>(mutableListOf())

    var selectedList: MutableList<FoodSelection> = mutableListOf()

    var refreshHome: Boolean = true

    var currentDayMeal: MutableLiveData<MealSelectedData> = MutableLiveData()
    var summaryResponse: MutableLiveData<NutritionSummaryResponse> = MutableLiveData()

    val isFoodsLoading = MutableLiveData(false)

    var platformUrl = ""

    /** The form most callers use to set [platformUrl]. */
    @JvmName("updatePlatformUrl")
    fun setPlatformUrl(url: String) {
        platformUrl = url
    }

    var WEIGHT_ID = ""
    var BP_ID = ""
    var KETONE_ID = ""
    var GLUCOSE_ID = ""
}
