/*
 * Emits the units map for the app's configured region, reading the repository again each time the
 * config outcome changes, so one value is sent per distinct config.
 */
package com.zallatra.domain.scores.healthscore

import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.repository.ScoresRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class GetUnit @Inject constructor(
    private val getAppConfigs: GetAppConfigs,
    private val repository: ScoresRepository
) : Usecase<Unit, Flow<Map<String, String>?>> {
    override suspend operator fun invoke(param: Unit) = channelFlow {
        // Equal consecutive config outcomes are skipped, so a repeated config triggers no new
        // repository read or emission.
        getAppConfigs().distinctUntilChanged()
            .collect { outcome ->
                val data = repository.getUnits()
                // US units only for the US region; otherwise, or when configs fail, India units
                if (outcome is Outcome.Success) {
                    // A US region with null repository data falls to the else branch and emits
                    // null.
                    if (data != null && outcome.value.region == "US") {
                        send(data.unitsInfo["US"])
                    } else {
                        send(data?.unitsInfo?.get("India"))
                    }
                } else if (outcome is Outcome.Error) {
                    // Outcomes that are neither Success nor Error emit nothing.
                    send(data?.unitsInfo?.get("India"))
                }
            }
    }

}
