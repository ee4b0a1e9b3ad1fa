/*
 * Wraps a single ImpactDetailResponse under the property name detail.
 */
package com.brabenex.network.response

data class NutritionImpactResponse(
    val detail: ImpactDetailResponse
)
