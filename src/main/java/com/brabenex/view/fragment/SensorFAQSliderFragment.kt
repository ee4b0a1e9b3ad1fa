/*
 * Displays one image page of a sensor FAQ slider. The factory stores a page index and a card
 * number in arguments, and onCreate copies them into fields. onViewCreated then uses the card
 * number to choose an image array and the page index to pick the picture from it.
 */
package com.brabenex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.util.Constants
import com.brabenex.util.Utils

import kotlin.jvm.JvmStatic

class SensorFAQSliderFragment : BaseFragment() {

    companion object {

        private const val ARG_POSITION = "slider-position"

        // newFAQInstance factory for creating fragment with arguments
        @JvmStatic
        fun newFAQInstance(position: Int, cardPos: Int): SensorFAQSliderFragment {
            val fragmentFirst = SensorFAQSliderFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            args.putInt("cardPos", cardPos)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }

    private var position: Int = 0
    private var cPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay 0, and card 0 matches no branch in onViewCreated, so
        // the image is left unset.
        arguments?.let {
            position = requireArguments().getInt(ARG_POSITION)
            cPos = requireArguments().getInt("cardPos")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.sensor_faq_slider, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val img: ImageView = view.findViewById(R.id.faqProcedureImg)
        // Card 1 uses WS_IMAGES_FAQ, card 2 uses BP_IMAGES_FAQ, and card 3 uses a BHB array chosen
        // by region; position must be a valid index into that array or the lookup throws.
        when (cPos) {
            1 -> {
                img.setImageResource(Constants.WS_IMAGES_FAQ[position])
            }
            2 -> {
                img.setImageResource(Constants.BP_IMAGES_FAQ[position])
            }
            3 -> {
                if (Utils.isRegionIndia()) {
                    img.setImageResource(Constants.BHB_IMAGES_FAQ[position])
                } else {
                    img.setImageResource(Constants.BHB_IMAGES_FAQ_US[position])
                }
            }
        }
    }

}
