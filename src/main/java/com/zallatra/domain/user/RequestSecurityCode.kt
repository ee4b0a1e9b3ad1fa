/*
 * Asks the repository for a security code only after ValidateEmail returns Success for the email.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserRepositoryCompat

import javax.inject.Inject

class RequestSecurityCode @Inject constructor(
    private val validateEmail: ValidateEmail,
    private val userRepository: UserRepositoryCompat
) : Usecase<String, Outcome<Boolean>> {

    /**
     * A validation Error is returned unchanged, so the repository is never called for a rejected
     * address.
     */
    override suspend operator fun invoke(email: String) = validateEmail(email).let { type ->
        when (type) {
            is Outcome.Success -> userRepository.requestSecurityCode(email)
            is Outcome.Error -> type
        }
    }

}
