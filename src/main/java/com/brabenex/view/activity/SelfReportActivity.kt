/*
 * Loads a day's self-report questions through the injected view model, shows them in a recycler
 * list, collects answers per list position and posts them after a confirmation dialog. onCreate
 * wires the observers, requests the questions for the stored day index and loads symptom
 * definitions from a bundled JSON asset. When questions arrive, the success observer builds the
 * adapter and sizes answerList to match. Row callbacks either open a severity dialog for questions
 * that match a symptom definition, or write typed answers straight into answerList. Submitting
 * filters out blank answers and posts the rest, and a successful post closes the screen with
 * RESULT_OK through onBackPressed.
 */
package com.brabenex.view.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivitySelfReportBinding
import com.brabenex.model.Symptoms
import com.brabenex.model.SymptomsModel
import com.brabenex.network.response.SelfReport
import com.brabenex.util.Utils
import com.brabenex.view.adapter.SelfReportAdapter
import com.brabenex.view.fragment.CoronaReportDialogFragment
import com.brabenex.view.fragment.SelfReportDialog
import com.brabenex.view.interfaces.SelfReportClickListener
import com.brabenex.viewmodel.SelfReportViewModel
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException

/**
 * Acts as the callback target for the adapter rows, both severity dialog fragments and the
 * screen's own buttons, so every answer path ends in this class.
 */
