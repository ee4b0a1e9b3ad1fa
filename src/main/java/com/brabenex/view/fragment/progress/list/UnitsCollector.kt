/*
 * Stores each non-null units map from the flow on the view model; null emissions keep the previous
 * units.
 */
package com.brabenex.view.fragment.progress.list

import kotlinx.coroutines.flow.FlowCollector

class UnitsCollector(private val model: ProgressViewModel): FlowCollector<Map<String, String?>?> {
    override suspend fun emit(value: Map<String, String?>?) {
        value?.let {
            model.units = it
        }
    }
}
