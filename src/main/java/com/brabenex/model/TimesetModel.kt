/*
 * Bundles an hour and minute with the views, meal names, picker and food records that share that
 * time.
 */
package com.brabenex.model

import android.widget.NumberPicker
import android.widget.TextView
import com.brabenex.datamodel.FoodDTO
import com.brabenex.nutrition.data.FoodNlpDTO

/**
 * Every field is var, so holders can change them after construction; mealTypePicker alone may be
 * null.
 */
data class TimesetModel(
    var hourOfDay: Int,
    var minute: Int,
    var txtView: TextView,
    var mealArray: Array<String>,
    var food: FoodDTO,
    var nlpFood : FoodNlpDTO,
    var mealTypeTxt: TextView,
    var mealTypePicker: NumberPicker?,
    var foodTime:TextView
)
