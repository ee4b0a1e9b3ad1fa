/*
 * Callback that takes acttion and mealType strings when a skip is clicked.
 */
package com.brabenex.view.subfragments

interface ISkipListener {
    fun onSkipClicked(acttion: String, mealType: String)
}
