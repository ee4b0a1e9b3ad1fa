/*
 * Displays one page of a sensor help slider, with a title and an image taken from parallel arrays
 * that a card number selects. The factory stores the page index and the card number in arguments,
 * and onCreate copies them into fields. onViewCreated indexes the chosen title and image arrays
 * with the same page index. Pages after the second also get a stretched image over a per-page
 * background.
 */
package com.brabenex.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.util.Constants
import com.brabenex.util.Utils

import kotlin.jvm.JvmStatic

class SensorHelpSliderFragment : BaseFragment() {

    companion object {

        private const val ARG_POSITION = "slider-position"

        // newInstance factory for creating fragment with arguments
        @JvmStatic
        fun newInstance(position: Int, cardPos: Int): SensorHelpSliderFragment {
            val fragmentFirst = SensorHelpSliderFragment()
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
        // Without arguments both fields keep 0, which selects card 0 and its first page.
        arguments?.let {
            position = requireArguments().getInt(ARG_POSITION)
            cPos = requireArguments().getInt("cardPos")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_slider_sensor_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle: TextView = view.findViewById(R.id.helpTitle)
        val img: ImageView = view.findViewById(R.id.slideImg)
        // Cards here are numbered from 0: 0 uses the BP arrays, 1 the WEIGHT arrays and 2 the BHB
        // arrays; other values leave the inflated views unchanged.
        when (cPos) {
            0 -> {
                tvTitle.setText(Constants.BP_PROCEDURE[position])
                img.setImageResource(Constants.BP_IMAGES[position])

                // From index 2 onward the image is stretched with FIT_XY over a background from
                // the matching BG array, so position 3 also needs an entry at index 3 of that
                // array.
                if (position > 1) {
                    img.scaleType = ImageView.ScaleType.FIT_XY
                    img.setBackgroundResource(Constants.BP_BG[position])
                }

            }
            1 -> {
                tvTitle.setText(Constants.WEIGHT_PROCEDURE[position])
                img.setImageResource(Constants.WEIGHT_IMAGES[position])
                if (position > 1) {
                    img.scaleType = ImageView.ScaleType.FIT_XY
                    img.setBackgroundResource(Constants.WEIGHT_BG[position])
                }
            }
            2 -> {
                if (Utils.isRegionIndia()) {
                    tvTitle.setText(Constants.BHB_PROCEDURE[position])
                    img.setImageResource(Constants.BHB_IMAGES[position])
                    if (position > 1) {
                        img.scaleType = ImageView.ScaleType.FIT_XY
                        img.setBackgroundResource(Constants.BHB_BG[position])
                    }
                } else {
                    // Outside India, the BHB page takes its title and image from the US arrays and
                    // sets neither FIT_XY nor a background, for any position.
                    tvTitle.setText(Constants.BHB_PROCEDURE_US[position])
                    img.setImageResource(Constants.BHB_IMAGES_US[position])
                }
            }
        }
    }

}
