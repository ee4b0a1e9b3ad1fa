/*
 * Wraps the repository's progress-score stream as a use case: invoke unpacks the score type,
 * period and days from its parameter and re-emits every outcome the repository flow produces.
 */
package com.zallatra.domain.scores

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.model.ProgressScoreData
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.scores.repository.ScoresRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class GetProgressScores @Inject constructor(private val repository: ScoresRepository) :
    Usecase<ProgressScoreData, Flow<Outcome<ProgressScores>>> {
    override suspend fun invoke(param: ProgressScoreData): Flow<Outcome<ProgressScores>> {
        return channelFlow {
            // The inner scoreType value, not the wrapper, is passed to the repository, and nothing
            // is fetched until the returned flow is collected.
            repository.getProgressScores(param.scoreType.scoreType, param.period, param.days)
                .collect {
                    send(it)
                }
        }
    }
}
