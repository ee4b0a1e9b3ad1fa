/*
 * Puts the captured sensor name at the very start of a success message.
 */
package com.zallatra.rest.android.api

internal class PostTotalStepsSuccess(private val sensor: String) : () -> Any {
    override fun invoke() = "$sensor Total steps posted successfully"
}
