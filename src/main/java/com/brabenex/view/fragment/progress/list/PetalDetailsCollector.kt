/*
 * Handles each result of a medicine fetch by clearing the petal loading flag and counting the
 * emission in a counter the caller also holds. On success the medicines go to the view model to
 * recolor petals, and on failure the view model shows the error message.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.metrics.android.model.MixPanelEventTypes
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Flow collector for reactive petal details processor.
 */
class PetalDetailsCollector(
    private val model: ProgressViewModel,
    private val petalCount: Ref.IntRef
) : FlowCollector<Outcome<List<Medicine>>> {

    override suspend fun emit(value: Outcome<List<Medicine>>) {
        model.petalProgress.value = false
        petalCount.element++
        if (petalCount.element == 10) {
            // The event fires only when the count reaches exactly 10. After nine emissions, the
            // next one tracks it, and the eleventh and later ones do not.
            model.metrics.trackEvent(MixPanelEventTypes.PETALS_LOADING, emptyMap())
        }
        when (value) {
            is Outcome.Success -> model.updatePetalColors(value.value)
            is Outcome.Error -> model.errorMessage.value = value.message
        }
    }

}
