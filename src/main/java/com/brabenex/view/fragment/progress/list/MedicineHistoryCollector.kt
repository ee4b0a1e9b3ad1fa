/*
 * Turns medicine score outcomes into ProgressViewModel state. Each emission first clears
 * metabolicProgress. A success copies the score, the stage number and phase-derived values into
 * the view model. An error is logged only for three ScoreFailure kinds, and both branches send the
 * same METABOLIC_SCORE_LOADING event.
 */
package com.brabenex.view.fragment.progress.list

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.exception.ScoreFailure
import com.zallatra.domain.scores.healthscore.model.MedicineScore
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import kotlinx.coroutines.flow.FlowCollector

class MedicineHistoryCollector(
    private val viewModel: ProgressViewModel,
    private val twin10Enabled: Boolean
): FlowCollector<Outcome<MedicineScore>> {

    override suspend fun emit(value: Outcome<MedicineScore>) {
        viewModel.metabolicProgress.value = false
        when (value) {
            is Outcome.Success -> {
                viewModel.medicineHistory.value = value.value
                // This collector never sets hidePetals back to false, so a later non-null score
                // leaves it true.
                if (value.value.score == null) {
                    viewModel.hidePetals = true
                }
                TwinLogger.d { "latest medicine, ${value.value.phaseName}, stage number: ${value.value.stageNumber}" }
                viewModel.stageNumber.value = value.value.stageNumber
                // With twin10Enabled the flag is always false; otherwise it is true exactly when a
                // phase name is present.
                viewModel.phaseName.value = when (twin10Enabled) {
                    true -> false
                    else -> value.value.phaseName != null
                }

                // The match ignores case: "Healing" maps to 2 and "SUSTAINING" to 3, while null or
                // any other name falls back to 1.
                viewModel.currentStage.value = when (value.value.phaseName?.lowercase()) {
                    "healing" -> 2
                    "sustaining" -> 3
                    else -> 1
                }

                viewModel.metrics.trackEvent(MixPanelEventTypes.METABOLIC_SCORE_LOADING, emptyMap())
            }

            is Outcome.Error -> {
                // Other failure kinds are dropped without logging but are still tracked below.
                if (value.cause is ScoreFailure.DiabetesJourneyNotEnabled || value.cause is ScoreFailure.GeneralScoreFailure || value.cause is ScoreFailure.ClientIdMissing) {
                    TwinLogger.e { value.message }
                }

                viewModel.metrics.trackEvent(MixPanelEventTypes.METABOLIC_SCORE_LOADING, emptyMap())
            }
        }
    }
}
