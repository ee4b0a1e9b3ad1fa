/*
 * Carries one required type string into the questionnaire success screen under the bundle key
 * "type"; toBundle and fromBundle must keep that key in step.
 */
package com.brabenex.view.vitals.questionarresuccess

import android.os.Bundle

import androidx.navigation.NavArgs

data class QuestionnaireSuccessFragmentArgs(
    val type: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("type", this@QuestionnaireSuccessFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionnaireSuccessFragmentArgs {
            bundle.classLoader = QuestionnaireSuccessFragmentArgs::class.java.classLoader
            // There is no default: a missing key and a key holding null each throw
            // IllegalArgumentException, so the screen never starts without a type.
            return QuestionnaireSuccessFragmentArgs(
                if (bundle.containsKey("type")) {
                    bundle.getString("type")
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
