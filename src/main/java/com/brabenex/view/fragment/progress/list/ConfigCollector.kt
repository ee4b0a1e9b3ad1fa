/*
 * Receives app-config outcomes, stores the config on the view model, then starts the
 * medicine-history load with that config's Twin10 flag.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.model.Outcome
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(private val model: ProgressViewModel) : FlowCollector<Outcome<AppConfigs>> {
    override suspend fun emit(value: Outcome<AppConfigs>) {
        if (value is Outcome.Success) {
            model.config.value = value.value
            model.config.value!!.run { model.getMedicineHistory(isTwin10Enabled) }
        } else {
            // For any non-success outcome, the config is cleared and history loads with the flag
            // off.
            model.config.value = null
            model.getMedicineHistory(false)
        }
    }
}
