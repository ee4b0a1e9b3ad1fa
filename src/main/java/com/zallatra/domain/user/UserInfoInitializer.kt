/*
 * At app start-up, launches a long-lived collector in the global scope that reacts to every user
 * emitted by the user source. For each emission, all injected user-aware services are notified
 * concurrently, and the status-topic subscription is invoked only after every notification has
 * finished.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.initialization.AppInitializer
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.services.UserAwareService
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserInfoInitializer @Inject constructor(
    private val getAppUser: GetAppUser,
    private val services: Set<@JvmSuppressWildcards UserAwareService>,
    private val scopeFacade: CoroutineScopeFacade,
    private val subscribeToUserStatusTopic: SubscribeToUserStatusTopic
) : AppInitializer {

    override suspend fun initialize() {
        with(scopeFacade.globalScope) {
            // initialize returns as soon as this launch happens, because the collection runs in
            // the global scope rather than the caller's scope.
            launch {
                getAppUser().collect {
                    notifyAll(it)
                    // This subscription runs again for every emitted user, not just once.
                    subscribeToUserStatusTopic()
                }
            }
        }
    }

    /**
     * coroutineScope suspends until every launched onUserChanged call completes. A failure in one
     * call cancels its siblings and is rethrown into the collector.
     */
    private suspend fun notifyAll(user: AppUser) = coroutineScope {
        services.forEach { service ->
            launch {
                service.onUserChanged(user)
            }
        }
    }
}
