/*
 * Carries selected choice ids, new choice names and added ids, each nullable and reassignable.
 */
package com.brabenex.model

data class CustomChoiceModel(
        var selectedCustomChoiceIds: List<Long>?,
        var newCustomChoices: List<String>?,
        var selectedAddMoreCustomChoiceIds: List<Long>?
)
