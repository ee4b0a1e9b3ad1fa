/*
 * Offers five support topics in a cancelable bottom sheet. Tapping a topic closes the sheet,
 * emails customer support with that topic's string resource as the subject, and tracks a matching
 * support event. The email call is launched on the injected global scope with the main context, so
 * closing the sheet does not cancel it.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.settings.EmailCustomerSupport
import com.brabenex.R
import javax.inject.Inject
import kotlinx.coroutines.launch

open class FeedbackBottomSheet : BaseBottomSheet(), View.OnClickListener {
    @Inject
    lateinit var emailCustomerSupport: EmailCustomerSupport

    @Inject
    lateinit var coroutineScopeFacade: CoroutineScopeFacade

    @Inject
    lateinit var contextFacade: CoroutinesContextFacade

    /**
     * Each lookup uses ?., so a layout missing one of the five options just leaves it unwired.
     * This override does not call super.setupDialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.bottomsheet_feedback_dialog, null)
        contentView.findViewById<TextView>(R.id.tvNutrition)?.setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tvLogistics)?.setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tvBilling)?.setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tvMobile)?.setOnClickListener(this)
        contentView.findViewById<TextView>(R.id.tvOther)?.setOnClickListener(this)
        dialog.setCancelable(true)
        dialog.setContentView(contentView)
    }

    /**
     * Each branch looks up its subject, sends the email, then tracks its event. By the time
     * trackEvent runs, sendEmail has already dismissed the sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.tvNutrition -> {
                val subject = resources.getString(R.string.twin_nutrition)
                sendEmail(subject)
                eventTracker.trackEvent("support_nutrition_pressed")
            }
            com.brabenex.v2.R.id.tvLogistics -> {
                val subject = resources.getString(R.string.sensors)
                sendEmail(subject)
                eventTracker.trackEvent("support_sensors_pressed")
            }
            com.brabenex.v2.R.id.tvBilling -> {
                val subject = resources.getString(R.string.billing)
                sendEmail(subject)
                eventTracker.trackEvent("support_billing_pressed")
            }
            com.brabenex.v2.R.id.tvMobile -> {
                val subject = resources.getString(R.string.mobile_app)
                sendEmail(subject)
                eventTracker.trackEvent("support_mobile_pressed")
            }
            com.brabenex.v2.R.id.tvOther -> {
                val subject = resources.getString(R.string.other)
                sendEmail(subject)
                eventTracker.trackEvent("support_other_pressed")
            }
        }
    }

    private fun sendEmail(subject: String) {
        // Dismissal happens first, and the call is launched on the global scope rather than one
        // tied to this fragment, so emailCustomerSupport still runs after the sheet is gone.
        this.dismiss()
        coroutineScopeFacade.globalScope.launch(contextFacade.main) {
            emailCustomerSupport.invoke(subject)
        }
    }
}
