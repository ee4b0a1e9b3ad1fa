/*
 * Declares the failure used when a prospect's pincode lookup fails.
 */
package com.zallatra.domain.dx.expection

import com.zallatra.domain.exception.Failure

sealed class CreateProspectFailure private constructor() {
    class PincodeNotServiceable : Failure.FeatureFailure()
}
