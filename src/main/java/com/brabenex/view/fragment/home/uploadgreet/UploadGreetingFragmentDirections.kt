/*
 * Gives the upload greeting screen the global action to the communicate dialog, delegating to
 * GraphInnerHomeDirections with the message option on by default.
 */
package com.brabenex.view.fragment.home.uploadgreet

import androidx.navigation.NavDirections

import com.brabenex.GraphInnerHomeDirections

class UploadGreetingFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCommunicateDialogFragment(showMessageOption: Boolean = true): NavDirections =
        GraphInnerHomeDirections.actionGlobalCommunicateDialogFragment(showMessageOption)
  }
}
