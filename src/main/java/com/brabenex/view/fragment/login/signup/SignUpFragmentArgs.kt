/*
 * Carries the email and code into the sign-up screen through a Bundle. toBundle writes both keys
 * and fromBundle reads them back, so the two must keep the same key strings.
 */
package com.brabenex.view.fragment.login.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    val email: String = "",
    val code: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            // A missing key falls back to the empty default, but a key present with a null value
            // throws IllegalArgumentException. For example, a bundle holding only email "x" gives
            // code "".
            val __email: String = if (bundle.containsKey("email")) {
                bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __code: String = if (bundle.containsKey("code")) {
                bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return SignUpFragmentArgs(__email, __code)
        }
    }
}
