/*
 * Builds the navigation requests that leave the login/register root screen, pairing each
 * destination's action id with a Bundle of its arguments. Callers use only the companion
 * factories, which hide the private data classes behind the NavDirections interface. The
 * navigation component then reads getActionId and getArguments when it is handed a request. The
 * Bundle keys "step", "onboard", "status" and "open_type" must match the names the destination
 * screens read back.
 */
package com.brabenex.view.fragment.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zallatra.domain.initialization.models.UserDataStep
import com.brabenex.GraphMainDirections
import com.brabenex.R
import com.brabenex.view.dx.models.DXOpenType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get a request.
 */
class LoginRegisterRootFragmentDirections private constructor() {
  private data class ActionLoginRegisterRootFragmentToOnboardRootFragment(
    val step: UserDataStep = UserDataStep.ACTIVATE,
    val onboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_loginRegisterRootFragment_to_onboardRootFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The step is stored under whichever of Parcelable or Serializable its type implements, with
      // Parcelable checked first; if it is neither, "step" is left out of the Bundle without an
      // error.
      if (Parcelable::class.java.isAssignableFrom(UserDataStep::class.java)) {
        result.putParcelable("step", this.step as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserDataStep::class.java)) {
        result.putSerializable("step", this.step as Serializable)
      }
      result.putBoolean("onboard", this.onboard)
      return result
    }
  }

  private data class ActionLoginRegisterRootFragmentToHomeFragment(
    val status: String? = null,
    val onboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_loginRegisterRootFragment_to_homeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null status is still written, so the destination finds the "status" key present with a
      // null value.
      result.putString("status", this.status)
      result.putBoolean("onboard", this.onboard)
      return result
    }
  }

  private data class ActionLoginRegisterRootFragmentToDXWebFragment(
    val openType: DXOpenType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_loginRegisterRootFragment_to_DXWebFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DXOpenType::class.java)) {
        result.putParcelable("open_type", this.openType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DXOpenType::class.java)) {
        result.putSerializable("open_type", this.openType as Serializable)
      } else {
        // Unlike "step" above, an open_type whose type is neither Parcelable nor Serializable
        // stops argument building with this exception.
        throw UnsupportedOperationException(DXOpenType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionLoginRegisterRootFragmentToOnboardRootFragment(step: UserDataStep =
        UserDataStep.ACTIVATE, onboard: Boolean = false): NavDirections =
        ActionLoginRegisterRootFragmentToOnboardRootFragment(step, onboard)

    public fun actionLoginRegisterRootFragmentToHomeFragment(status: String? = null, onboard: Boolean
        = false): NavDirections = ActionLoginRegisterRootFragmentToHomeFragment(status, onboard)

    /**
     * openType has no default value, so this is the only factory here whose argument the caller
     * must supply.
     */
    public fun actionLoginRegisterRootFragmentToDXWebFragment(openType: DXOpenType): NavDirections =
        ActionLoginRegisterRootFragmentToDXWebFragment(openType)

    /**
     * Reuses the graph-wide action to the Twilio root screen instead of defining a separate action
     * from this screen.
     */
    public fun actionGlobalTwilioRootFragment(): NavDirections =
        GraphMainDirections.actionGlobalTwilioRootFragment()
  }
}
