/*
 * Tags a PersonalisedInsightModel with a type string; both fields stay mutable.
 */
package com.brabenex.network.response

data class PersonalisedModel(
    var type: String,
    var personalised: PersonalisedInsightModel
)
