/*
 * Shows the user's invoices in a vertical list fed by MyInvoiceViewModel. onCreate builds the
 * adapter over a shared mutable list, asks the view model for billing info, then subscribes to its
 * error and invoice LiveData. Each invoice delivery appends to that list and toggles the no-data
 * panel, and tapping an invoice opens its URL in a browser tab.
 */
package com.brabenex.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivityMyInvoicesBinding
import com.brabenex.network.response.InvoiceResponse
import com.brabenex.view.adapter.IInvoiceListener
import com.brabenex.view.adapter.InvoicesAdapter
import com.brabenex.viewmodel.MyInvoiceViewModel
import javax.inject.Inject

class MyInvoicesActivity : BaseActivity(),IInvoiceListener {
    private lateinit var binding: ActivityMyInvoicesBinding

    @Inject
    lateinit var viewModel: MyInvoiceViewModel

    private lateinit var adapter: InvoicesAdapter
    private lateinit var errorMessageObserver : Observer<String>

    private lateinit var invoicesResponse: Observer<List<InvoiceResponse>>
    private lateinit var mInvoiceList: MutableList<InvoiceResponse>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_invoices)
        binding.viewModel = this.viewModel
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        mInvoiceList = ArrayList()
        setInvoiceAdapter()
        viewModel.getBillingInfo()
        // Both observers are lateinit, so they must be created here before the observe calls
        // below, or those calls throw. Requesting data first is fine because LiveData hands its
        // latest value to an observer once the activity is active.
        initialiseObservers()
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.invoiceSuccess.observe(this,invoicesResponse)
    }

    /**
     * Must run before any invoice delivery, because updateInvoice uses the lateinit adapter.
     */
    private fun setInvoiceAdapter() {
        findViewById<RecyclerView>(R.id.rvInvoices)?.apply {
            layoutManager =  LinearLayoutManager(this@MyInvoicesActivity, LinearLayoutManager.VERTICAL, false)
        }

        // Region falls back to "INDIA" when no app configs are available
        adapter = InvoicesAdapter(
                mInvoiceList,
                this,
                this,
                viewModel.appConfigs?.region?:"INDIA"
        )

        findViewById<RecyclerView>(R.id.rvInvoices)?.adapter = adapter
    }

    private fun initialiseObservers(){
        invoicesResponse = Observer {
            updateInvoice(it)
        }

        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }
    }

    /**
     * Appends rather than replaces: with two rows shown and a delivery of three, mInvoiceList
     * holds five. A null or empty delivery only shows rlNodata and leaves existing rows in place.
     */
    private fun updateInvoice(invoices: List<InvoiceResponse>?){
        if (invoices.isNullOrEmpty().not()) {
            mInvoiceList.addAll(invoices!!)
            adapter.updateInvoices(mInvoiceList)
            findViewById<RelativeLayout>(R.id.rlNodata).visibility = View.GONE
        } else findViewById<RelativeLayout>(R.id.rlNodata).visibility = View.VISIBLE
    }

    /**
     * An empty URL is still tracked as a payment and opens the fallback page instead.
     */
    override fun onInvoiceClicked(invoiceUrl: String) {
        invoiceUrl?.let {
            // Every non-null click is tracked before either tab opens.
            eventTracker.trackPayment()
            if(it.isNotEmpty()) {
                navigator.showChromeTab(this, it)
            }else {
                navigator.showChromeTab(this, "https://www.appmaker.example")
            }
        }
    }
}
