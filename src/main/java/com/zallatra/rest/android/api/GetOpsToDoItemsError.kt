/*
 * Has the same shape as GetIpAddressError: a fixed prefix plus exception.message, which reads
 * "null" when absent.
 */
package com.zallatra.rest.android.api

internal class GetOpsToDoItemsError(private val exception: Exception) : Function0<String> {
    override fun invoke(): String = "Exception executing request, " + exception.message
}
