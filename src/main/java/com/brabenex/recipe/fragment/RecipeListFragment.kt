/*
 * Shows one category's recipes in a two-column grid with a count line above it. The recipes arrive
 * as a JSON string that maps category names to recipe lists. Gson parses it, and the list under
 * the chosen category is given to RecipeListAdapter. The JSON and the category are read from
 * arguments, kept in fields and written to saved state, so later view creations can still find
 * them after the arguments are cleared.
 */
package com.brabenex.recipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.view.recipe.adapter.RecipeListAdapter

class RecipeListFragment : Fragment() {
    val TAG = "RecipeListFragment"

    private var recipeListRv: RecyclerView? = null
    private var tvRecipeCount: TextView? = null
    private var mAdapter: RecipeListAdapter? = null
    private var childArraylistJson: String? = null
    private var categoryName: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.recipe_list_activity, container, false)
        // Sources are tried in order: arguments, then the value kept on this instance, then saved
        // state. The first non-null value wins and is stored back in the field.
        val childArraylistTag = requireArguments().getString("childArraylist")
            ?: childArraylistJson ?: savedInstanceState?.getString("childArraylist")
        childArraylistJson = childArraylistTag
        val jsonStr = Gson().fromJson<Map<String, ArrayList<ListRecipeData>>>(
            childArraylistTag.toString(),
            object : TypeToken<Map<String, ArrayList<ListRecipeData>>>() {}.type
        )

        val category = requireArguments().getString("Category")
            ?: categoryName ?: savedInstanceState?.getString("Category")
        categoryName = category

        recipeListRv = view.findViewById<View>(com.brabenex.v2.R.id.recipeListRv) as RecyclerView
        tvRecipeCount = view.findViewById<View>(com.brabenex.v2.R.id.tv_recipeCount) as TextView
        if (tvRecipeCount != null) {
            // The category must be non-null and a key of the parsed map, otherwise the !! or
            // getValue throws. With 12 recipes under "Soups", the text reads "12 Soups recipes".
            tvRecipeCount!!.text = "${jsonStr.getValue(category!!).size} $category recipes"
        }
        mAdapter = RecipeListAdapter(jsonStr.getValue(category!!), requireContext(), category)
        if (recipeListRv != null) {

            recipeListRv!!.layoutManager = GridLayoutManager(getContext(), 2)

            recipeListRv!!.itemAnimator = DefaultItemAnimator()

            recipeListRv!!.adapter = mAdapter
            mAdapter!!.notifyDataSetChanged()
        }
        // Arguments are emptied once read; the values are kept on this instance and in saved state
        // for a later view creation.
        requireArguments().clear()
        return view

    }

    /**
     * Persists the same two values that onCreateView reads, so a recreated fragment can fall back
     * to them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("childArraylist", childArraylistJson)
        outState.putString("Category", categoryName)
    }


}
