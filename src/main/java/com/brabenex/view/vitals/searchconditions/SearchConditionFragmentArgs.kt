/*
 * Carries one required type string into the condition search screen under the bundle key "type",
 * written by toBundle and read back by fromBundle.
 */
package com.brabenex.view.vitals.searchconditions

import android.os.Bundle

import androidx.navigation.NavArgs

data class SearchConditionFragmentArgs(
    val type: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("type", this@SearchConditionFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchConditionFragmentArgs {
            bundle.classLoader = SearchConditionFragmentArgs::class.java.classLoader
            // Nothing falls back here: a bundle without "type", or with "type" mapped to null,
            // throws IllegalArgumentException before the args object exists.
            return SearchConditionFragmentArgs(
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
