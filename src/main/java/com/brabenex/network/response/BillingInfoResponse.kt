/*
 * Carries a client's billing state from JSON: autopay, an invoice link, payment-due flags and
 * dates, and reminder and suspension prompts. Every field is nullable and starts null, so a key
 * missing from the payload stays null rather than false, and callers must treat null apart from
 * false.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillingInfoResponse {
    @SerializedName("autopay")
    @Expose
    var autopay: Boolean? = null

    @SerializedName("invoiceUrl")
    @Expose
    var invoiceUrl: String? = null

    @SerializedName("paymentDue")
    @Expose
    var paymentDue: Boolean? = null

    /**
     * Dates stay as raw strings, and no parsing or format check happens here.
     */
    @SerializedName("paymentDueDate")
    @Expose
    var paymentDueDate: String? = null

    @SerializedName("promptForPaymentResponse")
    @Expose
    var promptForPaymentResponse: Boolean? = null

    @SerializedName("promptForSuspension")
    @Expose
    var promptForSuspension: Boolean? = null

    /**
     * Read from its own key, separate from promptForSuspension; nothing in the class ties the two
     * flags together.
     */
    @SerializedName("promptForSuspension48hours")
    @Expose
    var promptForSuspension48hours: Boolean? = null

    @SerializedName("showAutopayReminder")
    @Expose
    var showAutopayReminder: Boolean? = null

    @SerializedName("showPaymentReminder")
    @Expose
    var showPaymentReminder: Boolean? = null

    @SerializedName("suspended")
    @Expose
    var suspended: Boolean? = null

    @SerializedName("suspensionDate")
    @Expose
    var suspensionDate: String? = null

}
