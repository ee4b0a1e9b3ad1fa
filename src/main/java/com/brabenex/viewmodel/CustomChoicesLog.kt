/*
 * Fixed log text marking the start of a custom-choices fetch.
 */
package com.brabenex.viewmodel

internal object CustomChoicesLog : () -> String {
    override fun invoke() = "Getting custom choices"
}
