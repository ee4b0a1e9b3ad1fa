/*
 * Carries the starting instruction step for the Garmin connect screen and converts it to and from
 * a bundle under the instructionStep key.
 */
package com.brabenex.view.fragment.sensors.garmin.connect

import android.os.Bundle

import androidx.navigation.NavArgs

data class ConnectGarminFragmentArgs(
    val instructionStep: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("instructionStep", this.instructionStep)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConnectGarminFragmentArgs {
      bundle.classLoader = ConnectGarminFragmentArgs::class.java.classLoader
      val __instructionStep : Int
      // A missing key falls back to step 0, matching the constructor default.
      if (bundle.containsKey("instructionStep")) {
        __instructionStep = bundle.getInt("instructionStep")
      } else {
        __instructionStep = 0
      }
      return ConnectGarminFragmentArgs(__instructionStep)
    }
  }
}
