/*
 * Refreshes the app identifier at startup. It clears the old identifier in the service and the
 * repository, fetches a new one, stores it, and sends it to the user repository as the push token.
 * The work runs in the global scope, so initialize returns without waiting for it.
 */
package com.zallatra.domain.identification.initializers

import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.identification.repositories.AppIdentifyingRepository
import com.zallatra.domain.identification.services.AppIdentifyingService
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.user.repository.UserRepositoryCompat
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppIdentifierInitializer @Inject constructor(
    private val repository: AppIdentifyingRepository,
    private val userRepository: UserRepositoryCompat,
    private val service: AppIdentifyingService,
    private val scopeFacade: CoroutineScopeFacade,
): AppInitializer {
    override suspend fun initialize() {
        scopeFacade.globalScope.launch {
            // Failures are caught and dropped; if the fetch fails, the stored identifier stays
            // null.
            runCatching {
                service.clearIdentifier()
                repository.setIdentifier(null)
                val identifier = service.getIdentifier()
                repository.setIdentifier(identifier)
                userRepository.updateUserPushToken(identifier)
            }
        }
    }
}
