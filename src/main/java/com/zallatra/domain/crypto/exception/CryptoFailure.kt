/*
 * Groups crypto failures; each nested class extends Failure.FeatureFailure rather than
 * CryptoFailure itself.
 */
package com.zallatra.domain.crypto.exception

import com.zallatra.domain.exception.Failure

sealed class CryptoFailure {

    class GeneralAuthError(message: String, code: Int) : Failure.FeatureFailure()
    class CipherInitFailure(message: String) : Failure.FeatureFailure()
}
