/*
 * Supplies a tab pager with one fragment per tab title. A new fragment is chosen by matching the
 * title at the requested position, and the page count is the number of titles.
 */
package com.brabenex.recipe.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brabenex.recipe.fragment.FavoriteListFragment
import com.brabenex.recipe.fragment.RecommendationsFragment
import com.brabenex.view.recipe.fragment.RecipeTagFragment

import java.util.ArrayList

class RecipeTabAdapter constructor(
    fm: FragmentManager,
    internal var totalTabs: ArrayList<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        if (totalTabs[position] == "Recipes") {

            RecipeTagFragment()

        }

        // Unknown titles fall back to RecipeTagFragment, so any string list yields a page.
        return when (totalTabs[position]) {
            "Ingredients" -> RecommendationsFragment()
            "Recipes" -> RecipeTagFragment()
            "Favourites" -> FavoriteListFragment()
            else -> RecipeTagFragment()
        }
    }

    override fun getCount(): Int {

        return totalTabs.size
    }

}
