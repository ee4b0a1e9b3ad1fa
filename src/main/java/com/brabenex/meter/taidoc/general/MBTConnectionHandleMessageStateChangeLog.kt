/*
 * Builds a state-change log message from the arg1 value of a handler Message.
 */
package com.brabenex.meter.taidoc.general

import android.os.Message

internal class MBTConnectionHandleMessageStateChangeLog(private val msg: Message) : () -> String {
    override fun invoke() =
        "MESSAGE_STATE_CHANGE: " + msg.arg1
}
