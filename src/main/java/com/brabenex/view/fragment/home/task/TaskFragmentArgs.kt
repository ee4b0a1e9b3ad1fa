/*
 * Carries TaskFragment's single onboard flag to and from a navigation Bundle under the key
 * "onboard". toBundle always writes the flag. fromBundle falls back to false when the key is
 * absent, which matches the constructor default.
 */
package com.brabenex.view.fragment.home.task

import android.os.Bundle

import androidx.navigation.NavArgs

data class TaskFragmentArgs(val onboard: Boolean = false) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("onboard", this.onboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskFragmentArgs {
            bundle.setClassLoader(TaskFragmentArgs::class.java.classLoader)
            val __onboard : Boolean
            if (bundle.containsKey("onboard")) {
                __onboard = bundle.getBoolean("onboard")
            } else {
                __onboard = false
            }
            return TaskFragmentArgs(__onboard)
        }
    }
}
