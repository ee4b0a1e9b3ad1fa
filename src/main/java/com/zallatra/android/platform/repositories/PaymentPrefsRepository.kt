/*
 * Stores two billing flags in the payment_info preferences file through nullable delegated
 * properties, and exposes them as non-null flags with defaults. Until a value is written, payment
 * reads as due and the prompt reads as not shown. clear() empties the whole file, so both flags
 * then fall back to those same defaults.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.bool
import com.zallatra.domain.payment.repository.PaymentPreferences
import javax.inject.Inject

/**
 * Keeps the billing state the server last reported. Until it reports one, payment counts as due.
 */
class PaymentPrefsRepository @Inject constructor(
    context: Context
) : SharePreferencesRepository(context, PREFS_NAME), PaymentPreferences {

    private var paymentDue: Boolean? by sharedPreferences.bool(PAYMENT_DUE)
    private var promptShown: Boolean? by sharedPreferences.bool(PROMPT_SHOWN)

    override var isPaymentDue: Boolean
        get() = paymentDue ?: true
        set(due) {
            paymentDue = due
        }

    override var isPromptShown: Boolean
        get() = promptShown ?: false
        set(shown) {
            promptShown = shown
        }

    override suspend fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "payment_info"
        private const val PAYMENT_DUE = "payment_due"
        private const val PROMPT_SHOWN = "prompt_shown"
    }
}
