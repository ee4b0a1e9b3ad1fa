/*
 * Holds one vitals record for a client: condition lists, metrics, per-role statuses, and weight,
 * waist and height, each paired with its own unit object. Only clinicTestResultId, disorders,
 * symptoms, allergies and metrics lack defaults and must be passed; var fields can be replaced
 * after construction.
 */
package com.zallatra.domain.vitals.model

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so field names
 * stay stable.
 */
@Keep
data class VitalsQuestion(
   var clientMedicinesAllergiesCaptured: Boolean? = null,
   val clinicTestResultId: Long?,
   var disorders: MutableList<ConditionDTO>,
   var symptoms: MutableList<ConditionDTO>,
   var allergies: List<ConditionDTO>,
   var metrics: MetricsData,
   val id: Long? = null,
   val clientId: Long? = null,
   val doctorId: Long? = null,
   val eventTime: String? = null,
   val status: String? = null,
   val nurseStatus: String? = null,
   val technicianStatus: String? = null,
   val doctorStatus: String? = null,

   val weight: Double? = null,
   var weightUnitDTO: VitalsUnitDTO? = null,

   val waistCircumference: Double? = null,
   var waistCircumferenceUnitDTO: VitalsUnitDTO? = null,

   val height: Double? = null,
   var heightUnitDTO: VitalsUnitDTO? = null,



   )
