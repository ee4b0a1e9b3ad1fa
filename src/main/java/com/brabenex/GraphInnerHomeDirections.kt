/*
 * Builds the navigation directions for the global action that opens the communicate dialog,
 * passing one Boolean argument.
 */
package com.brabenex

import android.os.Bundle
import androidx.navigation.NavDirections

class GraphInnerHomeDirections private constructor() {
  private data class ActionGlobalCommunicateDialogFragment(
    val showMessageOption: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_communicateDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "showMessageOption" key must match the destination's argument name; omitted callers
      // get true, so the message option shows by default.
      result.putBoolean("showMessageOption", this.showMessageOption)
      return result
    }
  }

  companion object {
    fun actionGlobalCommunicateDialogFragment(showMessageOption: Boolean = true): NavDirections =
        ActionGlobalCommunicateDialogFragment(showMessageOption)
  }
}
