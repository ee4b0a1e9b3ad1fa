/*
 * Contract exposing a coroutine scope that implementations share with callers.
 */
package com.zallatra.domain.base

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeFacade {
    val globalScope: CoroutineScope
}
