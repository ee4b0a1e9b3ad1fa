/*
 * Callback for a tapped report item, passing its id, file name, ImageView, presence flag and type.
 */
package com.brabenex.view.interfaces

import android.widget.ImageView

interface ReportDownloadClickListner {
    fun onSelectItem(id: Int, fileName : String, imageView: ImageView, isPresent: Boolean,type:Int)
}
