/*
 * Renders a tutorial page whose description has the word "green" colored, along with two tappable
 * views. The preference view launches the questionnaire activity, tagged as a nutrition
 * questionnaire task, and closes the current activity. The done view only closes the activity.
 * Both click listeners are routed through one onClick that dispatches on the view id.
 */
package com.brabenex.view.subfragments.precisionnutritiontutorials

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zallatra.domain.tasks.model.TodoType
import com.brabenex.R
import com.brabenex.customview.GradientTextView
import com.brabenex.util.Utils
import com.brabenex.view.activity.PreferanceQuestionnaireActivity

class FoodPreferenceTutorial : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_foodpref_tutorial, container, false)

        // Passes Utils.getColoredText the full description, the word "green" and the green color
        // resource, and shows the styled result.
        view.findViewById<TextView>(R.id.tvTitleDesc).text =
            Utils.getColoredText(
                requireActivity(), resources.getString(R.string.food_pref_description),
                "green", R.color.twins_green
            )

        view.findViewById<GradientTextView>(R.id.tvPrefrence).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvDone).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Ids are matched against com.brabenex.v2.R, so they must equal the ids the
            // listeners were set on above.
            com.brabenex.v2.R.id.tvPrefrence -> {
                val intent = Intent(requireActivity(), PreferanceQuestionnaireActivity::class.java)
                intent.putExtra("todoType", TodoType.NUTRITION_QUESTIONNAIRE.name)
                requireActivity().startActivity(intent)
                // The tutorial activity is finished right after the launch, so Back from the
                // questionnaire does not return to it.
                requireActivity().finish()
            }
            com.brabenex.v2.R.id.tvDone -> {
                requireActivity().finish()
            }
        }
    }
}
