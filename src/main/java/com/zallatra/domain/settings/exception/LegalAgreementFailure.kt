package com.zallatra.domain.settings.exception

import com.zallatra.domain.exception.Failure

/**
 * Grouping of all failure operations for legal agreements.
 */
sealed class LegalAgreementFailure {
    /**
     * No Legal Agreements were returned.
     */
    class NoLegalAgreementReturned(val message: String) : Failure.FeatureFailure()

    /**
     * General error for legal agreement operations.
     */
    object GeneralLegalAgreementFailure : Failure.FeatureFailure()
}
