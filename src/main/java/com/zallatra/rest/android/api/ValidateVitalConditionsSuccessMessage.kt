/*
 * Supplies the fixed success text for a vital conditions validation request.
 */
package com.zallatra.rest.android.api

internal object ValidateVitalConditionsSuccessMessage : () -> String {
	override fun invoke() = "successful request"
}
