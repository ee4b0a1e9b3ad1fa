/*
 * Supplies a log line, when invoked, quoting the coach phone number held in a client info
 * response.
 */
package com.brabenex.network.repos

import com.brabenex.network.response.ClientDataInfoResponse

internal class CoachPhoneLog(private val user: ClientDataInfoResponse) : () -> String {

    override fun invoke(): String = "coach phone number: ${user.coachPhonenumber}"
}
