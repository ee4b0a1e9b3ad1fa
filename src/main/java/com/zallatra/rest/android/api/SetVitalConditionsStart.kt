/*
 * Stateless object whose invocation always returns one fixed string and holds no state.
 */
package com.zallatra.rest.android.api

internal object SetVitalConditionsStart : () -> Any {
    override fun invoke() = "set todo item completed"
}
