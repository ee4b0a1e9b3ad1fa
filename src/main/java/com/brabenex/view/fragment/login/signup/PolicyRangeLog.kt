/*
 * A log message supplier for the policy link indices, so 3 and 9 give "clickable text range: 3 to
 * 9".
 */
package com.brabenex.view.fragment.login.signup

internal class PolicyRangeLog(
    private val startIndex: Int,
    private val endIndex: Int
) : () -> String {

    override fun invoke(): String {
        return "clickable text range: $startIndex to $endIndex"
    }
}
