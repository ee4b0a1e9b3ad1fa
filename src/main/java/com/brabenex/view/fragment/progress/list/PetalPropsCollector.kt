/*
 * Stores the medicines fetched for one petal type in the view model's map, keyed by that type. On
 * failure it logs the params and the error before showing the message. Both branches clear the
 * props loading flag.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.logging.TwinLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for reactive petal props processor.
 */
class PetalPropsCollector(
    private val model: ProgressViewModel,
    private val type: String,
    private val params: String
) : FlowCollector<Outcome<List<Medicine>>> {

    override suspend fun emit(value: Outcome<List<Medicine>>) {
        when (value) {
            is Outcome.Success -> {
                // The first result stored for a type is kept. Later successes for the same type
                // leave the map unchanged but still clear loading.
                if (!model.petalsPropList.containsKey(type)) {
                    model.petalsPropList.put(type, value.value)
                }
                model.petalPropertiesProgress.value = false
            }
            is Outcome.Error -> {
                TwinLogger.e(PetalPropsErrorMessage(params, value))
                model.petalPropertiesProgress.value = false
                model.errorMessage.value = value.message
            }
        }
    }

}
