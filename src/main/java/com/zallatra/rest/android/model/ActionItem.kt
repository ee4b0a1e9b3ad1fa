/*
 * Holds one action record as a plain data holder: every property is a nullable var that defaults
 * to null, so an empty instance can be built and filled in field by field, and equals, hashCode,
 * toString and copy cover every property.
 */
package com.zallatra.rest.android.model

/**
 * Readings such as glucose, ketone, systolic, diastolic and weight are stored as strings, not
 * numbers, and timeSlot is typed Any? so it accepts any value.
 */
data class ActionItem(var id: Int? = null,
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
                      var weightUnitDTO: WeightUnitDTO? = null,
                      var supplementName: String? = null,
                      var supplementId: String? = null,
                      var notes:String? = null)
