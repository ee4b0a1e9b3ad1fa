/*
 * Shows a sensor FAQ list: it reads a card title and a sensor type from the launching intent,
 * loads the matching question and answer string arrays, and shows them in a vertical RecyclerView
 * through SensorFAQAdapter. The activity passes itself to the adapter as listener, so selections
 * come back to onSelectItem, while editor and sensor-step requests read an ActionModel extra and
 * hand it to the navigator. Errors from the injected view model appear in a bottom error dialog.
 */
package com.brabenex.view.activity

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.model.ActionModel
import com.brabenex.util.Utils
import com.brabenex.view.adapter.SensorFAQAdapter
import com.brabenex.view.interfaces.SensorFAQGuideClickListener
import com.brabenex.viewmodel.SensorHelpViewModel
import javax.inject.Inject

class SensorFAQActivity : BaseActivity(), SensorFAQGuideClickListener {

    @Inject
    lateinit var viewModel: SensorHelpViewModel

    /**
     * Receives ready text, while errorObserver receives a string resource id that it resolves
     * first.
     */
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var errorObserver: Observer<Int>
    private var faqAdapter: SensorFAQAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sensor_faq_activity)
        setSupportActionBar(findViewById(R.id.sensorhelpToolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.sensorhelpToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Must run before the observe calls below, because both observers are lateinit and reading
        // them unset throws UninitializedPropertyAccessException.
        initialiseObservers()

        viewModel.error.observe(this, errorObserver)

        viewModel.errorMessage.observe(this, errorMessageObserver)

        findViewById<RecyclerView>(R.id.sensorQuestionRv)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.sensorQuestionRv)?.isNestedScrollingEnabled = false

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initialiseObservers() {
        errorObserver = Observer {
            val msg = resources.getString(it)
            showBottomErrorDialog(msg)
        }

        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }

        // A missing "type" extra reads as 0.
        val cardTitle = intent.getStringExtra("cardTitle")
        val type = intent.getIntExtra("type", 0)
        findViewById<TextView>(R.id.tvTitle).text = cardTitle

        var questions: Array<String>? = null
        var answers: Array<String>? = null

        // Pick the FAQ set for the sensor type: 1 weight, 2 blood pressure, 3 by region
        when (type) {
            1 -> {
                questions = resources.getStringArray(R.array.weight_questions)
                answers = resources.getStringArray(R.array.ws_answers)
            }
            2 -> {
                questions = resources.getStringArray(R.array.bp_questions)
                answers = resources.getStringArray(R.array.bp_answers)
            }
            3 -> {
                if(Utils.isRegionIndia()) {
                    questions = resources.getStringArray(R.array.bhb_questions)
                    answers = resources.getStringArray(R.array.bhb_answers)
                }else{
                    questions = resources.getStringArray(R.array.bhb_us_questions)
                    answers = resources.getStringArray(R.array.bhb_us_answers)
                }
            }
        }

        // Types other than 1, 2 or 3 leave both arrays null, so the non-null assertions here
        // throw; the launching intent must supply a known type.
        faqAdapter = SensorFAQAdapter(questions!!, answers!!, type, this)

        faqAdapter?.onClick(this)

        findViewById<RecyclerView>(R.id.sensorQuestionRv)?.adapter = faqAdapter


    }


    /**
     * Refreshes every row, then scrolls so the selected item comes into view.
     */
    override fun onSelectItem(pos: Int) {
        faqAdapter?.notifyDataSetChanged()

        // The 100 ms delay lets the RecyclerView lay out the refreshed rows before the smooth
        // scroll starts.
        findViewById<RecyclerView>(R.id.sensorQuestionRv).postDelayed({
            findViewById<RecyclerView>(R.id.sensorQuestionRv).smoothScrollToPosition(pos)
        }, 100)
    }

    override fun openEditor() {

        // Manual logging is only offered when Utils.isEditableDay is true; otherwise a short toast
        // explains it is not editable.
        if (Utils.isEditableDay) {
            // The extra is cast as nullable, but the assertion below throws if the intent carries
            // no "actionModel".
            val actionModel = intent.getSerializableExtra("actionModel") as ActionModel?

            navigator.showManualLogSheet(actionModel!!, this, null)
        } else {
            Toast.makeText(
                    this,
                    resources.getString(R.string.not_editable),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun openSensorSteps() {
        // As in openEditor, a missing "actionModel" extra makes the assertion throw before
        // navigation.
        val actionModel = intent.getSerializableExtra("actionModel") as ActionModel?
        navigator.showSensorHelpScreen(
            this,
            actionModel!!, true
        )

    }
}
