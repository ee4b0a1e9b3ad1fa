/*
 * Shows a bottom sheet with two choices for the meal type passed in the arguments, hides or
 * relabels those choices from a logged flag and a stored day index, and reports the chosen one to
 * the fragment given to the constructor. onCreate sets the theme before onCreateDialog inflates
 * and binds the content. A tap starts a shake animation and calls onSkipClicked at once, and the
 * end of that animation schedules dismissal 300 ms later.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.view.fragment.NutritionFragment

/**
 * Bottom sheet offering "skip" or "ate something" for one meal type. The fragment passed in is
 * also its ISkipListener.
 */
class MealSkipBottomSheet(private val listener: NutritionFragment) : BottomSheetDialogFragment(),
    View.OnClickListener {

    private lateinit var rootView: View
    private lateinit var mealType: String
    private lateinit var mListener: ISkipListener
    private lateinit var shakeAnim: Animation

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        rootView = View.inflate(context, R.layout.fragment_meal_skip, null)
        shakeAnim =
            AnimationUtils.loadAnimation(activity!!, R.anim.shake)
        // The "TYPE" argument is required, because the !! throws when it or the arguments bundle
        // is missing.
        mealType = arguments?.getString("TYPE")!!
        // The type is lower-cased and then its first letter is upper-cased, so "BREAKFAST" gives
        // "More Breakfast Options".
        rootView.findViewById<TextView>(R.id.tvTitle).text = "More ${mealType.toLowerCase().capitalize()} Options"
        rootView.findViewById<LinearLayout>(R.id.cvISkipped).setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.cvSomething).setOnClickListener(this)
        mListener = listener
        dialog.setContentView(rootView)
        // This must run after rootView is inflated, because it changes views inside it.
        setSkipVisibility()
        // Open the sheet fully expanded
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            // This is the Material container that holds rootView; it is looked up inside the show
            // listener.
            val bottomSheetInternal: FrameLayout =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Both options start this same animation, so each tap ends with the delayed dismiss.
        shakeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                dismissFragmentWithDelay()
            }
        })
        return dialog
    }

    private fun setSkipVisibility() {
        // A missing "IS_LOGGED" key counts as false; the !! only throws when there is no arguments
        // bundle.
        val isLogged = arguments?.getBoolean("IS_LOGGED", false)!!
        if (isLogged) {
            rootView.findViewById<LinearLayout>(R.id.cvISkipped).visibility = View.GONE
        }
        // When prefs or the index is null, nothing changes. Index -1 changes nothing, 0 only
        // relabels the skip text, and 2 relabels it and also hides "ate something".
        val index = TwinApplication.prefs?.nutritionDayIndex
        index?.let {
            if (it >= 0) {
                rootView.findViewById<TextView>(R.id.tvSkipText).text = resources.getString(R.string.skip_this_meal)
            }
            if (it > 0){
                rootView.findViewById<LinearLayout>(R.id.cvSomething).visibility = View.GONE
            }
        }
    }


    private fun dismissFragmentWithDelay() {
        // The Handler is created without a looper argument, so the dismiss is posted to the looper
        // of the thread that ends the animation.
        Handler().postDelayed(
            {
                dismiss()
            }, 300
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the theme is in place before onCreateDialog builds the
        // dialog.
        setStyle(
            BottomSheetDialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        );
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            com.brabenex.v2.R.id.cvISkipped -> {
                val animationView = rootView.findViewById<LinearLayout>(R.id.cvISkipped)
                animationView.startAnimation(shakeAnim)
                // The listener is told right away and does not wait for the animation or the
                // dismiss.
                mListener.onSkipClicked(
                    "SKIP", mealType
                )
            }
            com.brabenex.v2.R.id.cvSomething -> {
                // The shared selected-meal list is cleared before "ATE_SOMETHING" is reported.
                SessionStorage.mealSelectedList.value = arrayListOf()
                val animationView = rootView.findViewById<LinearLayout>(R.id.cvSomething)
                animationView.startAnimation(shakeAnim)
                mListener.onSkipClicked(
                    "ATE_SOMETHING", mealType
                )
            }
        }
    }

}
