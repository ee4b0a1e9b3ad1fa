/*
 * Mutable holder for one task action, with every field nullable and defaulting to null, so an
 * instance can start empty and be filled in step by step. Data class equality and copy cover all
 * twenty-two fields.
 */
package com.zallatra.domain.tasks.model

/**
 * timeSlot is typed Any?, so callers must check its runtime type before using it.
 */
data class ActionModel (
    var enable: Boolean? = null,
    var id: Long? = null,
    var status: String? = null,
    var text: String? = null,
    var category: String? = null,
    var type: String? = null,
    var timeSlot: Any? = null,
    var scheduledTime: String? = null,
    var currentValue: Int? = null,
    var targetValue: Int? = null,
    var automatic: Boolean? = null,
    var done: Boolean? = null,
    var pastDue: Boolean? = null,
    var timeSlotDisplay: String? = null,
    var glucose: String? = null,
    var ketone: String? = null,
    var systolic: String? = null,
    var diastolic: String? = null,
    var weight: String? = null,
    var supplementName: String? = null,
    var supplementId: String? = null,
    var notes: String? = null,
)
