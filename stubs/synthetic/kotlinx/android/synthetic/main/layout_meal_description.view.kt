// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for layout layout_meal_description (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.layout_meal_description.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

val View.tvMeal: TextView get() = findViewById(com.brabenex.R.id.tvMeal)
val View.ivMeal: ImageView get() = findViewById(com.brabenex.R.id.ivMeal)
val View.tvAdd: TextView get() = findViewById(com.brabenex.R.id.tvAdd)
val View.llViewRecipie: LinearLayout get() = findViewById(com.brabenex.R.id.llViewRecipie)
val View.tvRemoveMeal: TextView get() = findViewById(com.brabenex.R.id.tvRemoveMeal)
val View.cvDescription: CardView get() = findViewById(com.brabenex.R.id.cvDescription)
val View.tvDescription: TextView get() = findViewById(com.brabenex.R.id.tvDescription)
