// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_dexcom (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.activity_dexcom

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

val Activity.ivBack: ImageView get() = findViewById(com.brabenex.R.id.ivBack)
val Activity.wvDexcomConnect: WebView get() = findViewById(com.brabenex.R.id.wvDexcomConnect)
val Activity.progressBar: ProgressBar get() = findViewById(com.brabenex.R.id.progressBar)
