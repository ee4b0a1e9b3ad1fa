/*
 * Supplies the standard kotlinx Dispatchers for io, main and default work, plus an exception
 * handler that logs through TwinLogger. Adding errorHandler to a coroutine context sends uncaught
 * exceptions from launch-style coroutines to this handler.
 */
package com.zallatra.domain.base

import com.zallatra.logging.TwinLogger

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultContextFacade @Inject constructor() : CoroutinesContextFacade {
    override val io: CoroutineDispatcher = Dispatchers.IO

    override val main: MainCoroutineDispatcher = Dispatchers.Main

    override val default: CoroutineDispatcher = Dispatchers.Default

    // Logs the uncaught exception and rethrows it
    override val errorHandler: CoroutineExceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            // The handler gets the failing coroutine's context and its exception, and the throw
            // makes the exception leave handleException, so it reaches whatever invoked the
            // handler.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                TwinLogger.e(exception) { "coroutine exception: ${exception.message}" }

                exception.cause

                throw exception
            }
        }
}
