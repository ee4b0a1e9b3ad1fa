/*
 * Groups login-related failures under one name. The nested classes extend Failure.FeatureFailure
 * rather than the enclosing sealed class. Only the general and server variants carry a message;
 * the rest flag attempt limits or empty and invalid input fields.
 */
package com.zallatra.domain.user.exception

import com.zallatra.domain.exception.Failure

sealed class LoginFailure {
    class GeneralLoginFailure(val message: String) : Failure.FeatureFailure()
    class ServerError(val message: String) : Failure.FeatureFailure()
    class TooManyAttempts: Failure.FeatureFailure()
    class EmptyEmailError: Failure.FeatureFailure()
    class InvalidEmailError: Failure.FeatureFailure()
    class EmptyPasswordError: Failure.FeatureFailure()
    class InvalidPasswordError: Failure.FeatureFailure()
    class EmptyConfirmationPassword: Failure.FeatureFailure()
    class InvalidConfirmationPassword: Failure.FeatureFailure()
    class EmptySecurityCodeError: Failure.FeatureFailure()
    class InvalidSecurityCodeError: Failure.FeatureFailure()
}
