/*
 * Lists diabetes predictors with their display names and maps a name back to its constant through
 * a table built once when the companion object initializes.
 */
package com.zallatra.domain.scores.healthscore.model

enum class DiabetesPredictor(val predictorName: String) {
    ALT("ALT"),
    HOMA2B("HOMA2-B"),
    EAC1("eA1C"),
    TRIGLYCERIDES("Triglycerides/HDL"),
    DIABETES("Diabetes"),
    DIABETES_MEDICINE("Diabetes Medicine");


    companion object {
        private val lookup: MutableMap<String, DiabetesPredictor> = HashMap()

        init {
            for (obj in values()) lookup[obj.predictorName] = obj
        }

        /**
         * The match is exact and case-sensitive, so "HOMA2-B" gives HOMA2B while "HOMA2B" gives
         * null.
         */
        operator fun get(predictorName: String): DiabetesPredictor? {
            return lookup[predictorName]
        }


    }
}
