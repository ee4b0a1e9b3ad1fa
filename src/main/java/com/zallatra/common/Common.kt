/*
 * Test helpers that run a suspending block to completion on one shared single-threaded dispatcher.
 */
package com.zallatra.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

/**
 * Created once, so every runBlockingTest call runs on the same single thread.
 */
val testCoroutineContext: CoroutineContext = Executors
    .newSingleThreadExecutor()
    .asCoroutineDispatcher()

@Throws(InterruptedException::class)
fun runBlockingTest(block: suspend CoroutineScope.() -> Unit) {
    runBlocking(testCoroutineContext) {
        block()
    }
}
