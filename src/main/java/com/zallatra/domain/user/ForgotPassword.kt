/*
 * Starts the forgotten-password step for one account. It passes the given string straight to the
 * user repository and returns that call's Outcome.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserRepositoryCompat

import javax.inject.Inject

class ForgotPassword @Inject constructor(private val userRepository: UserRepositoryCompat) :
    Usecase<String, Outcome<Boolean>> {

    override suspend fun invoke(param: String): Outcome<Boolean> {
        return userRepository.forgotPassword(param)
    }
}
