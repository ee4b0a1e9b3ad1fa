/*
 * Supplies a log line, when invoked, that reports a client info response's status under the
 * register label.
 */
package com.brabenex.network.repos

import com.brabenex.network.response.ClientDataInfoResponse

internal class ClientStatusRegisterLog(private val user: ClientDataInfoResponse) : () -> String {

    override fun invoke(): String = "Client info - register - status: ${user.status}"
}
