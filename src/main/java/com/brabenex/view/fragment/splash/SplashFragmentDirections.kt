/*
 * Builds the NavDirections objects used to leave the splash screen. Each companion factory returns
 * either an ActionOnlyNavDirections holding only an action id, or a private data class that pairs
 * an action id with typed arguments packed into a Bundle by getArguments. NavController reads both
 * when the object is passed to navigate, so these Bundle keys must match what the destinations
 * read. The private constructor leaves the companion factories as the only entry point.
 */
package com.brabenex.view.fragment.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallatra.domain.initialization.models.UserDataStep
import com.brabenex.GraphMainDirections
import com.brabenex.R
import com.brabenex.view.dx.models.DXOpenType
import java.io.Serializable

class SplashFragmentDirections private constructor() {
  /**
   * Default values match the companion factory, so a call with no arguments yields step ACTIVATE
   * and onboard false.
   */
  private data class ActionSplashFragmentToOnboardRootFragment(
    public val step: UserDataStep = UserDataStep.ACTIVATE,
    public val onboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_splashFragment_to_onboardRootFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle method is chosen at runtime from the class of UserDataStep, trying Parcelable
        // first and then Serializable. An enum takes the Serializable branch because
        // java.lang.Enum implements Serializable. A type that is neither writes no step entry and
        // only onboard is stored.
        if (Parcelable::class.java.isAssignableFrom(UserDataStep::class.java)) {
          result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDataStep::class.java)) {
          result.putSerializable("step", this.step as Serializable)
        }
        result.putBoolean("onboard", this.onboard)
        return result
      }
  }

  private data class ActionSplashFragmentToHomeFragment(
    public val status: String? = null,
    public val onboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_splashFragment_to_homeFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null status is still stored under the status key, so the key is present with a null
        // value.
        result.putString("status", this.status)
        result.putBoolean("onboard", this.onboard)
        return result
      }
  }

  private data class ActionSplashFragmentToDXWebFragment(
    public val openType: DXOpenType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_splashFragment_to_DXWebFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This is the same Parcelable-then-Serializable choice, but a type that is neither throws
        // UnsupportedOperationException when getArguments runs, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(DXOpenType::class.java)) {
          result.putParcelable("open_type", this.openType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DXOpenType::class.java)) {
          result.putSerializable("open_type", this.openType as Serializable)
        } else {
          throw UnsupportedOperationException(DXOpenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Destinations without arguments need only an action id.
     */
    public fun actionSplashFragmentToLoginRegisterRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginRegisterRootFragment)

    public fun actionSplashFragmentToTwilioRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_twilioRootFragment)

    public fun actionSplashFragmentToOnboardRootFragment(
      step: UserDataStep = UserDataStep.ACTIVATE,
      onboard: Boolean = false
    ): NavDirections = ActionSplashFragmentToOnboardRootFragment(step, onboard)

    public fun actionSplashFragmentToHomeFragment(status: String? = null, onboard: Boolean = false):
        NavDirections = ActionSplashFragmentToHomeFragment(status, onboard)

    public fun actionSplashFragmentToDXWebFragment(openType: DXOpenType): NavDirections =
        ActionSplashFragmentToDXWebFragment(openType)

    /**
     * Delegates to the shared global action instead of a splash-specific action id.
     */
    public fun actionGlobalTwilioRootFragment(): NavDirections = GraphMainDirections.actionGlobalTwilioRootFragment()
  }
}
