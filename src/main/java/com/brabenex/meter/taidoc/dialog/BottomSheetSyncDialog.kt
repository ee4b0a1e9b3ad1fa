/*
 * Shows a bottom sheet while a device syncs: a disabled, thumbless seek bar animated as a progress
 * loop, a loading GIF, a label and image picked from the CONNECTED_DEVICE argument, and a Cancel
 * action. setupDialog injects dependencies, inflates the layout, starts updateTextTask on a
 * main-looper handler and binds the cancel listener. onDestroy removes the task. The counter i,
 * seekBar and handler are shared by setupDialog and the task, so seekBar must be assigned before
 * the task first runs.
 */
package com.brabenex.meter.taidoc.dialog

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.meter.taidoc.MeterScanBaseActivity
import com.brabenex.tracker.EventTracker

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * The listener, a MeterScanBaseActivity, is also the ICancelListener told when the user cancels. A
 * sheet that the system makes again has none, and tells its host activity.
 */
class BottomSheetSyncDialog(listener: MeterScanBaseActivity? = null) : BottomSheetDialogFragment() {
    private lateinit var cancelListener: ICancelListener
    /**
     * Progress counter owned by updateTextTask; after the first run it stays within 1 to 100.
     */
    var i = 0
    var listener: MeterScanBaseActivity? = listener
    lateinit var seekBar: SeekBar

    @Inject
    lateinit var eventTracker: EventTracker

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Must run before eventTracker is used below, or the lateinit access throws.
        AndroidSupportInjection.inject(this)
        val view: View = LayoutInflater.from(context).inflate(R.layout.bottomsheet_dialog, null)
        seekBar = view.findViewById(R.id.seekBar)
        // Disabled so the user cannot drag it; only updateTextTask moves the progress.
        seekBar.isEnabled = false
        Glide.with(this).asGif().load(R.drawable.ic_loading_gif)
            .into(view.findViewById<ImageView>(R.id.ivLoading))
        // Replaces the field's initial handler; the task reposts through this field, so onDestroy
        // removes callbacks from the same handler.
        handler = Handler(Looper.getMainLooper())
        handler.post(updateTextTask)
        // mutate gives this thumb its own drawable state, so hiding it does not alter other views
        // sharing the resource.
        seekBar.thumb.mutate().alpha = 0
        val bundle = arguments
        // Without a constructor listener the host activity is cast, which throws if it is not a
        // MeterScanBaseActivity.
        cancelListener = listener ?: activity as MeterScanBaseActivity
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelListener.onCancelled()
            dismiss()
        }
        var deviceName: String? = null
        if (bundle != null) {
            deviceName = bundle.getString("CONNECTED_DEVICE")
        }
        eventTracker.trackTime("sensor_sync")
        // A null or unmatched name keeps the layout's defaults; TAIDOC METER and keto-mojo share
        // one text and image, as do TAIDOC BP and TAIDOC TD3140.
        when (deviceName) {
            "TAIDOC METER" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.ketomojo_syncing))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_keto_validation)
            }
            "TAIDOC BP" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.bp_syncing))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_bp_validation)
            }
            "keto-mojo" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.ketomojo_syncing))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_keto_validation)
            }
            "TAIDOC TD3140" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.bp_syncing))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_bp_validation)
            }
            "TAIDOC TD4289" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.ketomojo_syncing_us))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_ketone_meter)
            }
            "weight" -> {
                view.findViewById<TextView>(R.id.tvType)
                    .setText(resources.getString(R.string.qn_syncing))
                view.findViewById<ImageView>(R.id.ivMeter).setImageResource(R.drawable.ic_weight_new)
            }
        }
        dialog.setContentView(view)
    }

    var handler = Handler()

    // Loops the seek bar progress from 1 to 100 every 10 ms until the dialog is destroyed.
    private val updateTextTask: Runnable = object : Runnable {
        override fun run() {
            // At 100 the bar is reset to 0 and then stepped to 1, so a run that finds 100 leaves
            // progress at 1.
            if (i == 100) {
                i = 0
                seekBar.progress = i
            }
            i++
            seekBar.progress = i
            handler.postDelayed(this, 10)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateTextTask)
    }

}
