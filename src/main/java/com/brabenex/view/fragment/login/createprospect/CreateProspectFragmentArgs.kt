/*
 * Converts the create-prospect screen's email argument between a Navigation Bundle and a typed
 * object, with fromBundle reading it and toBundle writing it back under the same "email" key.
 */
package com.brabenex.view.fragment.login.createprospect

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateProspectFragmentArgs(val email: String = "") : NavArgs {

    @Suppress("CanBeVal")
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): CreateProspectFragmentArgs {
            bundle.classLoader = CreateProspectFragmentArgs::class.java.classLoader
            val __email: String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // A present key that holds null is rejected, while an absent key falls back to an
                // empty string, so email is never null.
                if (__email == null) throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            return CreateProspectFragmentArgs(__email)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("email", this.email)
        return bundle
    }
}
