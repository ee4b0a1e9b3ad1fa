/*
 * Shared Apptentive attribute names, each matching the eventId string of an ApptentiveEventTypes
 * entry.
 */
package com.zallatra.metrics.model.apptentive

object ApptentiveConstants {
	const val ACTION_SCORE_VALUE = "action_score"

	const val ACTIVATION_DATE_VALUE = "activation_date"
}
