// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for
// layout activity_food_preferance (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.activity_food_preferance

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each access here runs findViewById again, whereas the plugin's accessors cache each view the
 * first time an activity looks it up and reuse it on later accesses.
 */
val Activity.action: RelativeLayout get() = findViewById(com.brabenex.R.id.action)
val Activity.answerSubmit: TextView get() = findViewById(com.brabenex.R.id.answerSubmit)
val Activity.backImgMenu: ImageView get() = findViewById(com.brabenex.R.id.backImgMenu)
val Activity.bottomLayout: LinearLayout get() = findViewById(com.brabenex.R.id.bottomLayout)
val Activity.conatiner: CoordinatorLayout get() = findViewById(com.brabenex.R.id.conatiner)
val Activity.containerLL: NestedScrollView get() = findViewById(com.brabenex.R.id.containerLL)
val Activity.questionLL: LinearLayout get() = findViewById(com.brabenex.R.id.questionLL)
val Activity.questionRv: RecyclerView get() = findViewById(com.brabenex.R.id.questionRv)
val Activity.rlBanner: RelativeLayout get() = findViewById(com.brabenex.R.id.rlBanner)
val Activity.rlChip: RecyclerView get() = findViewById(com.brabenex.R.id.rlChip)
val Activity.rlQuestions: RelativeLayout get() = findViewById(com.brabenex.R.id.rlQuestions)
val Activity.spaceView: View get() = findViewById(com.brabenex.R.id.spaceView)
val Activity.thanksLL: LinearLayout get() = findViewById(com.brabenex.R.id.thanksLL)
val Activity.tvAddMore: TextView get() = findViewById(com.brabenex.R.id.tvAddMore)
val Activity.tvDoIt: TextView get() = findViewById(com.brabenex.R.id.tvDoIt)
val Activity.tvPageTitle: TextView get() = findViewById(com.brabenex.R.id.tvPageTitle)
val Activity.tvPrevious: TextView get() = findViewById(com.brabenex.R.id.tvPrevious)
