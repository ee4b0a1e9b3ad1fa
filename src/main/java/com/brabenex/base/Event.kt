package com.brabenex.base

/**
 * The T : Any bound means the wrapped value is never null.
 */
fun <T : Any> T.toEvent(): Event<T> {
    return Event(this)
}

/**
 * A value sent once through LiveData: [consume] hands it on the first time only, so a screen that
 * observes again (after rotation, on return) does not act on it twice. [value] reads it without
 * consuming it.
 */
class Event<out T : Any>(val value: T) {
    private var consumed = false

    fun consume(action: (T) -> Unit) {
        if (consumed) return
        consumed = true
        action(value)
    }
}
