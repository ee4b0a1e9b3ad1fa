// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout personalised_row_item (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.personalised_row_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

val View.tvFood: TextView get() = findViewById(com.brabenex.R.id.tvFood)
val View.llReason: LinearLayout get() = findViewById(com.brabenex.R.id.llReason)
val View.tvInsigtReason: TextView get() = findViewById(com.brabenex.R.id.tvInsigtReason)
val View.tvType: TextView get() = findViewById(com.brabenex.R.id.tvType)
val View.divider: View get() = findViewById(com.brabenex.R.id.divider)
val View.ivDown: ImageView get() = findViewById(com.brabenex.R.id.ivDown)
val View.ivInsight: ImageView get() = findViewById(com.brabenex.R.id.ivInsight)
