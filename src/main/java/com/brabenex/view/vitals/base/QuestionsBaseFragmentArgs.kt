/*
 * Lets the navigation library build and read arguments for a screen that takes none.
 */
package com.brabenex.view.vitals.base

import android.os.Bundle

import androidx.navigation.NavArgs

/** The questionnaire's first screen takes no argument. */
class QuestionsBaseFragmentArgs : NavArgs {
    fun toBundle() = Bundle()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionsBaseFragmentArgs {
            bundle.classLoader = QuestionsBaseFragmentArgs::class.java.classLoader
            // Whatever keys the bundle holds are ignored.
            return QuestionsBaseFragmentArgs()
        }
    }
}
