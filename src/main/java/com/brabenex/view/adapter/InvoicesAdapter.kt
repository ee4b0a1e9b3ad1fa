/*
 * Shows invoices in a RecyclerView, one row per InvoiceResponse, with region-formatted dates,
 * amounts and a layout that depends on status. The list is replaced whole through updateInvoices.
 * Each bind hands the row its invoice, the listener, the activity context and the region.
 * bindItems resets visibility and click handlers on every bind because rows are recycled. Taps on
 * a non-overdue row, the pay button or the download link send the invoice URL to
 * listener.onInvoiceClicked, while overdue rows toggle between collapsed and expanded.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.network.response.InvoiceResponse
import com.brabenex.util.DateUtils
import com.brabenex.view.activity.MyInvoicesActivity
import kotlinx.android.synthetic.main.invoice_item.view.*

class InvoicesAdapter(
    var invoices: List<InvoiceResponse>, val listener: IInvoiceListener,
    myInvoicesActivity: MyInvoicesActivity, val region: String
) :
    RecyclerView.Adapter<InvoicesAdapter.ViewHolder>() {
    // Has no initializer, so the init block at the end of the class must assign it from the
    // activity; binding uses it only to read string resources.
    private var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.invoice_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice: InvoiceResponse = invoices[position]
        holder.bindItems(invoice, listener, context, region)
    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    // Swaps in the new list and redraws every row, with no diffing against the old one.
    fun updateInvoices(invoices: List<InvoiceResponse>) {
        this.invoices = invoices
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            invoice: InvoiceResponse,
            listener: IInvoiceListener,
            context: Context,
            region: String
        ) {
            // A null invoice date leaves the text null, which the TextView shows as empty.
            itemView.tvTitle.text = invoice.invoiceDate?.let { DateUtils.getInVoicName(it) }
            itemView.tvInvoice.text = invoice.number
            itemView.tvInvoiceDate.text = invoice.invoiceDate?.let { DateUtils.getInvoiceDate(it, region) }
            itemView.tvDueDate.text = invoice.dueDate?.let { DateUtils.getInvoiceDate(it, region) }
            itemView.tvStatus.text = invoice.statusDisplay
            // Each amount is the R.string.Rs text with the raw value appended unformatted, for
            // example a total of 500 shows that text followed by 500.
            itemView.tvTotal.text = context.resources.getString(R.string.Rs) + invoice.total
            itemView.tvTotalBalance.text = context.resources.getString(R.string.Rs) + invoice.balance
            // With a balance of 250 this becomes "Pay now (" plus the Rs text plus "250)"; the
            // English wording is fixed here rather than read from resources.
            itemView.tvPay.text =
                "Pay now (" + context.resources.getString(R.string.Rs) + invoice.balance + ")"
            itemView.tvAmount.text = context.resources.getString(R.string.Rs) + invoice.total
            itemView.tvDueOn.text = invoice.dueDate?.let { DateUtils.getInvoiceDate(it, region) }
            itemView.tvBalance.text = context.resources.getString(R.string.Rs) + invoice.balance
            // A recycled row starts collapsed, whatever a tap left on the previous invoice.
            itemView.llContentEnlarged.visibility = View.GONE
            itemView.ivDrpDown.setImageResource(R.drawable.arrow)
            // Both branches set all four views, so a recycled row never keeps the previous
            // invoice's paid or unpaid layout.
            if (invoice.status == "paid") {
                itemView.ivDrpDown.visibility = View.GONE
                itemView.llOverdueHidden.visibility = View.GONE
                itemView.tvPay.visibility = View.GONE
                itemView.tvTitle.visibility = View.VISIBLE

            } else {
                itemView.ivDrpDown.visibility = View.VISIBLE
                itemView.llOverdueHidden.visibility = View.VISIBLE
                itemView.tvPay.visibility = View.VISIBLE
                itemView.tvTitle.visibility = View.GONE

            }
            // Overdue invoices expand/collapse on tap; all others open the invoice
            itemView.setOnClickListener {
                if (invoice.status != "overdue") {
                    listener.onInvoiceClicked(invoice.invoiceUrl)
                } else {
                    // The row's collapsed or expanded state is kept only in llOverdueHidden's
                    // visibility. Visible means collapsed, so the first tap expands and shows
                    // ic_grey_down, and the next tap collapses and restores the arrow.
                    if (itemView.llOverdueHidden.visibility == View.VISIBLE) {
                        itemView.llOverdueHidden.visibility = View.GONE
                        itemView.llContentEnlarged.visibility = View.VISIBLE
                        itemView.ivDrpDown.setImageResource(R.drawable.ic_grey_down)
                        itemView.tvTitle.visibility = View.VISIBLE
                    } else if (itemView.llOverdueHidden.visibility == View.GONE) {
                        itemView.llOverdueHidden.visibility = View.VISIBLE
                        itemView.llContentEnlarged.visibility = View.GONE
                        itemView.tvTitle.visibility = View.GONE

                        itemView.ivDrpDown.setImageResource(R.drawable.arrow)
                    }
                }
            }
            // Pay and download open the same invoice URL as a tap on a non-overdue row.
            itemView.tvPay.setOnClickListener {
                listener.onInvoiceClicked(invoice.invoiceUrl)
            }
            itemView.tvDownloadInvoice.setOnClickListener {
                listener.onInvoiceClicked(invoice.invoiceUrl)
            }
        }
    }

    init {
        this.context = myInvoicesActivity
    }
}
