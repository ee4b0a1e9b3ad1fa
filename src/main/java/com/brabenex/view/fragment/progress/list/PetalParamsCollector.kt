/*
 * Takes the result of a petal names fetch and publishes the names. On success it then asks the
 * view model for the petal props. On failure it clears loading, empties the names and shows the
 * error.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for reactive petal params processor.
 */
class PetalParamsCollector(
    private val model: ProgressViewModel,
    private val params: String
) : FlowCollector<Outcome<List<String>>> {

    override suspend fun emit(value: Outcome<List<String>>) {
        when (value) {
            is Outcome.Success -> {
                model.petalProperties.value = value.value
                // The names are joined with ", " and the params are trimmed, so ["a", "b"] is sent
                // as "a, b".
                model.getPetalProps(value.value.joinToString(), params.trim())
            }
            is Outcome.Error -> {
                model.petalPropertiesProgress.value = false
                // Observers get an empty list rather than the names from an earlier success.
                model.petalProperties.value = ArrayList<String>()
                model.errorMessage.value = value.message
            }
        }
    }

}
