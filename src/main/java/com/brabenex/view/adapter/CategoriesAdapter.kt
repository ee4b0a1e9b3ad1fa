/*
 * Shows medical category keys as buttons, each labelled through
 * `MedicalCategories.getCategoryDisplay`, and highlights the last button tapped. Rows come from a
 * set and are read with `elementAt`, so their order is the set's iteration order.
 * `updateFileCategoryList` only swaps the set and does not refresh, so the caller must notify the
 * adapter afterwards. A tap redraws the previously highlighted row and the tapped row, then passes
 * the category key to `categoryClick`.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.util.MedicalCategories

class CategoriesAdapter(var categoryClick: (String) -> Unit) :
    RecyclerView.Adapter<CategoriesAdapter.FileCategoryHolder>() {

    private var fileCategoryList: MutableSet<String>
    /**
     * This is the layout position of the highlighted row; -1 means no row is highlighted yet.
     */
    private var selectedPos = -1

    init {
        fileCategoryList = HashSet()
    }

    fun updateFileCategoryList(fileCategoryList: MutableSet<String>) {
        this.fileCategoryList = fileCategoryList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileCategoryHolder {
        return FileCategoryHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.file_category_list_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FileCategoryHolder, position: Int) {
        // `isSelected` drives the selected state of the row's background, and it is reset on every
        // bind so recycled rows lose a stale highlight.
        holder.itemView.isSelected = selectedPos == position
        holder.bindCategory(fileCategoryList.elementAt(position) ?: "")
    }

    override fun getItemCount(): Int {

        return fileCategoryList.size

    }

    inner class FileCategoryHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private var categoryButton: Button

        init {
            categoryButton = itemView.findViewById(R.id.category_name)
        }

        fun bindCategory(medicalCategory: String) {

            categoryButton.text = itemView.context.getString(
                MedicalCategories.getCategoryDisplay(medicalCategory)
            )
            // The old index is notified before `selectedPos` is overwritten, so both the old row
            // and the new row are redrawn. For example, tapping row 3 while row 1 is highlighted
            // redraws rows 1 and 3.
            categoryButton.setOnClickListener {
                // Update previous selected
                notifyItemChanged(selectedPos)
                // Update currentSelected
                selectedPos = layoutPosition
                notifyItemChanged(selectedPos)
                categoryClick.invoke(medicalCategory)
            }
        }
    }
}