class SelfReportActivity : BaseActivity(), SelfReportClickListener,
    SelfReportDialog.IIssueSelected, CoronaReportDialogFragment.IIssueSelected,
    View.OnClickListener {

    @Inject
    lateinit var viewModel: SelfReportViewModel
    private var selfReportAdapter: SelfReportAdapter? = null
    /**
     * Questions as received; the adapter is given this same list, and onIssueSelected mutates its
     * items so rows show the chosen severity.
     */
    private val selfReports = java.util.ArrayList<SelfReport>()
    /**
     * One slot per question position, where null means unanswered; it is created only by the
     * success observer, so answer callbacks need a result to have arrived first.
     */
    private var answerList: MutableList<SelfReport?>? = null
    private lateinit var binding: ActivitySelfReportBinding
    private lateinit var successObserver: Observer<List<SelfReport>>
    private lateinit var errorObserver: Observer<Int>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var loading: Observer<Int>
    private lateinit var postSuccessObs: Observer<ResponseBody>
    /**
     * Values below -1 make the list read-only: onSelectClick returns early, submit does nothing
     * and the adapter's flag is false (for example -1 stays editable, -2 does not).
     */
    private var dayIndex = 0
    private var cornaenable = false
    /**
     * Symptom definitions from the asset; a question whose type matches one, ignoring case, is
     * answered through a dialog instead of directly.
     */
    private val issueList = java.util.ArrayList<Symptoms>()
    private var bucketSize = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_self_report)
        binding.viewModel = viewModel
        // The !! throws if the preferences object has not been set up.
        dayIndex = TwinApplication.prefs?.currentDayIndex!!
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.covidTopic).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rvSelfReport)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Observers are lateinit, so they must be assigned before the observe calls below;
        // LiveData hands its latest value to each new active observer, so requesting data first
        // loses nothing.
        initialiseObservers()
        selfReportCall(dayIndex.toString())
        // Only the side effect of filling issueList is used here; the returned list is ignored.
        fetchDataFeed()
        viewModel.error.observe(this, errorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.symptomList!!.observe(this, successObserver)
        viewModel.isLoading!!.observe(this, loading)
        viewModel.postSuccess.observe(this, postSuccessObs)

    }

    private fun selfReportCall(dateIndex: String) {
        viewModel.selfReportCall(dateIndex)
    }

    private fun initialiseObservers() {
        errorObserver = Observer<Int> { integer ->
            showBottomErrorDialog(
                resources.getString(integer)
            )
        }

        errorMessageObserver =
            Observer { errorMessage -> showBottomErrorDialog(errorMessage) }

        // Only View.VISIBLE shows the progress bar; null, INVISIBLE or GONE all hide it.
        loading = Observer<Int> { progressBarVisibility ->
            if (progressBarVisibility == null || progressBarVisibility != View.VISIBLE) {
                findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
            }
        }
        // Runs per question batch: records the batch size, appends the questions, rebuilds the
        // adapter and resets the answer slots.
        successObserver = Observer<List<SelfReport>> {
            // Throws if the view model emits a null list.
            bucketSize = it?.size!!
            selfReports.addAll(it)
            if (selfReports.size > 0) {
                // Stops at the first question whose type contains CORONA; the topic row ends up
                // hidden in either branch.
                for (i in 0 until selfReports.size) {
                    if (selfReports[i].type.contains("CORONA")) {
                        findViewById<LinearLayout>(R.id.covidTopic).visibility = View.GONE
                        cornaenable = false
                        break
                    } else {
                        findViewById<LinearLayout>(R.id.covidTopic).visibility = View.GONE

                    }
                }
            }
            // The submit button shows only when logging is enabled in preferences.
            if (TwinApplication.prefs?.isLoggingEnabled() == true) {
                findViewById<Button>(R.id.btnSubmit).visibility = View.VISIBLE
            } else {
                findViewById<Button>(R.id.btnSubmit).visibility = View.GONE
            }
            selfReportAdapter =
                SelfReportAdapter(selfReports, this, cornaenable, dayIndex > -2)
            findViewById<RecyclerView>(R.id.rvSelfReport)?.adapter = selfReportAdapter
            selfReportAdapter!!.onClick(this)

            // Every slot starts as null, so earlier answers are discarded; a batch of 5 questions
            // gives five empty slots.
            answerList = arrayOfNulls<SelfReport>(bucketSize).toMutableList()

        }

        // A successful post leaves through onBackPressed, so the caller receives RESULT_OK.
        postSuccessObs = Observer {
            onBackPressed()
        }
    }

    /**
     * position indexes selfReports and answerList alike; value is the raw input and type says
     * whether it is a number ("value") or text.
     */
    override fun onSelectClick(selfReport: SelfReport, value: String, type: String, position: Int) {
        if (dayIndex < -1)
            return
        val expected =
            issueList.filter { item -> item.type.equals(selfReports[position].type, ignoreCase = true) }

        // Removes any dialog found under that tag before a new one is shown.
        val prev = supportFragmentManager.findFragmentByTag("current_Fragment")
        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commit()
        }
        if (expected.isNotEmpty()) {
            // CORONA-type definitions get their own dialog; both kinds receive the current value
            // (0 when unset) and are not cancelable, so the user has to answer, which reaches
            // onIssueSelected.
            if (expected[0].type.contains("CORONA")) {
                val coronaReport =
                    CoronaReportDialogFragment.newInstance(
                        expected[0],
                        position,
                        selfReport.value ?: 0,
                        selfReport.description
                    )
                coronaReport.setCancelable(false)
                coronaReport.show(supportFragmentManager, "current_fragment")
            } else {
                val newFragment =
                    SelfReportDialog.newInstance(
                        expected[0],
                        position,
                        selfReport.value ?: 0,
                        selfReport.description
                    )
                newFragment.setCancelable(false)
                newFragment.show(supportFragmentManager, "current_fragment")
            }
        } else {
            // Direct path: the row object is updated for display, and the slot receives a separate
            // SelfReport copy holding the answer.
            val item = answerList?.get(position)
            // A first answer copies its fields from the row; later answers start from the stored
            // copy and replace only the value or the text.
            if (item == null) {
                if (type == "value") {
                    // An empty first numeric entry leaves the slot null; "12" stores value 12, and
                    // non-numeric text makes toInt throw.
                    if (value.isNotEmpty()) {
                        selfReport.value = value.toInt()
                        answerList!!.set(
                            position,
                            SelfReport(
                                selfReport.id, selfReport.type, selfReport.status, selfReport.sequence,
                                selfReport.text, selfReport.description, selfReport.answerType,
                                selfReport.choices, value.toInt(), selfReport.textValue, selfReport.choiceList
                            )
                        )
                    }
                } else {
                    selfReport.textValue = value
                    answerList!!.set(
                        position,
                        SelfReport(
                            selfReport.id, selfReport.type, selfReport.status, selfReport.sequence,
                            selfReport.text, selfReport.description, selfReport.answerType, selfReport.choices,
                            selfReport.value, value, selfReport.choiceList
                        )
                    )
                }
            } else {
                if (type == "value") {
                    // On later edits, clearing a numeric field stores a null value instead of
                    // keeping the old number.
                    selfReport.value = if (value.isEmpty()) null else value.toInt()
                    answerList!!.set(
                        position,
                        SelfReport(
                            item.id, item.type, item.status, item.sequence,
                            item.text, item.description, item.answerType, item.choices,
                            selfReport.value, item.textValue, item.choiceList
                        )
                    )
                } else {
                    selfReport.textValue = value
                    answerList!!.set(
                        position,
                        SelfReport(
                            item.id, item.type, item.status, item.sequence,
                            item.text, item.description, item.answerType, item.choices,
                            item.value, value, item.choiceList
                        )
                    )
                }
            }
        }

    }


    /**
     * Routes through the submit button's click so the same day and emptiness checks apply.
     */
    override fun onDoneClicked() {
        findViewById<Button>(R.id.btnSubmit).performClick()
    }

    /**
     * Parses the asset into SymptomsModel and replaces issueList with its symptoms; when the asset
     * cannot be read, a warning is logged and the previous list stays.
     */
    private fun fetchDataFeed(): List<Symptoms> {

        val json = Utils.loadJSONFromAsset(SYMPTONS_JSON, this)
        val type = object : TypeToken<SymptomsModel>() {}.type

        if (json != null) {
            val list: SymptomsModel = Gson().fromJson(json, type)
            issueList.clear()
            issueList.addAll(list.symptoms)
        } else {
            TwinLogger.w { "Failed on json null" }
        }
        return issueList
    }

    override fun onIssueSelected(type: String, issue: Int, position: Int) {
        // Converts the dialog's label resource to a score and writes it onto the shared row before
        // the list refreshes.
        selfReports.get(position).value = getSeverity(issue)
        findViewById<RecyclerView>(R.id.rvSelfReport).adapter?.notifyDataSetChanged()
        val selfReport = selfReports.get(position)

        // Stores the row object itself, not a copy, so later changes in completeItemDialog also
        // affect the row.
        answerList!!.set(position, selfReport)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Maps the selected severity label to its numeric score.
    private fun getSeverity(severity: Int): Int {
        // For example, R.string.medium_html gives 2 and R.string.yes gives 4; any other resource
        // gives 0.
        return when (severity) {
            R.string.high_html -> 3
            R.string.medium_html -> 2
            R.string.mild_html -> 1
            R.string.yes -> 4
            else -> 0
        }
    }

    /**
     * Shows the confirmation dialog, then prepares the list to post before wiring its buttons.
     */
    private fun completeItemDialog() {
        val builder = AlertDialog.Builder(this@SelfReportActivity)

        val inflater = this@SelfReportActivity.getLayoutInflater()
        val dialogView: View = inflater.inflate(R.layout.confirm_self_report_dialog, null)
        builder.setView(dialogView)

        val dialog: AlertDialog = builder.show()

        val window = dialog.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Unanswered slots are dropped.
        val answers = answerList!!.filterNotNull()
        val filteredAnswerList = ArrayList<SelfReport>()
        try {

            for (item in answers) {
                // Empty text answers on TEXT or HML_TEXT questions become null; otherwise a CORONA
                // answer of 4 (yes) is lowered to 3. Both changes are made in place on the stored
                // objects.
                if ((item.answerType == "HML_TEXT" || item.answerType == "TEXT") &&
                    (item.textValue == null || item.textValue!!.isEmpty())
                )
                    item.textValue = null
                else if (item.value == 4 && item.type.contains("CORONA"))
                    item.value = 3

                // An item with neither a value nor text is left out; an empty text answer with no
                // value is skipped here.
                if(item.value == null && item.textValue == null)
                    continue
                filteredAnswerList.add(item)
            }


            dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener{
                dialog.dismiss()
            }

            dialogView.findViewById<Button>(R.id.btnSubmit).setOnClickListener{
                // Sends the day index as a string together with the filtered answers; the screen
                // closes later, when postSuccess fires.
                viewModel.postSelfReport(dayIndex.toString(), filteredAnswerList, this@SelfReportActivity)
                dialog.dismiss()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar -> {
                onBackPressed()
            }
            com.brabenex.v2.R.id.btnSubmit -> {
                // Only days of -1 or higher may submit, and at least one slot must hold an answer,
                // otherwise a generic message is shown instead.
                if (dayIndex >= -1) {
                    if (answerList!!.filterNotNull().isNotEmpty()) {
                        completeItemDialog()
                    } else {
                        showGenericDialog(resources.getString(R.string.empty_report_message))
                    }
                }
            }
            com.brabenex.v2.R.id.covidTopic -> {
                // Opens the informational COVID dialog.
                showDialog()
            }
            com.brabenex.v2.R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Records the back action, returns RESULT_OK with an empty intent and finishes; the back
        // key, the home button, ivBack and a successful post all end here.
        viewModel.trackOnBackPress()
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * The dialog is full-width and not cancelable, so only imgDismiss closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.covid_info_dailog)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val imgDismiss = dialog.findViewById<ImageView>(R.id.imgDismiss)
        imgDismiss.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    companion object {
        /**
         * Asset read by fetchDataFeed for the symptom definitions.
         */
        private const val SYMPTONS_JSON = "symptoms.json"
        private const val CURRENT_FRAGMENT = "current_fragment"
    }
}
