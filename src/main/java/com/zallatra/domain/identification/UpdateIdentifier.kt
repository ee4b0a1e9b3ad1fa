package com.zallatra.domain.identification

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository
import com.zallatra.domain.user.repository.UserRepositoryCompat
import javax.inject.Inject

/**
 * Saves the given identifier and updates the user's push token with it
 */
class UpdateIdentifier @Inject constructor(
    private val repository: AppIdentifyingRepository,
    private val userRepository: UserRepositoryCompat
) : Usecase<String, Unit> {
    override suspend fun invoke(param: String) {
        // Stored first, so if the push-token update throws, the identifier stays saved anyway.
        repository.setIdentifier(param)
        userRepository.updateUserPushToken(param)
    }
}
