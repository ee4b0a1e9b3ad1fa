/*
 * Sends one network-failure error for token registration to every subscriber, then closes the
 * channel so their iteration ends and later sends throw.
 */
package com.zallatra.twilio.android.voice.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.exception.Failure

import kotlinx.coroutines.channels.BroadcastChannel

suspend fun sendRegisterTokenError(
    channel: BroadcastChannel<Outcome<Boolean>>
) {
    channel.send(
        Outcome.Error(
            "failed to register token",
            Failure.NetworkConnection()
        )
    )
    channel.close()
}
