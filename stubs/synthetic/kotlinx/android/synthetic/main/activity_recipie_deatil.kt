// Stand-in for the view accessors that the Kotlin Android Extensions plugin generates for layout activity_recipie_deatil (the plugin no longer runs on Kotlin 1.9).
package kotlinx.android.synthetic.main.activity_recipie_deatil

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

val Activity.tabLayout: TabLayout get() = findViewById(com.brabenex.R.id.tabLayout)
val Activity.backImgMenu: ImageView get() = findViewById(com.brabenex.R.id.backImgMenu)
val Activity.favouriteLL: LinearLayout get() = findViewById(com.brabenex.R.id.favouriteLL)
val Activity.favouriteImageview: ImageView get() = findViewById(com.brabenex.R.id.favouriteImageview)
val Activity.recipeTitletv: TextView get() = findViewById(com.brabenex.R.id.recipeTitletv)
val Activity.receipeImgv: ImageView get() = findViewById(com.brabenex.R.id.receipeImgv)
val Activity.viewPager: ViewPager get() = findViewById(com.brabenex.R.id.viewPager)
