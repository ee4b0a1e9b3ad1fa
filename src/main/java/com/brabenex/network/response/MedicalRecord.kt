/*
 * Describes one uploaded medical record as the server sends it, plus three local flags for upload,
 * download and file state.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MedicalRecord {
    @Expose
    @SerializedName("uploadedDate")
    var uploadedDate: String? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("medicalRecordId")
    var medicalRecordId: Int? = null

    @Expose
    @SerializedName("displayFileName")
    var displayFileName: String? = null

    @Expose
    @SerializedName("fileName")
    var fileName: String? = null

    var isDownloading = false

    var isUploading = false

    var isFile = false
}
