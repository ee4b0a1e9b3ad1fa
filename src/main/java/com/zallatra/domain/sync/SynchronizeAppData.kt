/*
 * Starts every injected SynchronisationService at once, each in its own coroutine on the facade's
 * default context.
 */
package com.zallatra.domain.sync

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.Usecase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SynchronizeAppData @Inject constructor(
    private val syncServices: Set<@JvmSuppressWildcards SynchronisationService>,
    private val dispatcher: CoroutinesContextFacade
) : Usecase<Unit, Unit> {
    /**
     * coroutineScope returns only after every launched sync finishes; if one throws, the others
     * are cancelled and the exception reaches the caller.
     */
    override suspend fun invoke(param: Unit) = coroutineScope {
        syncServices.forEach {
            launch(dispatcher.default) {
                it.sync()
            }
        }
    }
}
