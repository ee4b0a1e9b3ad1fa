package com.zallatra.domain.settings.repository

import com.zallatra.domain.settings.models.PhoneNumber

/**
 * Support repository.
 */
interface SupportRepository {

    /**
     * Clinical Care Hotline number for medical emergencies.
     */
    val medicalHotline: PhoneNumber

    /**
     * Coach Number for the user.
     */
    val coach: PhoneNumber

    /**
     * Coordinator Number for the user.
     */
    val coordinator: PhoneNumber

    /**
     * Clinical Care Support number.
     */
    val clinicalCareSupport: PhoneNumber

    /**
     * Gets an email address for the Support Center.
     */
    val customerSupport: String

    /**
     * The Support Center's help FAQ document.
     */
    val helpFaq: String

    /**
     * Gets the website URL
     */
    val twinHealthWebSite: String

    /**
     * Terms of Use document.
     */
    val termsOfUse: String

    /**
     * Privacy Policy as URL.
     */
    val privacyPolicyUS: String

    /**
     * Privacy Policy as URL.
     */
    val privacyPolicyIN: String

    /**
     * Gets EULA document as URL.
     */
    val eula: String

    /**
     * Get Privacy Consent document as URL.
     */
    val privacyConsents: String

    /**
     * Get Telehealth consent document as URL.
     */
    val teleHealthConsent: String

    /**
     * Get Medical consent document as URL.
     */
    val medicalConsent: String

    /**
     * Get Service Policy document as URL.
     */
    val twinServicePolicy: String

    /**
     * Gets if debug logging is enabled
     */
    val isDebugEnabled: Boolean

    /**
     * Gets if performance logging is enabled
     */
    val isPerLogEnabled: Boolean
}
