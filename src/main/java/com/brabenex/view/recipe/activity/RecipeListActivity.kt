/*
 * Shows a tabbed recipe screen whose set of tabs depends on a boolean config value. onCreate asks
 * the injected view model for configs and then observes its isRecipesEnabled LiveData. Each
 * emitted value builds the tab titles, adds them to the TabLayout and attaches a RecipeTabAdapter
 * built from the same title list to the ViewPager. The tabs and pages are linked both ways, and
 * the viewAll link's visibility follows both the selected tab and the config value.
 */
package com.brabenex.view.recipe.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.recipe.adapter.RecipeTabAdapter
import com.brabenex.view.recipe.viewmodel.RecipeHomeViewModel

import javax.inject.Inject

class RecipeListActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: RecipeHomeViewModel


    private lateinit var configObserver: Observer<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recipelist_activity)
        viewModel.getConfigs()
        initialiseObservers()
        this.findViewById<ImageView>(R.id.backImgMenu)?.setOnClickListener {
            onBackPressed()
        }
        this.findViewById<TextView>(R.id.viewAll)?.setOnClickListener {
            startActivity(Intent(this, ViewAllRecipeActivity::class.java))
        }

    }

    private fun initialiseObservers() {
        configObserver = Observer { enabled ->
            setRecipesPagerAdapter(enabled)
        }
        viewModel.isRecipesEnabled.observe(this, configObserver)
    }

    private fun setRecipesPagerAdapter(isRecipesEnabled: Boolean?) {
        val tabNames = getTabNames(isRecipesEnabled)
        for (name in tabNames) {
            // Tabs are appended in list order, so each tab index matches the page index the
            // adapter gets from the same tabNames list.
            findViewById<TabLayout>(R.id.tabLayout).addTab(this.findViewById<TabLayout>(R.id.tabLayout).newTab().setText(name))

        }
        this.findViewById<TabLayout>(R.id.tabLayout).tabGravity = TabLayout.GRAVITY_FILL

        val adapter = RecipeTabAdapter(supportFragmentManager, tabNames)

        this.findViewById<ViewPager>(R.id.viewPager).adapter = adapter


        // Swiping the pager moves the selected tab, and the listener below does the reverse, so
        // tabs and pages stay in step.
        this.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this.findViewById(R.id.tabLayout)))

        this.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {


            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Only the first tab can show viewAll, and only when recipes are enabled. Other
                // tabs use INVISIBLE, so the link keeps its space in the layout.
                if(tab.position == 0){
                    this@RecipeListActivity.findViewById<TextView>(R.id.viewAll)!!.visibility = if (isRecipesEnabled == true) View.VISIBLE else View.GONE
                }else{
                    this@RecipeListActivity.findViewById<TextView>(R.id.viewAll)!!.visibility = View.INVISIBLE
                }

                this@RecipeListActivity.findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
                // The match is on the title, so the event fires for the tab at index 2 when
                // recipes are enabled and at index 1 when they are not.
                if(tab.text == "Ingredients"){
                    metrics.trackEvent(MixPanelEventTypes.RECIPE_INGREDIENTS_CLICKED, emptyMap())
                }
            }
        })

    }

    /**
     * Builds the tab titles and sets the starting viewAll visibility to match them. True gives
     * Recipes, Favourites and Ingredients, false gives Recipes and Ingredients, and null throws at
     * the !! check.
     */
    private fun getTabNames(recipesEnabled: Boolean?): ArrayList<String> {
        val tabList = ArrayList<String>()
        if (recipesEnabled!!) {
            tabList.add("Recipes")
            tabList.add("Favourites")
            tabList.add("Ingredients")
            this.findViewById<TextView>(R.id.viewAll)?.visibility = View.VISIBLE
        } else {
            tabList.add("Recipes")
            tabList.add("Ingredients")
            this.findViewById<TextView>(R.id.viewAll)?.visibility = View.GONE
        }


        return tabList
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun getTag(): String = "RecipeListActivity"
}
