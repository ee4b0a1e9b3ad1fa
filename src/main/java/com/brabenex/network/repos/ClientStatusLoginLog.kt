/*
 * Supplies a log line, when invoked, that reports a client info response's status under the login
 * label.
 */
package com.brabenex.network.repos

import com.brabenex.network.response.ClientDataInfoResponse

internal class ClientStatusLoginLog(private val user: ClientDataInfoResponse) : () -> String {

    override fun invoke(): String = "Client info - login - status: ${user.status}"
}
