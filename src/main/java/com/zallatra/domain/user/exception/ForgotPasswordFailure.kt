/*
 * Declares the failure raised when a password reset fails, carrying a message.
 */
package com.zallatra.domain.user.exception

import com.zallatra.domain.exception.Failure

sealed class ForgotPasswordFailure {
    class GeneralResetPassFailure(val message: String) : Failure.FeatureFailure()
}
