/*
 * Supplies the fixed text for a successful suspension response request.
 */
package com.zallatra.rest.android.api

internal object SuspensionResponseSuccessMessage : () -> String {
	override fun invoke() = "successful request"
}
