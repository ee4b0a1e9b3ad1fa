/*
 * Lists the score kinds, each with a type code and a display title.
 */
package com.zallatra.domain.scores.model

/**
 * Both properties are var, so reassigning one changes it for every use of that constant.
 */
enum class ScoreType (var scoreType: String, var scoreTitle: String) {
    BP("BLOOD_PRESSURE", "Blood Pressure"),
    CBG("CGM", "Blood Glucose"),
    KETONES("KETONES", "Ketones"),
    RHR("RESTING_HEARTRATE", "Heart Rate"),
    STEPS("STEPS", "Steps"),
    WEIGHT("WEIGHT", "Weight")
}
