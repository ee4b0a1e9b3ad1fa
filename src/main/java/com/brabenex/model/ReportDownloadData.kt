/*
 * Pairs a report id, file name and type with an ImageView and isPresent flag.
 */
package com.brabenex.model

import android.widget.ImageView

data class ReportDownloadData(
    var id: Int,
    var fileName: String,
    var imageView: ImageView,
    var isPresent: Boolean,
    var type: Int
)
