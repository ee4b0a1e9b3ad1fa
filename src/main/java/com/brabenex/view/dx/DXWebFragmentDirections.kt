/*
 * Builds the navigation actions that lead away from DXWebFragment. The companion returns one
 * NavDirections per target, and only the onboarding action carries arguments, packed into a Bundle
 * when navigation asks for them.
 */
package com.brabenex.view.dx

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallatra.domain.initialization.models.UserDataStep
import com.brabenex.GraphMainDirections
import com.brabenex.R
import java.io.Serializable

class DXWebFragmentDirections private constructor() {
  private data class ActionDXWebFragmentToOnboardRootFragment(
    val step: UserDataStep = UserDataStep.ACTIVATE,
    val onboard: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_DXWebFragment_to_onboardRootFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Unlike DXWebFragmentArgs, a step type that is neither Parcelable nor Serializable is
        // silently left out rather than throwing; onboard is always written.
        if (Parcelable::class.java.isAssignableFrom(UserDataStep::class.java)) {
          result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDataStep::class.java)) {
          result.putSerializable("step", this.step as Serializable)
        }
        result.putBoolean("onboard", this.onboard)
        return result
      }
  }

  companion object {
    fun actionDXWebFragmentToLoginRegisterRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_DXWebFragment_to_loginRegisterRootFragment)

    fun actionDXWebFragmentToOnboardRootFragment(
      step: UserDataStep = UserDataStep.ACTIVATE,
      onboard: Boolean = false
    ): NavDirections = ActionDXWebFragmentToOnboardRootFragment(step, onboard)

    /**
     * Reuses the main graph's global action instead of an action local to this fragment.
     */
    fun actionGlobalTwilioRootFragment(): NavDirections =
        GraphMainDirections.actionGlobalTwilioRootFragment()
  }
}
