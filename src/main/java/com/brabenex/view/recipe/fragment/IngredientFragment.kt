/*
 * Shows a recipe's ingredients as a vertical list: onCreateView reads a JSON array string from the
 * "ingredientlist" argument, turns it into RecipeIngredient objects with Gson and hands them to an
 * IngredientAdapter on the inflated RecyclerView.
 */
package com.brabenex.view.recipe.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.recipe.model.RecipeIngredient
import com.brabenex.view.recipe.adapter.IngredientAdapter
import org.json.JSONArray

class IngredientFragment : Fragment() {
    private var mAdapter: IngredientAdapter? = null
    private var ingredientRv: RecyclerView? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_ingredient, container, false)
        // Parsing into a JSONArray first and re-serialising it means malformed text or a non-array
        // value fails here with a JSONException before Gson sees it.
        val IngredientJson = JSONArray(requireArguments().getString("ingredientlist"))
        val gson = Gson()
        val ingredientList = gson.fromJson<ArrayList<RecipeIngredient>>(
            IngredientJson.toString(),
            object : TypeToken<ArrayList<RecipeIngredient>>() {}.type
        )

        ingredientRv = rootView.findViewById<View>(R.id.ingredientrv) as RecyclerView
        if(ingredientRv!=null){

            // The adapter is only built when the fragment has a context; otherwise mAdapter stays
            // null and the RecyclerView gets no adapter.
            mAdapter = context?.let { IngredientAdapter(ingredientList, it) }
            val mLayoutManager = LinearLayoutManager(context)

            ingredientRv?.layoutManager = mLayoutManager
            ingredientRv?.itemAnimator = DefaultItemAnimator()
            ingredientRv?.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()

        }


        return rootView
    }

}
