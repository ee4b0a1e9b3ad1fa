/*
 * Pairs a meal with flags for a member's allergies and foods they do not eat.
 */
package com.zallatra.domain.mealcollection.model

data class MealCollectionDetail(
    val meal: MealData,
    val containingAllergyForMember: Boolean,
    val containingMemberNotEatFoods: Boolean,
)
