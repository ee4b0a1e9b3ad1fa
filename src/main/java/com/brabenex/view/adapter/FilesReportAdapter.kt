/*
 * Lists medical record files and shows each one's name, category image, and either its upload date
 * or an uploading or downloading state. The backing list is replaced by `updateFileList`.
 * `updateMedicalRecord` and `removeUploadingRecord` work as a pair at the head of the list: the
 * first inserts an in-progress record at index 0 and the second removes index 0. None of these
 * three methods notifies the `RecyclerView`, so the caller must refresh the adapter after each
 * change. Tapping a row's download icon switches that row to its progress view and hands the
 * record to `medicalRecordClick`.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.MedicalCategories
import com.brabenex.util.Utils

class FilesReportAdapter(
    var medicalRecordClick: (MedicalRecord) -> Unit,
) : RecyclerView.Adapter<FilesReportAdapter.FilesReportHolder>() {


    private var fileList: ArrayList<MedicalRecord>

    init {
        fileList = ArrayList()
    }

    /**
     * The passed list becomes the adapter's own list, so later head inserts and removals change
     * the caller's `ArrayList` as well.
     */
    fun updateFileList(fileList: ArrayList<MedicalRecord>) {
        TwinLogger.v {"File adapter has received the new files ${fileList.size}"}
        this.fileList = fileList
    }

    fun updateMedicalRecord(medicalRecord: MedicalRecord) {
        // Position 0 is used so that the in-progress upload appears first. `removeUploadingRecord`
        // relies on it still being there.
        fileList.add(0,medicalRecord)
    }

    fun removeUploadingRecord() {
        // This removes whatever is at index 0, so it must follow a matching `updateMedicalRecord`;
        // on an empty list `removeAt(0)` throws `IndexOutOfBoundsException`.
        fileList.removeAt(0)
    }



   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesReportHolder {
       TwinLogger.v { "The adapter for list view is being created" }
       return FilesReportHolder(
           LayoutInflater.from(parent.context)
               .inflate(R.layout.file_list_layout, parent, false)
       )

   }

    override fun onBindViewHolder(
        holder: FilesReportHolder,
        position: Int,
    ) {
        // If the list shrank without the adapter being notified, a position past the end binds
        // `null`, which leaves the row's views as they were.
        if (position < fileList.size)
            holder.bindFiles(fileList[position], position)
        else
            holder.bindFiles(null,-1)
    }

    override fun getItemCount(): Int {

        return fileList.size

    }

    inner class FilesReportHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are nullable because `findViewById` returns `null` when the layout lacks an
         * id; every use goes through `?.`.
         */
        val fileName: TextView?
        private val fileImage: ImageView?
        private val downloadImage: ImageView?
        private val fileUploadText: TextView?
        private val downloadAnim: ProgressBar?
        val cardView: CardView?

        init {
            fileName = itemView.findViewById(R.id.id_file_name_text)
            fileImage = itemView.findViewById(R.id.id_file_image)
            downloadImage = itemView.findViewById(R.id.id_file_download_image)
            fileUploadText = itemView.findViewById(R.id.id_file_upload_date_text)
            downloadAnim = itemView.findViewById(R.id.id_file_download_upload_animation)
            cardView = itemView.findViewById(R.id.file_id_listed_card)
        }

        fun bindFiles(file: MedicalRecord?, position: Int) {

            if (file != null) {
                fileName?.text = file.displayFileName
                // An idle record shows the download icon, a bold name and the formatted upload
                // date. An empty date string is passed when `uploadedDate` is null.
                if (!file.isUploading && !file.isDownloading) {
                    downloadImage?.visibility = View.VISIBLE
                    downloadAnim?.visibility = View.GONE
                    fileName?.typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.hk_grotesk_bold)
                    fileUploadText?.text = itemView.context.getString(
                        R.string.string_uploaded,
                        Utils.convertToMDY(file.uploadedDate ?: "")
                    )
                } else {
                    // A record in transfer swaps the icon for the progress view, uses the light
                    // font, and shows the uploading text before the downloading text when both
                    // flags are set.
                    downloadImage?.visibility = View.GONE
                    downloadAnim?.visibility = View.VISIBLE
                    fileName?.typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.hk_grotesk_light)
                    val rotate =
                        AnimationUtils.loadAnimation(
                            itemView.context,
                            R.anim.rotate_clockwise
                        )
                    rotate.repeatCount = Animation.INFINITE
                    if (file.isUploading)
                        fileUploadText?.text = itemView.context.getString(R.string.string_uploading)
                    else
                        fileUploadText?.text = itemView.context.getString(R.string.string_downloading)
                }


                // The category image resource is looked up from the category key, and an empty key
                // is used when the category is null.
                fileImage?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        MedicalCategories.getHighlightedCategoryImage(file.category ?: "")
                    )
                )

                // A tap flips the row to its progress view right away, before the caller starts
                // the download through the callback.
                downloadImage?.setOnClickListener {
                    downloadImage?.visibility = View.GONE
                    downloadAnim?.visibility = View.VISIBLE
                    val rotate =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_clockwise)
                    rotate.repeatCount = Animation.INFINITE
                    medicalRecordClick.invoke(file)
                }
            }

        }
    }


}
