/*
 * Carries the stage and info type passed to HealthInfoFragment. It packs them into a Bundle under
 * the keys "stage" and "infoType", and fromBundle reads them back.
 */
package com.brabenex.view.fragment.progress.info

import android.os.Bundle

import androidx.navigation.NavArgs

data class HealthInfoFragmentArgs(
    val stage: Int = 1,
    val infoType: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("stage", this@HealthInfoFragmentArgs.stage)
        putString("infoType", this@HealthInfoFragmentArgs.infoType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthInfoFragmentArgs {
            bundle.classLoader = HealthInfoFragmentArgs::class.java.classLoader
            // A missing stage falls back to 1, but infoType has no default: whether it is absent
            // or null, an IllegalArgumentException is thrown.
            return HealthInfoFragmentArgs(
                if (bundle.containsKey("stage")) bundle.getInt("stage") else 1,
                if (bundle.containsKey("infoType")) {
                    bundle.getString("infoType")
                        ?: throw IllegalArgumentException("Argument \"infoType\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"infoType\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
