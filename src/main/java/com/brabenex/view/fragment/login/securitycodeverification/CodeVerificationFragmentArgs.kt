/*
 * Holds the email argument for the code verification screen and converts it to and from a Bundle
 * under the key "email", defaulting to an empty string.
 */
package com.brabenex.view.fragment.login.securitycodeverification

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CodeVerificationFragmentArgs(
    val email: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeVerificationFragmentArgs {
            // Sets this class's class loader on the bundle before anything is read from it.
            bundle.classLoader = CodeVerificationFragmentArgs::class.java.classLoader
            val __email : String
            // An absent key falls back to the empty default, but a key that is present with a null
            // value throws instead.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            return CodeVerificationFragmentArgs(__email)
        }
    }
}
