/*
 * Gson maps each annotated field of this action model to the JSON key of the same name. Every
 * field is nullable and starts as null, so a key missing from the JSON leaves its field null.
 * Readings for weight, glucose, ketone, systolic and diastolic are kept as strings, not numbers.
 * The class is Serializable, so an instance can be passed whole.
 */
package com.brabenex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.network.response.WeightUnitDTO

import java.io.Serializable

class ActionModel : Serializable {

  @SerializedName("id")
  @Expose
  var id: Long? = null

  @SerializedName("status")
  @Expose
  var status: String? = null

  @SerializedName("currentValue")
  @Expose
  var currentValue: Int? = null

  @SerializedName("done")
  @Expose
  var done: Boolean? = null

  @SerializedName("type")
  @Expose
  var type: String? = null

  @SerializedName("text")
  @Expose
  var text: String? = null

  @SerializedName("targetValue")
  @Expose
  var targetValue: Int? = null

  /**
   * Typed Any, so Gson fills it with whatever structure the JSON holds, such as a map, list,
   * string or number.
   */
  @SerializedName("timeSlot")
  @Expose
  var timeSlot: Any? = null

  @SerializedName("category")
  @Expose
  var category: String? = null

  @SerializedName("pastDue")
  @Expose
  var pastDue: Boolean? = null

  @SerializedName("automatic")
  @Expose
  var automatic: Boolean? = null

  @SerializedName("scheduledTime")
  @Expose
  var scheduledTime: String? = null

  @SerializedName("timeSlotDisplay")
  @Expose
  var timeSlotDisplay: String? = null

  @SerializedName("weight")
  @Expose
  var weight: String? = null

  /**
   * Java serialization of an ActionModel also serializes this object, so WeightUnitDTO has to be
   * Serializable as well.
   */
  @SerializedName("weightUnitDTO")
  @Expose
  var weightUnitDTO: WeightUnitDTO? = null

  @SerializedName("glucose")
  @Expose
  var glucose: String? = null

  @SerializedName("ketone")
  @Expose
  var ketone: String? = null

  @SerializedName("systolic")
  @Expose
  var systolic: String? = null

  @SerializedName("diastolic")
  @Expose
  var diastolic: String? = null

  @SerializedName("notes")
  @Expose
  var notes: String? = null

  @SerializedName("supplementName")
  @Expose
  var supplementName: String? = null

  @SerializedName("supplementId")
  @Expose
  var supplementId: String? = null
  private var enable: Boolean? = null

  fun getEnable(): Boolean? {
    return enable
  }
}
