/*
 * Inserts the captured sensor name into a progress message built when invoked.
 */
package com.zallatra.rest.android.api

internal class PostTotalStepsStart(private val sensor: String) : () -> Any {
    override fun invoke() = "Uploading $sensor total steps..."
}
