/*
 * Repository that forwards activity, lab report and medical file calls to the API service; calls
 * that return Observable pass straight through, and suspend calls switch to the facade's io
 * context. A download fetches the file body, then picks storage by SDK level: below Q it writes a
 * file into the public Downloads directory, and from Q on it inserts a MediaStore Downloads row
 * and writes through the returned Uri. Uploads wrap a local File as a multipart "file" part.
 * parseCategoryPills fills the caller's trie with every record and groups blood report and
 * prescription records, ordered by group size.
 */
package com.brabenex.network.repos

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.logging.TwinLogger
import com.brabenex.model.ActionModel
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.MedicalCategories
import com.brabenex.util.MedicalRecordTrie
import com.brabenex.util.Utils

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class MoreCommonRepo @Inject constructor(
  val apiService: ITwinApiService,
  private val coroutinesContextFacade: CoroutinesContextFacade
) {

    fun activityCall(dayIndex:String): Observable<List<ActionModel>> {
        return apiService.activityCall(dayIndex)
    }

    fun activityMarkStatus(Id: String, status: String): Observable<String> {
        // The status goes as a text/plain request body rather than a form field or query value.
        val d = status.toRequestBody("text/plain".toMediaTypeOrNull())
        return apiService.activityStatusCall(Id, d)
    }

    fun labReport(reportType: String):Observable<List<MedicalRecord>> {
        return apiService.labReport(reportType)
    }

    /**
     * Runs the fetch on the io context and returns the raw Retrofit Response, so the caller checks
     * success and body.
     */
    suspend fun getMedicalFiles(): Response<List<MedicalRecord>> = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            apiService.getAllMedicalFiles()
        }
    }

    suspend fun getReportCategories(): Response<HashMap<String, String>> = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            apiService.getMedicalCategories()
        }
    }

    fun downloadReport(medicalRecordId: String): Observable<ResponseBody> {
        return apiService.downloadReport(medicalRecordId)
    }

    /**
     * Returns null when the request fails or has no body; otherwise returns the Uri from whichever
     * save path matches the SDK level.
     */
    suspend fun downloadMedicalFile(contentResolver: ContentResolver, medicalRecordToDownload: MedicalRecord, medicalRecordId: Int): Uri? = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            // download from remote
            val response: retrofit2.Response<ResponseBody> = apiService.downloadMedicalFile(medicalRecordId)
            // `or` is the non-short-circuit boolean function, so both checks are evaluated; either
            // a failed status or a null body ends the download with null.
            if (response.isSuccessful.not().or(response.body() == null)) {
                return@withContext null
            }

            val body = response.body()!! //we checked it above

            // On Q and above, writes go through the ContentResolver and MediaStore instead of a
            // direct path in external storage.
            return@withContext if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveFileIntoStorageLowerQ(medicalRecordToDownload, body)
            } else {
                saveFileIntoStorageQ(contentResolver, medicalRecordToDownload, body)
            }
        }
    }

    /**
     * Sends the file as multipart form data under the part name "file", using the local file name,
     * to the upload endpoint for the given category.
     */
    suspend fun uploadFileAsync(medicalRecord: File, category: String) = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            val reqFile: RequestBody = medicalRecord.asRequestBody(MultipartBody.FORM)
            val fileToUpload =
                MultipartBody.Part.createFormData("file", medicalRecord.name, reqFile)

            apiService.uploadFileAsync(category, fileToUpload)
        }
    }

    /**
     * Builds the same "file" part as uploadFileAsync but posts it to the prescription endpoint.
     */
    suspend fun uploadPrescriptionFileAsync(medicalRecord: File, category: String) = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            val reqFile: RequestBody = medicalRecord.asRequestBody(MultipartBody.FORM)
            val fileToUpload =
                MultipartBody.Part.createFormData("file", medicalRecord.name, reqFile)

            apiService.uploadPrescriptionAsync(category, fileToUpload)
        }
    }

    /**
     * Returns the grouping together with the same trie instance that was passed in, now holding
     * the records. A null list gives an empty map and an unchanged trie.
     */
    suspend fun parseCategoryPills(medicalRecordList: MutableList<MedicalRecord>?, medicalFilesMedicalRecordTrie: MedicalRecordTrie): Pair<HashMap<String, ArrayList<MedicalRecord>>, MedicalRecordTrie> = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            val medicalCategory = HashMap<String, ArrayList<MedicalRecord>>()
            TwinLogger.v { "about to loop through the medical record list to check whether there is any record of category PRESCRIPTION or LAB REPORT" }
            medicalRecordList?.forEach { record ->
               medicalFilesMedicalRecordTrie.insert(record)
                // A record is grouped only when its category equals the blood report or the
                // prescription display ID.
                if (!TextUtils.isEmpty(record.category) && record.category == MedicalCategories.BLOOD_REPORT.displayID || record.category == MedicalCategories.PRESCRIPTION.displayID) {
                    /**
                     * "ALL" maps to the whole input list, including records that did not match. It
                     * is written once for each matching record, so it exists only if at least one
                     * record matched.
                     */
                    medicalCategory["ALL"] = medicalRecordList as ArrayList<MedicalRecord>
                    TwinLogger.v { "User has files of pills category ${record.category}" }
                    val category = record.category ?: ""
                    if (!medicalCategory.containsKey(category)) {
                        medicalCategory[category] = ArrayList()
                    }
                    medicalCategory[category]?.add(record)
                }
            }
            //sorting the values according to the size of medical records
            Pair(sortMedicalCategories(medicalCategory), medicalFilesMedicalRecordTrie)
        }
    }

    /**
     * Orders entries by list size, largest first; an empty input returns a new empty map.
     */
    private fun sortMedicalCategories(medicalCategory: HashMap<String, ArrayList<MedicalRecord>>): HashMap<String, ArrayList<MedicalRecord>> {
        var sortedMedicalCategory = HashMap<String, ArrayList<MedicalRecord>>()
        if (medicalCategory.isNotEmpty()) {
            TwinLogger.v { "sorting the medical categories by size ${medicalCategory.size}" }
            sortedMedicalCategory = medicalCategory.toList()
            .sortedByDescending { (_, value) -> value.size }.toMap() as HashMap<String, ArrayList<MedicalRecord>>
        }
        return sortedMedicalCategory
    }

    suspend fun saveFileIntoStorageQ(contentResolver: ContentResolver, medicalRecordToDownload: MedicalRecord, body: ResponseBody): Uri? = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            val values = ContentValues()
            // The suffix check ignores case and has no dot, so "scan.PDF" counts as a PDF. A null
            // or other name is stored as image/png.
            if (medicalRecordToDownload.fileName?.endsWith("pdf", true) == true) {
                TwinLogger.v { "File is on type PDF hence putting into PDF content ${medicalRecordToDownload.fileName}" }
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, medicalRecordToDownload.fileName)
            } else {
                TwinLogger.v { "File is not of type PDF hence putting into image content ${medicalRecordToDownload.fileName}" }
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, medicalRecordToDownload.fileName)

            }
            // The new row goes into the Downloads collection, and the Uri it returns is the target
            // that saveFileNewWay writes the body into.
            val uri = contentResolver
                .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            Utils.saveFileNewWay(contentResolver, uri, body)

        }
    }

    /**
     * The deprecated public-directory call is reached only on the pre-Q path chosen in
     * downloadMedicalFile.
     */
    @Suppress("DEPRECATION")
    suspend fun saveFileIntoStorageLowerQ(medicalRecordToDownload: MedicalRecord, body: ResponseBody): Uri? = coroutineScope {
        withContext(coroutinesContextFacade.io) {
            val externalDownloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            Utils.saveFile(
                body,
                externalDownloadsDir, medicalRecordToDownload.fileName?.replace("/", "_") ?: "")
        }
    }
}
