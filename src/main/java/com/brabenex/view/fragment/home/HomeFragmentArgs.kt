/*
 * Holds two navigation arguments, a nullable status and an onboard flag, and converts them to and
 * from a Bundle under the keys "status" and "onboard". fromBundle uses the constructor defaults
 * (null, false) for any missing key, so toBundle followed by fromBundle gives back an equal
 * instance.
 */
package com.brabenex.view.fragment.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val status: String? = null,
    val onboard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("status", this.status)
        __outBundle.putBoolean("onboard", this.onboard)
        return __outBundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __status : String?
            if (bundle.containsKey("status")) {
                __status = bundle.getString("status")
            } else {
                __status = null
            }
            val __onboard : Boolean
            if (bundle.containsKey("onboard")) {
                __onboard = bundle.getBoolean("onboard")
            } else {
                __onboard = false
            }
            return HomeFragmentArgs(__status, __onboard)
        }
    }
}
