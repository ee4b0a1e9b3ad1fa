// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for layout swap_recent_meal_plan_item (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.swap_recent_meal_plan_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val View.rvRecentMealSwap: RecyclerView get() = findViewById(com.brabenex.R.id.rvRecentMealSwap)
val View.tvTitle: TextView get() = findViewById(com.brabenex.R.id.tvTitle)
val View.ivMealChecked: ImageView get() = findViewById(com.brabenex.R.id.ivMealChecked)
val View.rlSwapMeal: RelativeLayout get() = findViewById(com.brabenex.R.id.rlSwapMeal)
