/*
 * Builds a lockout-time log message, with the current time read when invoked, not at construction.
 */
package com.brabenex.view.fragment.login.login

private class LockoutTimeLog(private val time: Long): Function0<String> {
    override fun invoke(): String {
        return "lock out time: $time, now= ${System.currentTimeMillis()}"
    }
}
