package com.zallatra.rest.android.api

/**
 * Constant text, kept separate from the success message that follows it.
 */
internal object ValidateVitalConditionsCompletedMessage : () -> String {
	override fun invoke() = "set todo item completed"
}
