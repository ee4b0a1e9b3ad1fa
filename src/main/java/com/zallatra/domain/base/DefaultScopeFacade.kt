/*
 * Builds a scope on the injected default context, tied to the job below.
 */
package com.zallatra.domain.base

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DefaultScopeFacade@Inject constructor(contextFacade: CoroutinesContextFacade) : CoroutineScopeFacade {

    /**
     * A failing child cancels neither its siblings nor the scope, and cancelling this job stops
     * all children.
     */
    val job: CompletableJob = SupervisorJob()
    override val globalScope: CoroutineScope = CoroutineScope(contextFacade.default + job)
}
