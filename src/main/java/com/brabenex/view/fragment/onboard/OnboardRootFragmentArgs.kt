/*
 * Holds the onboard root's navigation arguments, a step and an onboard flag, and converts them to
 * and from a Bundle under the keys "step" and "onboard". A missing key falls back to the
 * constructor default, ACTIVATE or false. The step is stored as Parcelable or Serializable, picked
 * by a runtime check on UserDataStep's type.
 */
package com.brabenex.view.fragment.onboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zallatra.domain.initialization.models.UserDataStep
import java.io.Serializable

data class OnboardRootFragmentArgs(
    val step: UserDataStep = UserDataStep.ACTIVATE,
    val onboard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If UserDataStep is neither Parcelable nor Serializable, "step" is left out of the bundle
        // entirely, and reading it back yields ACTIVATE.
        if (Parcelable::class.java.isAssignableFrom(UserDataStep::class.java)) {
            result.putParcelable("step", this.step as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDataStep::class.java)) {
            result.putSerializable("step", this.step as Serializable)
        }
        result.putBoolean("onboard", this.onboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardRootFragmentArgs {
            // The bundle is given this class's loader so that it can rebuild app types such as
            // UserDataStep when it is read.
            bundle.classLoader = OnboardRootFragmentArgs::class.java.classLoader
            val __step : UserDataStep
            if (bundle.containsKey("step")) {
                if (Parcelable::class.java.isAssignableFrom(UserDataStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserDataStep::class.java)
                ) {
                    // A key that is present but holds null throws instead of taking the default,
                    // so a default only covers an absent key.
                    __step = bundle.get("step") as UserDataStep? ?: throw IllegalArgumentException(
                            "Argument \"step\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists but the type cannot be stored in a bundle.
                    throw UnsupportedOperationException(UserDataStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __step = UserDataStep.ACTIVATE
            }
            val __onboard : Boolean
            if (bundle.containsKey("onboard")) {
                __onboard = bundle.getBoolean("onboard")
            } else {
                __onboard = false
            }
            return OnboardRootFragmentArgs(__step, __onboard)
        }
    }
}
