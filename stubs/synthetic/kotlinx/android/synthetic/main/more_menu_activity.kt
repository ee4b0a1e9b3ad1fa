// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout more_menu_activity (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.more_menu_activity

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Every access runs a fresh findViewById on the activity, while the accessors the plugin generates
 * cache each view per activity after the first lookup.
 */
val Activity.ivBack: ImageView get() = findViewById(com.brabenex.R.id.ivBack)
val Activity.stepSeek: SeekBar get() = findViewById(com.brabenex.R.id.stepSeek)
val Activity.stepOffset: SeekBar get() = findViewById(com.brabenex.R.id.stepOffset)
val Activity.exerciseItem: LinearLayout get() = findViewById(com.brabenex.R.id.exerciseItem)
val Activity.loadingShimmer: ShimmerFrameLayout get() = findViewById(com.brabenex.R.id.loadingShimmer)
val Activity.rgButton: CheckBox get() = findViewById(com.brabenex.R.id.rgButton)
val Activity.stepsLogButton: CheckBox get() = findViewById(com.brabenex.R.id.stepsLogButton)
val Activity.tvNodata: TextView get() = findViewById(com.brabenex.R.id.tvNodata)
val Activity.exerciseLayout: LinearLayout get() = findViewById(com.brabenex.R.id.exerciseLayout)
val Activity.exerciseTitle: TextView get() = findViewById(com.brabenex.R.id.exerciseTitle)
val Activity.stepLayout: LinearLayout get() = findViewById(com.brabenex.R.id.stepLayout)
val Activity.stepsActionTitle: TextView get() = findViewById(com.brabenex.R.id.stepsActionTitle)
val Activity.tvLastSyncSeperator: TextView get() = findViewById(com.brabenex.R.id.tvLastSyncSeperator)
val Activity.tvLastSyncedTime: TextView get() = findViewById(com.brabenex.R.id.tvLastSyncedTime)
