package com.brabenex.base

/**
 * The T : Any bound means the wrapped value is never null.
 */
fun <T : Any> T.toEvent(): Event<T> {
    return Event(this)
}
