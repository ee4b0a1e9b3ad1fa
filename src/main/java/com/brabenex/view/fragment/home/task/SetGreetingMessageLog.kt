/*
 * Supplies a fixed log message for setting the greeting message.
 */
package com.brabenex.view.fragment.home.task

internal object SetGreetingMessageLog : () -> String {

    override fun invoke(): String = "set greeting message"
}
