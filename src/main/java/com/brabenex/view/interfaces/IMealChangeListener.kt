/*
 * Callbacks that pass a meal view's actions to its host, keyed by meal type: changing, searching,
 * skipping, voice logging, more options, and metabolic or insight details.
 */
package com.brabenex.view.interfaces

import com.brabenex.network.response.PlanInsight

interface IMealChangeListener {
  fun onMealChangeClicked(key: String, mType: String, skipped: Boolean, romSkip: Boolean)
  fun onMealSearchClicked(mealType: String)
  fun onMetabolicInfoClicked(progress: Int, mealType: String)
  fun onVoiceLogClicked(mealType: String)
  fun onMoreClicked(mealType: String)
  fun onMealSkipClicked(mealType: String)
  fun onMoreInsightsClicked(insights: List<PlanInsight>, mealType: String, progress: Int)
}
