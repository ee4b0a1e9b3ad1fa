/*
 * Hosts the medicine and allergy questionnaire in a navigation host fragment and reports
 * completion when the user leaves. The toolbar back icon and the system back button both go
 * through onBackPressed. That method logs one Mixpanel event and one Apptentive event, returns
 * RESULT_OK and finishes.
 */
package com.brabenex.view.vitals.medicine

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.R
import com.brabenex.util.DateUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MedicineAllergyActivity : AppCompatActivity(), HasAndroidInjector {

    private var navController: NavController? = null

    /**
     * Returned from androidInjector() so fragments hosted here can be injected through this
     * activity.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var metrics: Metrics

    companion object {
        const val MEDICINE_QN_COUNT_ONE = "1"
        const val MEDICINE_QN_COUNT_TWO = "2"
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before any fragments are
        // restored and ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medicine_allergy)
        navController = findNavController(R.id.nav_host_medicine_fragment)
        // Re-applies the graph the host already holds; the !! throws if the controller has no
        // graph.
        navController?.setGraph(navController?.graph!!)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Does not call super, so back never pops the navigation stack: any back press ends the whole
     * questionnaire.
     */
    override fun onBackPressed() {
        trackMedicineQuestions()
        // Hands the launching intent back unchanged as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private fun trackMedicineQuestions() {
        // QuestionsAnswered is always sent as "1", however many questions were shown.
        metrics.trackEvent(
            MixPanelEventTypes.MEDICINES_COMPLETED,
            mapOf<String, Any>(
                "dateShown" to DateUtils.getCurrentDate(),
                "QuestionnaireType" to TodoType.MEDICINES_ALLERGIES.name,
                "QuestionsAnswered" to MEDICINE_QN_COUNT_ONE
            )
        )
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.MEDICINES_SYMPTOMS_BACK,
            mapOf<String, String>("dateShown" to DateUtils.getCurrentDate())
        )
    }
}
