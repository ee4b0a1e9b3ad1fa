/*
 * Supplies support contact details, a support email chosen by region, and fixed legal document
 * URLs, and passes two logging switches through to SupportPreferences. Fixed contacts and links
 * are built once, when the singleton is constructed, from the companion constants. Coach and
 * coordinator numbers are instead rebuilt from their preference stores on each read, so they
 * reflect the latest saved details. The support email is also picked again on each read from the
 * user's region preferences.
 */
package com.zallatra.domain.settings.repository

import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.settings.models.PhoneNumber
import com.zallatra.domain.user.repository.UserPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Support repository.
 */
@Singleton
class DefaultSupportRepository @Inject constructor(
    private val coachPreferences: CoachPreferences,
    private val coordinatorPreferences: CoordinatorPreferences,
    private val userPreferences: UserPreferences,
    private val supportPreferences: SupportPreferences
) : SupportRepository {

    /**
     * The visible text carries an extra "Option 1" line after a line break, so it is meant for
     * display only and never parsed; the dialled value comes from the separate numeric constant.
     */
    override val medicalHotline = PhoneNumber(
        HELPLINE_PHONE_NUMBER,
        HELPLINE_PHONE_USER_VISIBLE
    )

    override val helpFaq: String = HELP_FAQ

    override val twinHealthWebSite: String = TWIN_HEALTH_WEBSITE

    override val privacyPolicyUS: String = PRIVACY_POLICY_US

    override val termsOfUse: String = TERMS_OF_USE

    override val privacyPolicyIN: String = PRIVACY_POLICY_IN

    override val eula: String = END_USER_AGREEMENT

    override val privacyConsents: String = PRIVACY_PRACTICES

    override val teleHealthConsent: String = TELEHEALTH_CONSENT

    override val medicalConsent: String = MEDICAL_CONSENT

    override val twinServicePolicy: String = TWIN_SERVICE_POLICY

    /**
     * Written only by the matching getters, each of which overwrites it before use, so it holds
     * just the value from the most recent read and no earlier state is ever reused.
     */
    private var coachPhoneNumber: String? = null
    private var coordinatorPhoneNumber: String? = null

    override val coach: PhoneNumber
        get() {
            coachPhoneNumber = coachPreferences.getCoachDetails()?.coachPhoneNumber
            // Only the digits of the stored number are dialled, so "555-010-0200" and
            // "5550100200" both work; a missing or unusable number gives 0. The value is read
            // from preferences again on every access.
            return PhoneNumber(
                coachPhoneNumber.toDialNumber(),
                coachPhoneNumber.orEmpty()
            )
        }

    override val coordinator: PhoneNumber
        get() {
            // The same rule applies here: separators and spaces are ignored, and a missing
            // coordinator gives 0.
            coordinatorPhoneNumber = coordinatorPreferences.getCoordinatorDetails()?.coordinatorMobileNumber
            return PhoneNumber(
                coordinatorPhoneNumber.toDialNumber(),
                coordinatorPhoneNumber.orEmpty()
            )
        }

    /**
     * Fixed at construction like the hotline; both its dial value and display text come straight
     * from constants.
     */
    override val clinicalCareSupport: PhoneNumber = PhoneNumber(
        CLINICAL_CARE_SUPPORT,
        CLINICAL_VISIBLE_NUMBER
    )

    override val customerSupport: String
        get() {
            // Tries to determine CS based on userPreferences.userProfileRegion
            // If that's null or empty, falls back to using the userPreferences.regionFromIP
            val region =
                userPreferences.userProfileRegion.let { if (it.isNullOrEmpty()) userPreferences.regionFromIP else it }
            // The comparison is exact and case-sensitive, so "US" selects the US address while
            // "us", "IN" or a null region all fall through to the other address.
            return if (region == "US") CUSTOMER_SUPPORT_US else CUSTOMER_SUCCESS
        }

    /**
     * Nothing is cached here; every get and set goes directly to SupportPreferences, so its stored
     * value is the only source of truth. The interface exposes this as read-only, so only code
     * holding this class can write it.
     */
    override var isDebugEnabled: Boolean
        get() = supportPreferences.isFileDebugEnabled()
        set(value) {
            supportPreferences.setFileDebugEnabled(value)
        }

    /**
     * Same pass-through pattern as the debug flag, backed by the performance-log preference.
     */
    override var isPerLogEnabled: Boolean
        get() = supportPreferences.isPerfLogEnabled()
        set(value) {
            supportPreferences.setPerfLogEnabled(value)
        }

    /**
     * Example: "555-010-0200" keeps only the digits "5550100200", which parse to 5550100200. A
     * digit run too long for a Long makes toLongOrNull return null, which also gives 0.
     */
    private fun String?.toDialNumber(): Long =
        orEmpty().filter { it.isDigit() }.toLongOrNull() ?: 0L

    companion object {
        private const val HELPLINE_PHONE_NUMBER = 5550100100L
        private const val HELPLINE_PHONE_USER_VISIBLE = "555-010-0100\nOption 1"
        private const val CLINICAL_CARE_SUPPORT = 5550100200L
        private const val CLINICAL_VISIBLE_NUMBER = "555-010-0200"
        private const val CUSTOMER_SUPPORT_US = "membercare@company.example"
        private const val CUSTOMER_SUCCESS = "care@company.example"
        private const val HELP_FAQ =
            "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit"
        private const val TWIN_HEALTH_WEBSITE = "https://www.company.example"

        /**
         * These links are exposed through the US-named or unsuffixed properties.
         */
        private const val PRIVACY_POLICY_US = "https://legal.company.example/us/privacy_policy.htm"
        private const val TERMS_OF_USE = "https://legal.company.example/us/terms_of_use.htm"
        private const val END_USER_AGREEMENT = "https://legal.company.example/EULA.htm"
        private const val PRIVACY_PRACTICES = "https://legal.company.example/us/notice_of_privacy_practice.htm"
        private const val TELEHEALTH_CONSENT = "https://legal.company.example/us/telehealth_consent.htm"

        /**
         * This group backs the IN privacy policy property, the medical consent and the service
         * policy.
         */
        private const val PRIVACY_POLICY_IN = "https://legal.company.example/privacy_policy.htm"
        private const val MEDICAL_CONSENT = "https://legal.company.example/india/medical_consent.htm"
        private const val TWIN_SERVICE_POLICY = "https://legal.company.example/india/twin_service_policy.htm"
    }
}
