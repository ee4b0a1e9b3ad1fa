/*
 * Keeps the member's record list, a search trie and the category groups in one view model, and
 * drives three flows through LiveData signals that the screen observes and answers. Loading runs
 * getMemberFiles, then handleMedicalRecordResponse; after that, both filters read allFiles, the
 * trie and filesCategoryList. Uploading fetches categories in onUploadFileClick and takes the
 * category from fileCategoryItemClick or uploadPrescriptionClick. It then makes a permission round
 * trip through the set…Permission methods or onRequestPermissionsResult, and finally gets the
 * picked file in onActivityResult. Downloading stores the record in downloadFileIntent, waits for
 * the write-permission answer, then posts the saved file's Uri.
 */
package com.brabenex.viewmodel

import android.Manifest
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.network.NoConnectivityException
import com.brabenex.network.repos.MoreCommonRepo
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.MedicalCategories
import com.brabenex.util.MedicalRecordTrie
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The member's medical files: lists and filters them, uploads a picked file or photo under the
 * chosen category, and downloads a record into the device's downloads. The screen observes the
 * LiveData fields below and answers the permission checks they ask for.
 */
class FilesViewModel @Inject constructor(
    val repository: MoreCommonRepo,
    private val metrics: Metrics
) : ViewModel() {

    var linkedReportID: String? = null
    /**
     * Replaced by an empty trie on each successful load, before MedicalRecordResponseHandler runs
     * with this view model; filterFileList searches it.
     */
    var medicalFilesMedicalRecordTrie = MedicalRecordTrie()
    /**
     * Records grouped by category key; filterCategoryList falls back to allFiles for a key that is
     * absent here.
     */
    var filesCategoryList = HashMap<String, ArrayList<MedicalRecord>>()
    /**
     * The category sent with the next upload. It starts as OTHERS and keeps the last picked value,
     * since neither uploadSuccess nor uploadFailure resets it.
     */
    var selectedMedicalCategory: String = MedicalCategories.OTHERS.displayID
    internal var medicalRecordToDownload: MedicalRecord? = null
    /**
     * Chooses the prescription upload call over the general one in onActivityResult.
     */
    private var onboarding = false
    /**
     * The unfiltered list from the last successful load; both filters return to it.
     */
    private var allFiles: List<MedicalRecord> = ArrayList()
    /**
     * Maps a label resource id to the server's category key; filled by onUploadFileClick and read
     * by fileCategoryItemClick.
     */
    private var categoriesMap = HashMap<Int, String>()

    val filesList = MutableLiveData<List<MedicalRecord>>()
    val filesCategoryLiveData = MutableLiveData<MutableSet<String>>()
    val medicalCategoriesString = MutableLiveData<HashMap<Int, String>>()
    /**
     * Unit-valued LiveData act as one-shot signals: each assignment notifies active observers
     * again, even though the value is the same Unit.
     */
    val fileUploadIntent = MutableLiveData<Unit>()
    val checkCameraPermission = MutableLiveData<Unit>()
    val askCameraPermissionIntent = MutableLiveData<Pair<String, Int>>()
    val showCameraPermissionError = MutableLiveData<Int>()
    val showFilePermissionError = MutableLiveData<Int>()
    val checkFileReadPermission = MutableLiveData<Unit>()
    val askFilePermission = MutableLiveData<Pair<String, Int>>()
    val showCameraIntent = MutableLiveData<Unit>()
    val showFileIntent = MutableLiveData<Unit>()
    val fileDownloadObserve = MutableLiveData<Uri?>()
    val showErrorMessage = MutableLiveData<Int>()
    val checkDownloadPermission = MutableLiveData<Unit>()
    /**
     * Non-null while an upload is in flight; onUploadFileClick refuses to start another until
     * uploadSuccess or uploadFailure clears it.
     */
    val fileBeingUploaded = MutableLiveData<MedicalRecord?>()

    /**
     * ObservableFields are read by the layout's data binding rather than observed as LiveData.
     */
    val fileBeingDownloaded = ObservableField<String>()
    val isFileListAvailable = ObservableField<Boolean>()
    val fileLoadingProgressBar = ObservableField<Boolean>()
    val fileBeingDownloadedProgress = ObservableField<Boolean>()

    fun init(reportId: String?) {
        TwinLogger.v(FilesViewModelInitLog())
        linkedReportID = reportId
        TwinLogger.v(InitFileListAvailableLog())
        // Set true before the load answers; only a load that returns no records turns it false.
        isFileListAvailable.set(true)
        getMemberFiles()
    }

    fun setOnboarding(isOnboarding: Boolean) {
        onboarding = isOnboarding
    }

    fun getMedicalRecordToDownload(): MedicalRecord? = medicalRecordToDownload

    private fun getMemberFiles() {
        TwinLogger.v(GetMemberFilesStartLog)
        fileLoadingProgressBar.set(true)
        TwinLogger.v(GetMemberFilesShowLog)
        viewModelScope.launch {
            TwinLogger.v(GetMemberFilesGettingLog)
            try {
                val response = repository.getMedicalFiles()
                if (response.isSuccessful) {
                    TwinLogger.v(MedicalFilesSuccessLog)
                    // A successful response without a body counts as an empty list, which sets
                    // isFileListAvailable false.
                    handleMedicalRecordResponse(response.body()?.toMutableList() ?: ArrayList())
                } else {
                    TwinLogger.e(MedicalRecordErrorLog(response.message()))
                    showErrorMessage.value = R.string.error_get_file
                }
            } catch (noConnectivityMessage: NoConnectivityException) {
                TwinLogger.e(MedicalFilesNoConnectivityLog(noConnectivityMessage))
                showErrorMessage.value = R.string.no_internet_connection
            } catch (exception: Exception) {
                TwinLogger.e(MedicalFilesExceptionLog(exception))
                showErrorMessage.value = R.string.error_get_file
            }
            TwinLogger.v(HideFileProgressBarLog)
            // Reached after the success, error and exception paths alike, because every Exception
            // is caught above.
            fileLoadingProgressBar.set(false)
            TwinLogger.v(FileProgressBarHiddenLog)
        }
    }

    private suspend fun handleMedicalRecordResponse(medicalRecordList: MutableList<MedicalRecord>) {
        // allFiles and filesList are set before the trie is replaced, so the screen shows the new
        // list even while the trie is still being rebuilt.
        allFiles = medicalRecordList
        isFileListAvailable.set(medicalRecordList.isNotEmpty())
        filesList.value = medicalRecordList
        medicalFilesMedicalRecordTrie = MedicalRecordTrie()
        MedicalRecordResponseHandler(medicalRecordList, this).invoke(viewModelScope)
        TwinLogger.v(CategorySortLog(this))
    }

    /** A tap on a category pill shows that category's records. */
    fun filterCategoryList(category: String) {
        // A key absent from filesCategoryList shows the full list rather than nothing.
        filesList.value = filesCategoryList[category] ?: allFiles
    }

    /** Search by file name; an empty text shows every record again. */
    fun filterFileList(text: String) {
        // The trie answers the search, so results cover only records it was filled with on the
        // last load.
        filesList.value = if (text.isEmpty()) allFiles else medicalFilesMedicalRecordTrie.search(text)
    }

    fun onUploadFileClick() {
        TwinLogger.i(UploadStartedLog())
        // Allows one upload at a time; the check runs before any category request is made.
        if (fileBeingUploaded.value != null) {
            TwinLogger.v(UploadAlreadyInProgressLog())
            showErrorMessage.value = R.string.file_upload_in_progress
            return
        }
        viewModelScope.launch {
            TwinLogger.v(ReportCategoriesStartLog())
            try {
                val fileCategoriesResponse = repository.getReportCategories()
                if (fileCategoriesResponse.isSuccessful) {
                    // The server's categories are shown with the app's own labels.
                    val categories = LinkedHashMap<Int, String>()
                    // LinkedHashMap keeps the server's key order in the pick list. Keys are the
                    // label ids, so if two server keys gave the same label, only the later one
                    // would remain.
                    fileCategoriesResponse.body()?.keys?.forEach {
                        categories[MedicalCategories.getCategoryDisplay(it)] = it
                    }
                    // An empty or missing body falls back to the app's fixed category map, so the
                    // pick list is never empty after a successful call.
                    categoriesMap = if (categories.isEmpty()) MedicalCategories.getCategoriesMap() else categories
                    medicalCategoriesString.value = categoriesMap
                } else {
                    TwinLogger.e(ReportCategoriesErrorLog(fileCategoriesResponse))
                    showErrorMessage.value = R.string.error_get_file
                }
            } catch (exception: Exception) {
                TwinLogger.e(ReportCategoriesExceptionLog(exception))
                showErrorMessage.value = R.string.error_get_file
            }
        }
    }

    fun uploadPrescriptionClick() {
        TwinLogger.i(UploadPrescriptionClickLog())
        selectedMedicalCategory = MedicalCategories.PRESCRIPTION.displayID
        fileUploadIntent.value = Unit
    }

    /** fileItem is the label resource id of the picked category, the key of the categories map. */
    fun fileCategoryItemClick(fileItem: Int) {
        TwinLogger.v(FileCategoryItemClickLog(fileItem))
        // A resource id not in categoriesMap, such as one picked before any categories loaded,
        // uploads under OTHERS.
        selectedMedicalCategory = categoriesMap[fileItem] ?: MedicalCategories.OTHERS.displayID
        TwinLogger.v(FileCategoryItemClickSelectedLog(fileItem, this))
        fileUploadIntent.value = Unit
    }

    fun selectCameraIntent() {
        TwinLogger.v(CameraPermissionCheckLog())
        checkCameraPermission.value = Unit
    }

    fun selectFileReadIntent() {
        TwinLogger.v(FileReadPermissionCheckLog())
        checkFileReadPermission.value = Unit
    }

    fun setCameraPermission(granted: Boolean) {
        if (granted) showCameraIntent.value = Unit
        else askCameraPermissionIntent.value = Pair(Manifest.permission.CAMERA, CAMERA_PERMISSION_CODE)
    }

    fun setFileReadPermission(granted: Boolean) {
        if (granted) showFileIntent.value = Unit
        else askFilePermission.value = Pair(Manifest.permission.READ_EXTERNAL_STORAGE, FILE_READ_PERMISSION_CODE)
    }

    fun setFileWritePermission(writePermission: Boolean, contentResolver: ContentResolver) {
        TwinLogger.v(FileWritePermissionResultLog(writePermission))
        if (writePermission) {
            downloadFile(contentResolver)
        } else {
            TwinLogger.v(FileWritePermissionRequestLog())
            // From Android 10 (Q) the read permission is asked for instead of write. The request
            // still carries the write code, so a grant leads to downloadFile.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.WRITE_EXTERNAL_STORAGE
            askFilePermission.value = Pair(permission, FILE_WRITE_PERMISSION_CODE)
        }
    }

    /**
     * requestCode routes the answer to the flow that asked; a code matching none of the three is
     * ignored.
     */
    fun onRequestPermissionsResult(requestCode: Int, isGranted: Boolean, contentResolver: ContentResolver) {
        when (requestCode) {
            CAMERA_PERMISSION_CODE ->
                if (isGranted) showCameraIntent.value = Unit
                else showCameraPermissionError.value = R.string.camera_permission_needed
            FILE_READ_PERMISSION_CODE ->
                if (isGranted) showFileIntent.value = Unit
                else showFilePermissionError.value = R.string.file_permission_needed
            FILE_WRITE_PERMISSION_CODE ->
                if (isGranted) downloadFile(contentResolver)
                else showFilePermissionError.value = R.string.file_permission_needed
        }
    }

    fun downloadFileIntent(medicalRecord: MedicalRecord?) {
        TwinLogger.v(DownloadFileIntentLog(medicalRecord))
        medicalRecordToDownload = medicalRecord
        checkDownloadPermission.value = Unit
    }

    private fun downloadFile(contentResolver: ContentResolver) {
        // With no chosen record, or a record without an id, nothing happens and no progress is
        // shown.
        val record = medicalRecordToDownload ?: return
        val recordId = record.medicalRecordId ?: return
        fileBeingDownloaded.set(record.displayFileName)
        fileBeingDownloadedProgress.set(true)
        viewModelScope.launch {
            TwinLogger.v(DownloadFileRepoCallLog(this@FilesViewModel))
            // Any exception becomes a null Uri, so a failed download still posts to
            // fileDownloadObserve and the screen can tell failure by null.
            val fileUri = try {
                repository.downloadMedicalFile(contentResolver, record, recordId)
            } catch (exception: Exception) {
                TwinLogger.e(DownloadFileExceptionLog(this@FilesViewModel, exception))
                null
            }
            if (fileUri != null) TwinLogger.v(DownloadFileSuccessLog(this@FilesViewModel))
            // Progress is cleared before the Uri is posted, so an observer reacting to the Uri
            // already sees it hidden.
            fileBeingDownloadedProgress.set(false)
            fileDownloadObserve.value = fileUri
        }
    }

    /** A picked file or photo: missing or over 10 MB is refused, else it is uploaded. */
    fun onActivityResult(memberFile: File?) {
        TwinLogger.v(FileSelectedLog(memberFile))
        // A null file and a path that no longer exists get the same error.
        if (memberFile == null || !memberFile.exists()) {
            TwinLogger.v(FileSelectedMissingLog())
            showErrorMessage.value = R.string.error_get_file
        } else if (memberFile.length() > MAX_FILE_SIZE) {
            TwinLogger.v(FileSelectedTooLargeLog(memberFile))
            showErrorMessage.value = R.string.file_too_large
        } else {
            TwinLogger.v(FileSelectedWithinLimitLog(memberFile))
            if (onboarding) uploadPrescriptionFile(memberFile) else uploadFile(memberFile)
        }
    }

    /**
     * A placeholder shown in the list while the upload runs; it uses the file name for both names
     * and carries the current category.
     */
    private fun uploadingRecord(memberFile: File) = MedicalRecord().apply {
        displayFileName = memberFile.name
        fileName = memberFile.name
        category = selectedMedicalCategory
        isUploading = true
    }

    private fun uploadFile(memberFile: File) {
        TwinLogger.v(UploadFileCalledLog(memberFile))
        val medicalRecordUploading = uploadingRecord(memberFile)
        TwinLogger.v(UploadFileRecordAddedLog(medicalRecordUploading))
        // Set before the coroutine starts, so a second tap in onUploadFileClick is already refused
        // while the request is pending.
        fileBeingUploaded.value = medicalRecordUploading
        viewModelScope.launch {
            TwinLogger.v(UploadFileRepoCallLog(memberFile, this@FilesViewModel))
            try {
                val fileUploadResponse = repository.uploadFileAsync(memberFile, selectedMedicalCategory)
                if (fileUploadResponse.isSuccessful) {
                    TwinLogger.v(UploadFileSuccessLog(memberFile))
                    uploadSuccess()
                } else {
                    TwinLogger.e(UploadFileErrorLog(fileUploadResponse))
                    uploadFailure(fileUploadResponse.message())
                }
            } catch (noConnectivityMessage: NoConnectivityException) {
                TwinLogger.e(UploadFileNoConnectivityLog(noConnectivityMessage))
                uploadFailure(noConnectivityMessage.toString())
            } catch (exception: Exception) {
                TwinLogger.e(UploadFileExceptionLog(exception))
                uploadFailure(exception.toString())
            }
        }
    }

    /**
     * Follows uploadFile step for step; only the repository call and the log objects differ.
     */
    private fun uploadPrescriptionFile(memberFile: File) {
        TwinLogger.v(UploadPrescriptionFileCalledLog(memberFile))
        val medicalRecordUploading = uploadingRecord(memberFile)
        TwinLogger.v(UploadPrescriptionFileRecordAddedLog(medicalRecordUploading))
        fileBeingUploaded.value = medicalRecordUploading
        viewModelScope.launch {
            TwinLogger.v(UploadPrescriptionFileRepoCallLog(memberFile, this@FilesViewModel))
            try {
                val fileUploadResponse =
                    repository.uploadPrescriptionFileAsync(memberFile, selectedMedicalCategory)
                if (fileUploadResponse.isSuccessful) {
                    TwinLogger.v(UploadPrescriptionFileSuccessLog(memberFile))
                    uploadSuccess()
                } else {
                    TwinLogger.e(UploadPrescriptionFileErrorLog(fileUploadResponse))
                    uploadFailure(fileUploadResponse.message())
                }
            } catch (noConnectivityMessage: NoConnectivityException) {
                TwinLogger.e(UploadPrescriptionFileNoConnectivityLog(noConnectivityMessage))
                uploadFailure(noConnectivityMessage.toString())
            } catch (exception: Exception) {
                TwinLogger.e(UploadFileExceptionLog(exception))
                uploadFailure(exception.toString())
            }
        }
    }

    /**
     * Clears the upload guard and reloads the whole list, so the new record appears once the
     * server lists it.
     */
    private fun uploadSuccess() {
        TwinLogger.v(FileUploadSuccessLog)
        fileBeingUploaded.value = null
        getMemberFiles()
    }

    /**
     * The error detail is only logged; the member sees the one generic upload-failed message.
     */
    private fun uploadFailure(errorMessage: String) {
        TwinLogger.e(FileUploadFailureLog(errorMessage))
        fileBeingUploaded.value = null
        TwinLogger.v(FileUploadFailureGenericLog(errorMessage))
        showErrorMessage.value = R.string.file_upload_failed
    }

    companion object {
        /**
         * Compared in onRequestPermissionsResult, so the three codes must stay distinct.
         */
        const val CAMERA_PERMISSION_CODE = 201
        const val FILE_READ_PERMISSION_CODE = 202
        const val FILE_WRITE_PERMISSION_CODE = 203
        const val MAX_FILE_SIZE = 10L * 1024 * 1024
    }
}
