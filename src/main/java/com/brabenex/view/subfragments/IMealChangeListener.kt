/*
 * Single-method callback that a listener implements to react to a meal being changed.
 */
package com.brabenex.view.subfragments

interface IMealChangeListener {
    fun onMealChanged()
}
