/*
 * Lets the user view and change a recipe rating and comment: the arguments preload the star bar
 * and comment box, and the submit button packs them into a FoodRating and passes it to
 * RatingViewModel.postComment with the food id, title and video URL. LiveData observers on the
 * view model then report errors in a bottom dialog or show a toast on success. The observers must
 * be created before they are registered, which onViewCreated does in that order.
 */
package com.brabenex.view.recipe.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zallatra.android.design.widget.SvgRatingBar
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.FragmentRatingBinding
import com.brabenex.network.response.FoodRating
import com.brabenex.view.recipe.viewmodel.RatingViewModel
import javax.inject.Inject

/**
 * RatingFragment to render the user rating and user comments
 */
class RatingFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: RatingViewModel

    val TAG = "RatingFragment"
    private lateinit var ratingObserver: Observer<Boolean>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var binding: FragmentRatingBinding


    /**
     * onCreateView()
     * Override this method to initialise binding and comment fields
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating, container, false)
        val view = binding.root
        val ratingCmnts = requireArguments().getString("comments")
        // Bundle.getDouble and getInt return 0 when the key is missing, so an absent rating shows
        // an empty bar and foodId becomes 0.
        val ratingval = requireArguments().getDouble("rating")
        val foodId = requireArguments().getInt("foodId")
        val title = requireArguments().getString("title")
        val videoURL = requireArguments().getString("videourl")
        view?.findViewById<EditText>(R.id.feedBackEdt)?.imeOptions = EditorInfo.IME_ACTION_DONE
        view?.findViewById<EditText>(R.id.feedBackEdt)?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        view?.findViewById<SvgRatingBar>(R.id.ratingBar)?.rating = ratingval.toFloat()
        if (ratingCmnts != null)
            view?.findViewById<EditText>(R.id.feedBackEdt)?.setText(ratingCmnts)
        // The cursor shown on tap is hidden again when a rating is submitted.
        view?.findViewById<EditText>(R.id.feedBackEdt)?.setOnClickListener {
            view?.findViewById<EditText>(R.id.feedBackEdt)?.isCursorVisible = true
        }
        view?.findViewById<Button>(R.id.ratingSubmitbtn)?.setOnClickListener {
            // The star value is truncated for this check only, so 0.5 stars counts as 0 and needs
            // a comment, while 3.5 becomes 3.
            val ratingValue = view?.findViewById<SvgRatingBar>(R.id.ratingBar)?.rating?.toInt()
            // A zero rating is only submitted together with a comment
            if (ratingValue == 0 && !view?.findViewById<EditText>(R.id.feedBackEdt)?.text?.isNotEmpty()!!) {
                return@setOnClickListener
            }
            view?.findViewById<EditText>(R.id.feedBackEdt)?.isCursorVisible = false
            view?.findViewById<EditText>(R.id.feedBackEdt)?.isFocusable = false
            view?.findViewById<EditText>(R.id.feedBackEdt)?.setFocusableInTouchMode(true)
            val ratingComment = view?.findViewById<EditText>(R.id.feedBackEdt)?.text.toString()
            // foodId is left null in the body and passed separately to postComment; the rating
            // sent is the bar's unrounded value, so 3.5 stars is posted as 3.5.
            val foodRating = FoodRating(
                foodId = null,
                foodLabel = null,
                foodRating = this@RatingFragment.view?.findViewById<SvgRatingBar>(R.id.ratingBar)?.rating?.toDouble(),
                foodComment = ratingComment,
                favorite = null
            )
            viewModel.postComment(foodRating = foodRating, foodId, title, videoURL)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding was assigned in onCreateView, which runs before this callback, so the lateinit
        // is already set here.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the two observe calls below, since they read the lateinit observers.
        initialiseObserver()
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.ratingSuccess.observe(viewLifecycleOwner, ratingObserver)
    }

    private fun initialiseObserver() {
        errorMessageObserver = Observer { errorMessage ->
            showBottomErrorDialog(errorMessage)
        }

        ratingObserver = Observer { added ->
            if (added) {
                Toast.makeText(context, "Successfully posted ", Toast.LENGTH_SHORT).show()
                // Resetting the flag to false means a later re-observation, for example when the
                // view is recreated, delivers false and does not show the toast again.
                viewModel.ratingSuccess.value = false
            }
        }
    }
}
