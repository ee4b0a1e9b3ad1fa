/*
 * Contract supplying io, main and default contexts plus an exception-handler context.
 */
package com.zallatra.domain.base

import kotlin.coroutines.CoroutineContext

interface CoroutinesContextFacade {
    val io: CoroutineContext
    val main: CoroutineContext
    val default: CoroutineContext
    val errorHandler: CoroutineContext
}
