/*
 * Builds a log message reporting the first-time flag given at construction.
 */
package com.brabenex.view.fragment.login.login

private class FirstTimeLog(private val firstTime: Boolean): Function0<String> {
    override fun invoke(): String {
        return "first time: $firstTime"
    }
}
