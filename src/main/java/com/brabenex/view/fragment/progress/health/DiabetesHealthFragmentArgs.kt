/*
 * Holds the stage navigation argument and converts it to and from a Bundle under the key "stage".
 */
package com.brabenex.view.fragment.progress.health

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiabetesHealthFragmentArgs(
    val stage: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("stage", this.stage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiabetesHealthFragmentArgs {
            bundle.classLoader = DiabetesHealthFragmentArgs::class.java.classLoader
            // A missing key falls back to 0, matching the constructor default, so
            // fromBundle(Bundle()) yields stage 0.
            val __stage : Int
            if (bundle.containsKey("stage")) {
                __stage = bundle.getInt("stage")
            } else {
                __stage = 0
            }
            return DiabetesHealthFragmentArgs(__stage)
        }
    }
}
