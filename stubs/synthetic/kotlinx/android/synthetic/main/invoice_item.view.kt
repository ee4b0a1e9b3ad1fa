// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout invoice_item (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.invoice_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

val View.tvTitle: TextView get() = findViewById(com.brabenex.R.id.tvTitle)
val View.tvInvoice: TextView get() = findViewById(com.brabenex.R.id.tvInvoice)
val View.tvInvoiceDate: TextView get() = findViewById(com.brabenex.R.id.tvInvoiceDate)
val View.tvDueDate: TextView get() = findViewById(com.brabenex.R.id.tvDueDate)
val View.tvStatus: TextView get() = findViewById(com.brabenex.R.id.tvStatus)
val View.tvTotal: TextView get() = findViewById(com.brabenex.R.id.tvTotal)
val View.tvTotalBalance: TextView get() = findViewById(com.brabenex.R.id.tvTotalBalance)
val View.tvPay: TextView get() = findViewById(com.brabenex.R.id.tvPay)
val View.tvAmount: TextView get() = findViewById(com.brabenex.R.id.tvAmount)
val View.tvDueOn: TextView get() = findViewById(com.brabenex.R.id.tvDueOn)
val View.tvBalance: TextView get() = findViewById(com.brabenex.R.id.tvBalance)
val View.ivDrpDown: ImageView get() = findViewById(com.brabenex.R.id.ivDrpDown)
val View.llOverdueHidden: LinearLayout get() = findViewById(com.brabenex.R.id.llOverdueHidden)
val View.llContentEnlarged: LinearLayout get() = findViewById(com.brabenex.R.id.llContentEnlarged)
val View.tvDownloadInvoice: TextView get() = findViewById(com.brabenex.R.id.tvDownloadInvoice)
