/*
 * Records one status change of a to-do item: the old status, the new status and a timestamp
 * string.
 */
package com.zallatra.rest.android.model

data class OpsTodoTimeLineDTO(
    val opsTodoTimeLineId: Int,
    val existingStatus: String,
    val newStatus: String,
    val timeStamp: String
)
