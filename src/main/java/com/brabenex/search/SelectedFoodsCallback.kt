/*
 * Notifies a listener with the full current list of selected foods.
 */
package com.brabenex.search

import com.brabenex.search.adapter.SelectedFood

interface SelectedFoodsCallback {
    fun onFoodSelectionChanged(selectedFoodIds: List<SelectedFood>)
}
