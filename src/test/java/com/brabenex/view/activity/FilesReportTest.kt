/*
 * Drives FilesReportActivity against the stub backend. The first test covers add file, picking a
 * category on a sheet, browsing through a chooser, returning a document Uri, the upload, the
 * listed row, download into MediaStore Downloads, a PDF view intent, and search. The other two
 * tests check that the category sheet and the file-choice dialog still work after the activity is
 * recreated. sheet finds the category dialog by its list view, and textsOf collects every text in
 * a row. installPicker grants file reading and registers a document picker so the browse intent
 * has a target. Every step waits with settle, because the work finishes later on the looper or the
 * backend.
 */
package com.brabenex.view.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.home.backendGet
import com.brabenex.view.fragment.home.logInToDashboard
import com.brabenex.view.fragment.home.settle
import com.brabenex.view.fragment.home.texts
import com.brabenex.view.fragment.nutrition.NutritionScreens.turn
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * More, "Files": "Add file", the category "Lab report", "Browse files", a PDF picked in the
 * phone's document picker; the file is uploaded to stubs/backend under BLOOD_REPORT and the list shows it.
 * The row shows the day it was uploaded; its download button fetches the stored bytes back, saves them in
 * the phone's Downloads and opens them in a PDF viewer. A search that matches no file's name empties the list.
 */
@RunWith(TwinTestRunner::class)
class FilesReportTest {

    @Test
    fun `a picked file is uploaded under its category and listed`() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before login so the permission and the picker already exist when the browse button
        // is tapped.
        installPicker()

