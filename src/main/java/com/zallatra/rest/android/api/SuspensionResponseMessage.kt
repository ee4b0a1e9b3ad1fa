/*
 * Builds message text from the two flags and the notes given at construction, and formats it only
 * when invoked.
 */
package com.zallatra.rest.android.api

internal class SuspensionResponseMessage(
	private val dismissed: Boolean,
	private val willPayLater: Boolean,
	private val notes: String,
) : () -> String {
	override fun invoke() = "Suspension cancelled with $dismissed dismissed $willPayLater and notes as $notes"
}
