/*
 * Builds the links of the sign-up agreement text from one SignUpFragment. The factory functions
 * return each link typed only as ClickableSpan, so callers never depend on the concrete span
 * classes. Each span keeps the fragment it was built with and reads fragment.viewModel only when
 * tapped, so that viewModel must be usable by the time the text can be clicked.
 */
package com.brabenex.view.fragment.login.signup

import android.text.style.ClickableSpan
import android.view.View
import com.zallatra.logging.TwinLogger

/*
 * The links of the sign-up agreement text. Each span logs the click, then hands it to the
 * fragment's viewModel, which opens the document for the member's region.
 */

internal fun policyClickSpan(fragment: SignUpFragment): ClickableSpan = PolicyClickableSpan(fragment)

internal fun medicineConsentClickSpan(fragment: SignUpFragment): ClickableSpan =
    MedicalConsentClickableSpan(fragment)

internal fun teleClickSpan(fragment: SignUpFragment): ClickableSpan = TeleClickableSpan(fragment)

internal fun privacyClickSpan(fragment: SignUpFragment): ClickableSpan = PrivacyClickableSpan(fragment)

internal fun twinServicePolicyClickSpan(fragment: SignUpFragment): ClickableSpan =
    TwinServicePolicyClickableSpan(fragment)

internal fun termsClickSpan(fragment: SignUpFragment): ClickableSpan = TermsClickableSpan(fragment)

class TeleClickableSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The message goes to TwinLogger as a lambda rather than a finished string.
        TwinLogger.d { "telehealth link clicked" }
        // The span does no navigation of its own; everything after the log line happens in the
        // viewModel's handler.
        fragment.viewModel.onTeleLinkClicked()
    }
}

class PrivacyClickableSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        TwinLogger.d { "privacy practices link clicked" }
        fragment.viewModel.onPrivacyLinkClicked()
    }
}

class TwinServicePolicyClickableSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        TwinLogger.d { "service policy link clicked" }
        fragment.viewModel.onTwinServicePolicyClicked()
    }
}

class TermsClickableSpan(private val fragment: SignUpFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        TwinLogger.d { "terms link clicked" }
        fragment.viewModel.onTermsLinkClicked()
    }
}
