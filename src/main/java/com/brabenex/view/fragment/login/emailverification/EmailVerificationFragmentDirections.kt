/*
 * Builds the navigation actions that leave the email verification screen. Each action carries the
 * entered email as a string argument in a Bundle. Callers use the companion factories, which
 * return the private data classes only as NavDirections, so two actions compare equal when the
 * action and the email match.
 */
package com.brabenex.view.fragment.login.emailverification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabenex.R

/**
 * With the constructor private, the class is never instantiated; only its companion is used.
 */
class EmailVerificationFragmentDirections private constructor() {
  private data class ActionEmailverificationFragmentToCodeVerificationFragment(
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_emailverificationFragment_to_codeVerificationFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so changing one result never affects another
      // navigation.
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  private data class ActionEmailVerificationFragmentToCreateProspectFragment(
    val email: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_emailVerificationFragment_to_createProspectFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    /**
     * An omitted email defaults to an empty string, and that is what gets put into the Bundle.
     */
    fun actionEmailverificationFragmentToCodeVerificationFragment(
      email: String = ""
    ): NavDirections =
        ActionEmailverificationFragmentToCodeVerificationFragment(email)

    fun actionEmailVerificationFragmentToCreateProspectFragment(email: String = ""):
        NavDirections = ActionEmailVerificationFragmentToCreateProspectFragment(email)
  }
}
