/*
 * Runs app startup in two phases. The main initializers run one after another in the caller's
 * coroutine, then the other initializers run at the same time on the default context.
 */
package com.zallatra.domain.initialization

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.Usecase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class InitializeApplication @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>,
    private val mainInitializers: Set<@JvmSuppressWildcards AppMainInitializer>,
    private val contextFacade: CoroutinesContextFacade
): Usecase<Unit, Unit> {
    override suspend operator fun invoke(param: Unit) = coroutineScope {
        mainInitializers.forEach { initializer ->
            initializer.initialize()
        }
        // coroutineScope waits for these child coroutines, so invoke returns only when all of them
        // finish; one failure cancels the others and is rethrown.
        initializers.forEach { initializer ->
            launch(contextFacade.default) {
                initializer.initialize()
            }
        }
    }
}
