/*
 * A log message supplier for the twin service policy link indices, so 5 and 20 give "clickable
 * text range: 5 to 20".
 */
package com.brabenex.view.fragment.login.signup

internal class TwinServicePolicyRangeLog(
    private val startIndex: Int,
    private val endIndex: Int
) : () -> String {

    override fun invoke(): String {
        return "clickable text range: $startIndex to $endIndex"
    }
}
