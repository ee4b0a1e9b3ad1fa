/*
 * Relays petal parameter lists from the repository for the given string key. Every outcome,
 * success or error, is passed through the channel flow unchanged.
 */
package com.zallatra.domain.scores.healthscore

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.repository.ScoresRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class GetPetalParameters @Inject constructor(private val repository: ScoresRepository) : Usecase<String, Flow<Outcome<List<String>>>> {
    override suspend fun invoke(param: String): Flow<Outcome<List<String>>> = channelFlow {
        repository.getPetalParams(param).collect {
            send(it)
        }
    }

}
