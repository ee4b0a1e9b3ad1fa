package com.brabenex.view.subfragments

/**
 * Notifies the listener of a plan meal click
 */
interface PlanMealClickCallback {
    /**
     * Carries no data; the listener decides what a plan meal click opens.
     */
    fun onPlanMealClicked()
}
