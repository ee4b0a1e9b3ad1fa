/*
 * Stores one Long sync value per meal, each defaulting to zero.
 */
package com.brabenex.model

data class RecentSyncedData(
    var breakfastSyncedDate: Long = 0,
    var lunchSyncedDate: Long = 0,
    var dinnerSyncedDate: Long = 0,
    var snackSyncedDate: Long = 0
)
