package com.brabenex.search.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.search.FoodSelectionCallback

/**
 * Asks for the next page of search results when the list is scrolled down to its last row. It
 * does so only while a callback is set, which the fragment does while the search API flag is on.
 */
internal class ScrollListener(private val fragment: FoodSearchFragment) : RecyclerView.OnScrollListener() {

    private var callback: FoodSelectionCallback? = null

    fun updateCallback(callback: FoodSelectionCallback?) {
        this.callback = callback
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (callback == null || dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 &&
            fragment.viewModel.shouldLoadNextPage()
        ) {
            fragment.viewModel.loadNextPage()
        }
    }
}
