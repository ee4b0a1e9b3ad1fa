/*
 * Supplies the fixed text for a successful vital conditions set request.
 */
package com.zallatra.rest.android.api

internal object SetVitalConditionsSuccessMessage : () -> String {
	override fun invoke() = "successful request"
}
