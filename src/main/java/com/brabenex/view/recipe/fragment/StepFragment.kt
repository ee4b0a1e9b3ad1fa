/*
 * Shows a recipe's cooking steps and summary: onCreateView reads the arguments, parses the "steps"
 * JSON array into Step objects for a StepsAdapter, and fills the preparation time, cooking time,
 * servings, amount and type text views. A video row is shown only when the video URL passes
 * Utils.isNotEmptyVideoUrlString. Tapping that row opens VideoPlayerActivity with the URL and food
 * id and records a metrics event with the recipe title and URL.
 */
package com.brabenex.view.recipe.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.recipe.model.Step
import com.brabenex.util.Utils
import com.brabenex.view.recipe.activity.VideoPlayerActivity
import com.brabenex.view.recipe.adapter.StepsAdapter
import javax.inject.Inject
import org.json.JSONArray

class StepFragment : BaseFragment() {

    private var mAdapter: StepsAdapter? = null
    private var stepRv: RecyclerView? = null
    private var pTimetxt: TextView? = null
    private var cTimetxt: TextView? = null
    private var serveTxt: TextView? = null
    private var amounttxt: TextView? = null
    private var typetxt: TextView? = null
    private var videoLayout: LinearLayout? = null
    @Inject
    lateinit var metrics: Metrics

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView: View = inflater.inflate(R.layout.fragment_steps, container, false)
        val gson = Gson()
        // Going through JSONArray rejects text that is not a JSON array with a JSONException
        // before Gson maps it.
        val stepJson = JSONArray(requireArguments().getString("steps"))
        val stepList = gson.fromJson<ArrayList<Step>>(
            stepJson.toString(),
            object : TypeToken<ArrayList<Step>>() {}.type
        )
        val cookingtime = requireArguments().getString("cTime")
        val prepationtime = requireArguments().getString("pTime")
        val servings = requireArguments().getString("serve")
        val amount = requireArguments().getString("amount")
        val type = requireArguments().getString("type")
        val videoURL = requireArguments().getString("videourl")
        val foodId = requireArguments().getInt("foodId")
        val title = requireArguments().getString("title")

        stepRv = rootView.findViewById<View>(R.id.stepRv) as RecyclerView
        pTimetxt = rootView.findViewById<View>(R.id.pTimetxt) as TextView
        cTimetxt = rootView.findViewById(R.id.cTimetxt)
        serveTxt = rootView.findViewById(R.id.serveTxt)
        amounttxt = rootView.findViewById(R.id.amounttxt)
        typetxt = rootView.findViewById(R.id.typetxt)
        videoLayout = rootView.findViewById(R.id.videoLayout)

        if(prepationtime != null) {
            // Math.round gives a whole number, e.g. "12.6" becomes 13 and "12.4" becomes 12, which
            // fills the duration string resource; a null argument leaves the view's layout text in
            // place.
            pTimetxt?.text = context?.getString(R.string.duration, Math.round(prepationtime.toDouble()).toString())
        }
        if(cookingtime != null) {
            cTimetxt?.text = context?.getString(R.string.duration, Math.round(cookingtime.toDouble()).toString())
        }
        // Servings, amount and type are shown as given; a null argument clears the text.
        serveTxt?.text = servings
        amounttxt?.text = amount
        typetxt?.text = type
        mAdapter = context?.let { StepsAdapter(stepList, it) }
        val mLayoutManager = LinearLayoutManager(context)
        stepRv?.let {
            it.layoutManager = mLayoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }
        // The row is hidden with GONE, not INVISIBLE, so it takes no space when there is no usable
        // URL.
        if (Utils.isNotEmptyVideoUrlString(videoURL)) {
            videoLayout?.visibility = View.VISIBLE
        } else {
            videoLayout?.visibility = View.GONE
        }


        videoLayout?.setOnClickListener {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("videoURL", videoURL)
            intent.putExtra("foodId", foodId)
            context?.startActivity(intent)
            // The event is tracked after the launch call even when context is null and no activity
            // starts; null title or URL values go into the map as they are.
            trackRecipeVideoClicked(recipeTitle = title, videoUrl = videoURL)
        }

        return rootView
    }

    private fun trackRecipeVideoClicked(recipeTitle: String?, videoUrl: String?) {
        metrics.trackEvent(MixPanelEventTypes.RECIPE_VIDEO_CLICKED, mapOf("recipe_name" to recipeTitle, "video_url" to videoUrl))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // as? yields null instead of throwing when the "steps" argument is not an ArrayList, so
        // null is saved in that case.
        outState.putSerializable("steps", requireArguments().getSerializable("steps") as? ArrayList<*>)
    }
}
