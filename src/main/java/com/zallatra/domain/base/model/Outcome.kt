package com.zallatra.domain.base.model

import com.zallatra.domain.exception.Failure

/**
 * The result of a use case or repository call: the value, or a message with the failure that
 * caused it. Error carries no value, so one Error can be handed on as the outcome of any type.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    data class Error(val message: String, val cause: Failure) : Outcome<Nothing>()
}
