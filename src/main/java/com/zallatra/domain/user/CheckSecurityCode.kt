/*
 * Checks an email and security code pair. It passes both values to the user repository and returns
 * the repository's Flow of Outcome results unchanged, adding no logic of its own.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserRepositoryCompat

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CheckSecurityCode @Inject constructor(private val repository: UserRepositoryCompat) :
    Usecase<CheckSecurityCode.SecurityCodeData, Flow<Outcome<Boolean>>> {

    /**
     * Bundles the two values so the single-parameter Usecase contract can carry them.
     */
    data class SecurityCodeData(val email: String, val code: String)

    override suspend fun invoke(param: SecurityCodeData): Flow<Outcome<Boolean>> {
        return repository.checkSecurityCode(param)
    }
}
