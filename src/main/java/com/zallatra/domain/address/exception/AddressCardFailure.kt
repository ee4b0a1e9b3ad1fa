package com.zallatra.domain.address.exception

import com.zallatra.domain.exception.Failure

/**
 * Members extend Failure.FeatureFailure, not AddressCardFailure; this class only groups them.
 */
sealed class AddressCardFailure {
    class GeneralAddressCardFailure(val message: String) : Failure.FeatureFailure()
}
