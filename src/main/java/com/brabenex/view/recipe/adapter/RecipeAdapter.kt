/*
 * Feeds a tabbed recipe screen with one fragment per tab: steps, ingredients and rating. Each call
 * to getItem builds a new fragment and packs the data it needs into its arguments Bundle. Lists
 * are serialized to JSON strings with Gson, and the other values go in as strings, doubles or ints
 * under the keys declared below. The fragments must read their arguments back with those same
 * keys.
 */
package com.brabenex.view.recipe.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.recipe.model.RecipeDao
import com.brabenex.recipe.model.RecipeIngredient
import com.brabenex.recipe.model.Step
import com.brabenex.view.recipe.fragment.IngredientFragment
import com.brabenex.view.recipe.fragment.RatingFragment
import com.brabenex.view.recipe.fragment.StepFragment

/**
 * These Bundle keys are shared between this adapter and the fragments that read its arguments.
 */
const val STEPS = "steps"
const val PTIME = "pTime"
const val CTIME = "cTime"
const val SERVE = "serve"
const val AMOUNT = "amount"
const val TYPE = "type"
const val COMMENTS = "comments"
const val RATING = "rating"
const val VIDEOURL = "videourl"
const val FOODID = "foodId"
const val TITLE = "title"

class RecipeAdapter(
    fm: FragmentManager,
    internal var totalTabs: Int,
    val recipe: RecipeDao,
    stepslist: ArrayList<Step>,
    recipeIngredientslist: ArrayList<RecipeIngredient>,
    private var pTime: Any,
    private var cTime: Any,
    private var serve: String,
    private var amount: Double,
    private var type: String,
    private var comments: String,
    private var rating: Double,
    private var videourl: String,
    private var foodid: Int
) : FragmentPagerAdapter(fm) {
    private var getstepslist: ArrayList<Step> = stepslist
    private var ingredientlist: ArrayList<RecipeIngredient> = recipeIngredientslist

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        val gson = Gson()
        when (position) {
            0 -> {
                fragment = StepFragment()
                val bundle = Bundle()
                // The TypeToken keeps the ArrayList<Step> element type for Gson, so the list is
                // written as a JSON array of Step objects.
                bundle.putString(STEPS, gson.toJson(getstepslist, object : TypeToken<ArrayList<Step>>() {}.type))

                // Preparation and cooking times are typed Any, so they are passed as whatever
                // their toString returns.
                bundle.putString(PTIME, pTime.toString())
                bundle.putString(CTIME, cTime.toString())
                bundle.putString(SERVE, serve)
                bundle.putString(AMOUNT, amount.toString())
                bundle.putString(TYPE, type)
                bundle.putString(VIDEOURL, videourl)
                bundle.putString(TITLE, recipe.title)
                bundle.putInt(FOODID, foodid)
                fragment.arguments = bundle
            }
            1 -> {
                fragment = IngredientFragment()
                val bundle = Bundle()
                // This key is a literal rather than one of the constants above, so the ingredient
                // fragment must read "ingredientlist" exactly.
                bundle.putString(
                    "ingredientlist",
                    gson.toJson(ingredientlist, object : TypeToken<ArrayList<RecipeIngredient>>() {}.type)
                )
                fragment.arguments = bundle
            }
            2 -> {
                fragment = RatingFragment()
                val bundle = Bundle()
                bundle.putString(COMMENTS, comments)
                bundle.putString(TITLE, recipe.title)
                bundle.putDouble(RATING, rating)
                bundle.putInt(FOODID, foodid)
                bundle.putString(VIDEOURL, videourl)
                fragment.arguments = bundle
            }
            else -> {
                // Positions past 2, which occur when totalTabs exceeds 3, get a steps fragment
                // with no arguments.
                fragment = StepFragment()
            }
        }
        return fragment
    }

    /**
     * The tab count comes from the caller, while getItem fills only positions 0 to 2.
     */
    override fun getCount(): Int {
        return totalTabs
    }

}
