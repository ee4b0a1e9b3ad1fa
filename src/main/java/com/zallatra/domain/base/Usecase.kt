/*
 * Use cases are suspending calls made through the invoke operator, and the extension lets a use
 * case with Unit input be called with no argument.
 */
package com.zallatra.domain.base

interface Usecase<in TParam, TResult> {
    suspend operator fun invoke(param: TParam): TResult
}

suspend operator fun <T> Usecase<Unit, T>.invoke(): T = invoke(Unit)
