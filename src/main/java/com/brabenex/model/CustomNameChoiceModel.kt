/*
 * Wraps a nullable, reassignable list of new custom choice names.
 */
package com.brabenex.model

data class CustomNameChoiceModel(
        var newCustomChoices: List<String>?
)
