package com.brabenex.view.adapter

/**
 * Listener for notifying the invoice item clicked
 */
interface IInvoiceListener {
    /**
     * Called with the URL of the invoice that was tapped.
     */
    fun onInvoiceClicked(invoiceUrl: String)
}
