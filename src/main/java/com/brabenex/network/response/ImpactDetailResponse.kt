/*
 * Pairs the nested glucose impact with the overall score from the response.
 */
package com.brabenex.network.response

data class ImpactDetailResponse(
    val glucoseImpact:GlucoseImapct,
    val score:Double
)
