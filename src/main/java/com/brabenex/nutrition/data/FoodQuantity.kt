/*
 * Holds one selectable quantity option: its label, its fraction text and a selected flag.
 */
package com.brabenex.nutrition.data

class FoodQuantity(var foodQuantity: String,
                   var isSelectStatus: Boolean,
                   var foodQuantityFraction:String )
