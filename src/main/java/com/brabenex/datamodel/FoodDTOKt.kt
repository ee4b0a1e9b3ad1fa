@file:JvmName("FoodDTOKt")

package com.brabenex.datamodel

/**
 * foodId of custom foods; such items equal only themselves.
 */
const val CUSTOM_FOOD_ID: Long = -1L