        val dashboard = logInToDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        settle { "Files" in dashboard.texts() }
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycler_view_more)
        (0 until menu.childCount).map { menu.getChildAt(it) }
            .single { "Files" in textsOf(it) }.findViewById<View>(R.id.llChild).performClick()
        // Peeks without consuming, so the next line can take the same intent.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FilesReportActivity::class.java.name, next.component?.className)

        // Built from the captured intent so the activity gets whatever that intent carries.
        val files = Robolectric.buildActivity(FilesReportActivity::class.java, next).setup().get()
        files.findViewById<View>(R.id.idAddFileBtn).performClick()
        settle { sheet(files) != null }
        val categories = sheet(files)!!.requireView().findViewById<RecyclerView>(R.id.file_upload_list)
        // Waits until all three category rows are laid out before one is chosen by its text.
        settle { categories.childCount == 3 }
        (0 until categories.childCount).map { categories.getChildAt(it) }
            .single { "Lab report" in textsOf(it) }.findViewById<View>(R.id.file_id_listed_card).performClick()
        // Tapping a category shows the activity's fileDialog; its browse button is used once its
        // view exists.
        settle { files.fileDialog.isAdded && files.fileDialog.view != null }
        files.fileDialog.requireView().findViewById<View>(R.id.id_browse_files).performClick()
        settle { shadowOf(files).peekNextStartedActivityForResult() != null }

        val pick = shadowOf(files).nextStartedActivityForResult
        // The browse button wraps its request in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The file name the list must later show appears only in this Uri's last segment.
        val document = Uri.parse("content://com.android.providers.downloads.documents/document/lab-results.pdf")
        // Opening this Uri returns these bytes, so the downloaded copy can be compared with what
        // was uploaded.
        shadowOf(app.contentResolver).registerInputStream(document, "%PDF-1.4 glucose 104".byteInputStream())
        // Delivers the pick as if the picker had returned this document.
        shadowOf(files).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))

        val list = files.findViewById<RecyclerView>(R.id.fileInfoRecyclerView)
        // Exactly one row is expected, so this member had no files before the upload.
        settle { list.adapter?.itemCount == 1 && "lab-results.pdf" in files.texts() }
        assertTrue(files.texts().toString(), "lab-results.pdf" in files.texts())
        // Reads the server's stored list directly and takes the single record with this file name.
        val stored = backendGet("api/client/medicalRecord/list").asJsonArray.map { it.asJsonObject }
            .single { it["fileName"].asString == "lab-results.pdf" }
        assertEquals("BLOOD_REPORT", stored["category"].asString)
        // Formats today's date in the default locale, in the form the row is expected to show.
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        settle { files.getString(R.string.string_uploaded, today) in files.texts() }
        assertTrue(files.texts().toString(), files.getString(R.string.string_uploaded, today) in files.texts())

        // The row's download button: the bytes come back from the server into the phone's Downloads, and a
        // PDF viewer is asked to show that copy.
        files.findViewById<View>(R.id.id_file_download_image).performClick()
        var viewer: Intent? = null
        // Drains started activities, skipping any that are not ACTION_VIEW, and keeps the first
        // view intent.
        settle { generateSequence { shadowOf(files).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { viewer = it } != null }
        assertEquals("application/pdf", viewer?.type)
        // The viewer's Uri lies under MediaStore Downloads, so the copy was saved there.
        assertTrue(viewer?.dataString, viewer!!.dataString!!.startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
        // Reading that copy gives exactly the bytes registered for the picked document, so they
        // made the round trip through the server.
        assertEquals("%PDF-1.4 glucose 104", app.contentResolver.openInputStream(viewer!!.data!!)!!.reader().use { it.readText() })
        assertEquals(files.getString(R.string.file_downloaded), ShadowToast.getTextOfLatestToast())

        // A search that no file's name matches leaves the list empty.
        files.findViewById<EditText>(R.id.fileSearch).setText("zz")
        // Waits until the row's name is gone from the screen.
        settle { "lab-results.pdf" !in files.texts() }
        // The adapter itself is empty, not just its rows hidden.
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun `the category sheet is made again when the phone turns, and the category picked there is the one kept`() {
        // The login only provides a session; this activity is built directly, with no intent.
        logInToDashboard()
        val files = Robolectric.buildActivity(FilesReportActivity::class.java).setup().get()
        files.findViewById<View>(R.id.idAddFileBtn).performClick()
        settle { sheet(files) != null }
        // turn hands back the activity that exists after the phone turns; the sheet is looked up
        // in that new activity.
        val turned = turn(files)
        // Looks the list up again on each call, because the views are replaced when the activity
        // is recreated.
        val categories = { sheet(turned)?.view?.findViewById<RecyclerView>(R.id.file_upload_list) }
        settle { categories()?.childCount == 3 }
        (0 until 3).map { categories()!!.getChildAt(it) }
            .single { "Lab report" in textsOf(it) }.findViewById<View>(R.id.file_id_listed_card).performClick()
        // The tap on the rebuilt sheet shows the new activity's fileDialog.
        settle { turned.fileDialog.isAdded }
        assertTrue(turned.fileDialog.isAdded)
        // The "Lab report" row stores BLOOD_REPORT as the view model's selected category.
        assertEquals("BLOOD_REPORT", turned.fileUploadViewModel.selectedMedicalCategory)
    }

    @Test
    fun `the upload choice shown when the phone turns still opens the document picker`() {
        installPicker()
        logInToDashboard()
        val controller = Robolectric.buildActivity(FilesReportActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.idAddFileBtn).performClick()
        settle { sheet(controller.get()) != null }
        val categories = sheet(controller.get())!!.requireView().findViewById<RecyclerView>(R.id.file_upload_list)
        settle { categories.childCount == 3 }
        // Taps the first row, whichever category it is; only the later dialog matters here.
        categories.getChildAt(0).findViewById<View>(R.id.file_id_listed_card).performClick()
        settle { controller.get().fileDialog.view != null }
        // recreate returns the new instance, so the dialog is found by its tag in the new fragment
        // manager, not through the old activity's field.
        val files = controller.recreate().get()
        val choice = { files.supportFragmentManager.findFragmentByTag("fileSelectionDialog") }
        settle { choice()?.view != null }
        choice()!!.requireView().findViewById<View>(R.id.id_browse_files).performClick()
        settle { shadowOf(files).peekNextStartedActivityForResult() != null }
        // The chooser request is started from the recreated activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(files).nextStartedActivityForResult?.intent?.action)
    }

    /**
     * Identifies the category sheet as the DialogFragment whose view holds file_upload_list; gives
     * null until that view exists.
     */
    private fun sheet(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstOrNull { it.view?.findViewById<View>(R.id.file_upload_list) != null }

    /**
     * Walks the view tree depth-first and collects the text of every TextView, including
     * subclasses such as buttons and edit fields.
     */
    private fun textsOf(view: View): List<String> =
        if (view is android.widget.TextView) listOf("${view.text}")
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else emptyList()
}

/** Files may be read, and the phone's document picker answers ACTION_OPEN_DOCUMENT. */
fun installPicker() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    // A documents UI picker activity that the shadow package manager does not otherwise know.
    val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
    shadowOf(app.packageManager).addActivityIfNotPresent(picker)
    // Default category and any MIME type, so an ACTION_OPEN_DOCUMENT intent of any type resolves
    // to this activity.
    shadowOf(app.packageManager).addIntentFilterForActivity(picker,
        IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
}
