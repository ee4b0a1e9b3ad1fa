/*
 * Holds the meal metabolic score found under glucoseImpact in the sample JSON.
 */
package com.brabenex.network.response

data class GlucoseImapct(val mealMetabolicScore:Int) {
    /*
     * {
     "glucoseImpact": {
        "mealMetabolicScore": 34
     },
     "score": 64.06
    }
     */
}
