/*
 * Offers this screen's global action to the communicate dialog by delegating to
 * GraphInnerHomeDirections. The private constructor means it is used only through its companion.
 */
package com.brabenex.view.fragment.activity

import androidx.navigation.NavDirections

import com.brabenex.GraphInnerHomeDirections

class LogMuscleFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalCommunicateDialogFragment(showMessageOption: Boolean = true):
        NavDirections = GraphInnerHomeDirections.actionGlobalCommunicateDialogFragment(showMessageOption)
  }
}
