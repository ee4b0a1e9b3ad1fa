/*
 * Describes a food item with optional nutrition, recipe and picture details; only id, label,
 * measure list and recipe flag are non-null.
 */
package com.brabenex.nutrition

data class Food(
  val foodId: Long,
  val foodLabel: String,
  val descriptor: String?,
  val calories: Double?,
  val measure: String?,
  val recommendationRating: Double?,
  val recipeLink: String?,
  val carb: Double?,
  val fibre: Double?,
  val glycemicIndex: Double?,
  val aliases: String?,
  val measureList: List<String>,
  val hasRecipe: Boolean,
  val pictureUrl: String?
)
