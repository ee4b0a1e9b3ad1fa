/*
 * Shows a fully expanded bottom sheet that lists medical categories from a map of string resource
 * ID to category name, and hands the picked key to a callback before closing. The map is kept in
 * the fragment arguments, so it outlives recreation. The callback is kept only in a field, so when
 * the system rebuilds the sheet, the default callback writes the pick into the hosting
 * FilesReportActivity's upload view model. The nested adapter turns each key into a row with a
 * label and a highlighted icon looked up by category name.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.util.MedicalCategories
import com.brabenex.view.activity.FilesReportActivity

class FileCategorySheet() : BottomSheetDialogFragment() {

    /**
     * The list is read from the arguments on every access, so this throws if the sheet was built
     * without arguments. Any instance made by the two-argument constructor has them.
     */
    private val categoryList: HashMap<Int, String>
        get() = requireArguments().getSerializable("categoryList") as HashMap<Int, String>

    // A sheet that the system makes again tells its activity's view model, which is new and holds no
    // categories, so the category is set from this sheet's own list.
    var categoryListClick: (Int) -> Unit = {
        with((requireActivity() as FilesReportActivity).fileUploadViewModel) {
            fileCategoryItemClick(it)
            // getValue throws if the key is not in the list, so only keys that this sheet shows
            // should reach here.
            selectedMedicalCategory = categoryList.getValue(it)
        }
    }

    /**
     * The system recreates the sheet through the empty constructor, so only what is put into the
     * arguments here survives that.
     */
    constructor(categoryList: HashMap<Int, String>, categoryListClick: (Int) -> Unit) : this() {
        arguments = Bundle().apply { putSerializable("categoryList", categoryList) }
        this.categoryListClick = categoryListClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fileupload_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.view?.findViewById<View>(R.id.file_upload_list) as RecyclerView).adapter =
            FileListAdapter(categoryList) { position ->
                categoryListClick(position)
                // The callback runs before the sheet closes.
                dismiss()
            }
    }

    class FileListAdapter(
        private var categoryList: HashMap<Int, String>,
        var categoryClickEvent: (Int) -> Unit
    ) :
        RecyclerView.Adapter<FileListAdapter.FilesListHolder>() {

        inner class FilesListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val catImage: ImageView? = itemView.findViewById(R.id.id_cat_image)
            private val categoryName: TextView? = itemView.findViewById(R.id.id_category_name)
            private val categoryCard: CardView? = itemView.findViewById(R.id.file_id_listed_card)

            fun bindFiles(medicalCategory: Int) {
                // The key comes from the map's own key set, so the lookup finds a name. The
                // fallback only satisfies the nullable return type.
                catImage?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        MedicalCategories.getHighlightedCategoryImage(
                            categoryList[medicalCategory] ?: ""
                        )
                    )
                )
                // The key also serves as the string resource ID for the label.
                categoryName?.text = itemView.context.getString(medicalCategory)
                categoryCard?.setOnClickListener { categoryClickEvent(medicalCategory) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesListHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_list_layout, parent, false)
            return FilesListHolder(view)
        }

        override fun onBindViewHolder(holder: FilesListHolder, position: Int) {
            // Row order follows the HashMap's iteration order, not insertion order, and elementAt
            // walks the key set again on each bind.
            holder.bindFiles(categoryList.keys.elementAt(position))
        }

        override fun getItemCount(): Int {
            return categoryList.size
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Open the sheet fully expanded once shown
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // This throws if the Material container view is missing from the dialog.
            val behaviour = BottomSheetBehavior.from(parentLayout!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
}
