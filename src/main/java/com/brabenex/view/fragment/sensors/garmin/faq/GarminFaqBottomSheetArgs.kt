/*
 * Carries the FAQ sheet's navigation arguments, position (default 1) and toggle (default false),
 * and converts them to and from a Bundle under the keys "position" and "toggle".
 */
package com.brabenex.view.fragment.sensors.garmin.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class GarminFaqBottomSheetArgs(val position: Int = 1, val toggle: Boolean = false) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", position)
        result.putBoolean("toggle", toggle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GarminFaqBottomSheetArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = GarminFaqBottomSheetArgs::class.java.classLoader
            val __position: Int
            // A missing key falls back to the same default as the constructor, so an empty bundle
            // yields position 1 and toggle false.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = 1
            }
            val __toggle: Boolean
            if (bundle.containsKey("toggle")) {
                __toggle = bundle.getBoolean("toggle")
            } else {
                __toggle = false
            }
            return GarminFaqBottomSheetArgs(__position, __toggle)
        }
    }
}
