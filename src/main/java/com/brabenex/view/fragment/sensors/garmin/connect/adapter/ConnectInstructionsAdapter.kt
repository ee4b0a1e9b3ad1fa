/*
 * Builds one ViewPager page for each GarminInstruction in the supplied list, for a multi-step
 * Garmin setup flow. For every page, instantiateItem inflates a shared layout that holds a header
 * stub and a body stub. It first registers inflate listeners on both stubs, then picks each stub's
 * layout from the instruction, and only then inflates them, so the listeners can bind and style
 * the views they have just inflated. Action and cancel buttons report clicks through the
 * onActionButtonlick callback. Play Store launch, cloud link lookup and paging forward go through
 * ConnectGarminViewModel. The cloud page hosts a WebView that clears cookies before loading and
 * calls pageRight once navigation reaches the success link.
 */
package com.brabenex.view.fragment.sensors.garmin.connect.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.GarminConnectBinding
import com.brabenex.databinding.GarminProgressOverviewBinding
import com.brabenex.databinding.GarminProgressOverviewHeaderBinding
import com.brabenex.databinding.GarminStepHeaderBinding
import com.brabenex.databinding.GarminStepsBinding
import com.brabenex.databinding.InstructionViewBinding
import com.brabenex.databinding.WebviewBinding
import com.brabenex.view.fragment.sensors.garmin.connect.ConnectGarminViewModel
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction

/**
 * Page position and list index are the same thing: instantiateItem reads
 * instructionList[position], and getCount returns the list size, so the pager never asks for an
 * index outside the list.
 */
class ConnectInstructionsAdapter(
    private val connectViewModel: ConnectGarminViewModel,
    private val instructionList: List<GarminInstruction>
) :
    PagerAdapter() {

    /**
     * Set by the owner of the pager. The overview and steps action buttons and the connecting
     * page's cancel button all invoke it with the page position and instruction, so the receiver
     * can tell the pages apart by instruction. While it is null, those clicks do nothing.
     */
    var onActionButtonlick: ((pos: Int, instruction: GarminInstruction) -> Unit)? = null

    /**
     * The order of steps matters: both inflate listeners must be registered before the inflate()
     * calls further down, because inflating a stub runs its listener right away. A listener
     * registered afterwards would miss the inflation and leave the page unbound.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added to the container explicitly just
        // before it is returned.
        val binding = InstructionViewBinding.inflate(LayoutInflater.from(container.context), container, false)

        val instruction = instructionList[position]

        // Inside this listener, the local binding shadows the page binding and wraps only the
        // freshly inflated header view.
        binding.headerStub.setOnInflateListener { stub, view ->
            when (instruction) {
                // The three overview instructions share one header layout and differ only in
                // image, strings, sizes, fonts and colours. For example, REVIEW_GCM uses a 24sp
                // bold black title over a 20sp regular grey subtitle, while REVIEW_PAIR_SENSOR and
                // FINISH swap the emphasis: a 20sp regular grey title over an 18sp bold black
                // subtitle.
                GarminInstruction.REVIEW_GCM, GarminInstruction.REVIEW_PAIR_SENSOR, GarminInstruction.FINISH -> {
                    val binding = DataBindingUtil.bind<GarminProgressOverviewHeaderBinding>(view)
                    binding?.setModel(instruction)
                    when (instruction) {
                        GarminInstruction.REVIEW_GCM -> {
                            binding?.deviceImage?.setImageResource(R.drawable.ic_vivo_smart)
                            binding?.headerText?.setText(R.string.garmin)
                            binding?.headerText?.setTextSize(24f)
                            binding?.headerText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_bold)
                            binding?.headerText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.black, null))
                            binding?.subText?.setText(R.string.fitness_tracker)
                            binding?.subText?.setTextSize(20f)
                            binding?.subText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_regular)
                            binding?.subText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.step_gray, null))
                        }
                        GarminInstruction.REVIEW_PAIR_SENSOR -> {
                            binding?.deviceImage?.setImageResource(R.drawable.garmin_sensor_connected)
                            binding?.headerText?.setText(R.string.setup_garmin_connect_app)
                            binding?.headerText?.setTextSize(20f)
                            binding?.headerText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_regular)
                            binding?.headerText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.step_gray, null))
                            binding?.subText?.setText(R.string.successfully_synced)
                            binding?.subText?.setTextSize(18f)
                            binding?.subText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_bold)
                            binding?.subText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.black, null))
                        }
                        else -> {
                            binding?.deviceImage?.setImageResource(R.drawable.garmin_setup_success)
                            binding?.headerText?.setText(R.string.garmin_connect_app)
                            binding?.headerText?.setTextSize(20f)
                            binding?.headerText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_regular)
                            binding?.headerText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.step_gray, null))
                            binding?.subText?.setText(R.string.vivo_smart)
                            binding?.subText?.setTextSize(18f)
                            binding?.subText?.typeface = ResourcesCompat.getFont(container.context, R.font.hk_grotesk_bold)
                            binding?.subText?.setTextColor(ResourcesCompat.getColor(container.context.resources, R.color.black, null))
                        }
                    }
                }
                // CONNECTING reuses the step header from the two step-list pages. Only
                // CONNECT_GCM_STEPS marks step one as active. PAIR_STEPS and CONNECTING show step
                // one as checked and step two as active.
                GarminInstruction.CONNECT_GCM_STEPS, GarminInstruction.PAIR_STEPS, GarminInstruction.CONNECTING -> {
                    val binding = DataBindingUtil.bind<GarminStepHeaderBinding>(view)
                    binding?.setModel(instruction)
                    if (instruction == GarminInstruction.CONNECT_GCM_STEPS) {
                        // The drawable is passed as the top compound drawable, so the progress
                        // icon sits above its label.
                        binding?.stepOneProgress?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(container.context, R.drawable.ic_orange_circle),
                            null,
                            null
                        )
                        binding?.stepOneProgress?.setTextColor(
                            ResourcesCompat.getColor(
                                container.context.resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                        binding?.stepTwoProgress?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(container.context, R.drawable.ic_disable_check),
                            null,
                            null
                        )
                        binding?.stepTwoProgress?.setTextColor(
                            ResourcesCompat.getColor(
                                container.context.resources,
                                R.color.light_gray,
                                null
                            )
                        )
                    } else {
                        // Here step one is shown as done (checked icon, light grey) and step two
                        // as current (orange circle, primary colour), the reverse of the branch
                        // above.
                        binding?.stepOneProgress?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(container.context, R.drawable.ic_checked),
                            null,
                            null
                        )
                        binding?.stepOneProgress?.setTextColor(
                            ResourcesCompat.getColor(
                                container.context.resources,
                                R.color.light_gray,
                                null
                            )
                        )
                        binding?.stepTwoProgress?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            AppCompatResources.getDrawable(container.context, R.drawable.ic_orange_circle),
                            null,
                            null
                        )
                        binding?.stepTwoProgress?.setTextColor(
                            ResourcesCompat.getColor(
                                container.context.resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                    }
                    // Both labels get the same HTML strings whichever branch ran above; only their
                    // icons and colours depend on the instruction.
                    binding?.stepOneProgress?.text =
                        Html.fromHtml(container.context.getString(R.string.setup_garmin_connect_html))
                    binding?.stepTwoProgress?.text =
                        Html.fromHtml(container.context.getString(R.string.pair_garmin_tracker_html))
                }
                else -> {
                }
            }
        }

        // Body counterpart of the header listener. It binds whichever layout the when block
        // further down assigned to the body stub for this instruction.
        binding.bodyStub.setOnInflateListener { stub, view ->
            when (instruction) {
                // The overview body shows a remaining-steps label, two step icons, a connecting
                // line and one action button. REVIEW_GCM leaves both steps disabled,
                // REVIEW_PAIR_SENSOR checks step one and marks step two active, and FINISH checks
                // both.
                GarminInstruction.REVIEW_GCM, GarminInstruction.REVIEW_PAIR_SENSOR, GarminInstruction.FINISH -> {
                    val binding = DataBindingUtil.bind<GarminProgressOverviewBinding>(view)
                    when (instruction) {
                        GarminInstruction.REVIEW_GCM -> {
                            binding?.remainingSteps?.setText(R.string.two_steps_remaining)
                            binding?.stepOne?.setImageResource(R.drawable.ic_disable_check)
                            // REVIEW_GCM applies no colour filter, so the line keeps its colour
                            // from the layout; the other two overview pages tint it with the
                            // primary colour.
                            binding?.stepTwo?.setImageResource(R.drawable.ic_disable_check)
                            binding?.setupGcm?.setText(R.string.setup_garmin_connect_app)
                        }
                        GarminInstruction.REVIEW_PAIR_SENSOR -> {
                            binding?.remainingSteps?.setText(R.string.one_step_remaining)
                            binding?.stepOne?.setImageResource(R.drawable.ic_checked)
                            binding?.stepTwo?.setImageResource(R.drawable.ic_orange_circle)
                            binding?.line?.setColorFilter(
                                ResourcesCompat.getColor(container.context.resources, R.color.colorPrimary, null)
                            )
                            binding?.setupGcm?.setText(R.string.pair_garmin_tracker)
                        }
                        else -> {
                            binding?.remainingSteps?.setText(R.string.setup_complete)
                            binding?.stepOne?.setImageResource(R.drawable.ic_checked)
                            binding?.stepTwo?.setImageResource(R.drawable.ic_checked)
                            binding?.line?.setColorFilter(
                                ResourcesCompat.getColor(container.context.resources, R.color.colorPrimary, null)
                            )
                            binding?.setupGcm?.setText(R.string.done)
                        }
                    }

                    // The position and instruction are captured when the page is built, so the
                    // callback receives this page's values even though the listener fires later.
                    binding?.setupGcm?.setOnClickListener {
                        onActionButtonlick?.invoke(position, instruction)
                    }
                }
                // The step-list body is shared by the GCM setup and pairing pages. CONNECTING is
                // not listed here because it uses its own connecting body.
                GarminInstruction.CONNECT_GCM_STEPS, GarminInstruction.PAIR_STEPS -> {
                    val binding = DataBindingUtil.bind<GarminStepsBinding>(view)

                    binding?.setModel(instruction)

                    // Step numbers one to three are always shown. Step four's number and text are
                    // turned on only for CONNECT_GCM_STEPS and hidden for pairing, which has three
                    // steps.
                    binding?.stepOne?.stepNumber?.visibility = View.VISIBLE
                    binding?.stepTwo?.stepNumber?.visibility = View.VISIBLE
                    binding?.stepThree?.stepNumber?.visibility = View.VISIBLE

                    if (instruction == GarminInstruction.CONNECT_GCM_STEPS) {
                        binding?.stepOne?.instructionText?.setText(R.string.step_one_gcm)
                        // Attaches a click handler to the step-one text, called with the argument
                        // 2, that asks the view model to launch the Play Store.
                        binding?.stepOne?.instructionText?.setTextImageClickListener(2) {
                            connectViewModel.launchPlayStore()
                        }
                        binding?.stepTwo?.instructionText?.setText(R.string.step_two_gcm)
                        binding?.stepThree?.instructionText?.setText(R.string.step_three_gcm)
                        binding?.stepFour?.instructionText?.setText(R.string.step_four_gcm)
                        binding?.stepFour?.instructionText?.visibility = View.VISIBLE
                        binding?.stepFour?.stepNumber?.visibility = View.VISIBLE
                        // The same action button reads verify for GCM setup and pair-now for
                        // pairing. Both route through onActionButtonlick, where the instruction
                        // tells them apart.
                        binding?.setupGcm?.setText(R.string.verify_garmin_connect)
                    } else {
                        binding?.stepOne?.instructionText?.setText(R.string.step_one_pair)
                        binding?.stepTwo?.instructionText?.setText(R.string.step_two_pair)
                        binding?.stepThree?.instructionText?.setText(R.string.step_three_pair)
                        binding?.stepFour?.instructionText?.visibility = View.GONE
                        binding?.stepFour?.stepNumber?.visibility = View.GONE
                        binding?.setupGcm?.setText(R.string.pair_now)
                    }

                    binding?.setupGcm?.setOnClickListener {
                        onActionButtonlick?.invoke(position, instruction)
                    }
                }
                // The cloud page has only a body: a WebView pointed at the link supplied by the
                // view model, which is logged at warning level before the page loads.
                GarminInstruction.CONNECT_CLOUD -> {
                    val url = connectViewModel.getGarminCloudLink() ?: ""
                    TwinLogger.w { "connect to garmin cloud: $url" }
                    val binding = DataBindingUtil.bind<WebviewBinding>(view)
                    // JavaScript is enabled for the cloud page before any URL is loaded.
                    binding?.webView?.settings?.javaScriptEnabled = true
                    // All stored cookies are removed and flushed before loading, so the cloud flow
                    // starts without a session left over from an earlier visit. The null argument
                    // means no callback is needed when removal finishes.
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    binding?.webView?.let {
                        it.webViewClient = object : WebViewClient() {
                            // Load errors are only logged at debug level; the page stays in place
                            // and the pager does not move.
                            override fun onReceivedError(
                                view: WebView?,
                                errorCode: Int,
                                description: String,
                                failingUrl: String?
                            ) {
                                TwinLogger.d {
                                    "error: $errorCode, description: $description"
                                }
                            }

                            // Pages forward once the cloud flow reaches the success link.
                            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                                // A plain substring test on each URL the WebView is about to
                                // navigate to. Returning false in every case lets the WebView load
                                // the URL itself, so detecting the success link never blocks that
                                // navigation.
                                if (url?.contains(connectViewModel.getGarminCloudSuccessLink() ?: "") == true) {
                                    connectViewModel.pageRight(instruction)
                                }
                                return false
                            }
                        }
                    }
                    // The URL is loaded only after the client is set, so the first redirects
                    // already pass through shouldOverrideUrlLoading.
                    binding?.webView?.loadUrl(url)
                }
                // The connecting page shows the sensor_connecting drawable loaded through Glide,
                // plus a cancel button that reports through the same callback as the other action
                // buttons.
                GarminInstruction.CONNECTING -> {
                    val binding = DataBindingUtil.bind<GarminConnectBinding>(view)
                    binding?.setModel(instruction)
                    binding?.instructionImage?.let {
                        Glide.with(container.context)
                            .load(R.drawable.sensor_connecting).into(it)
                    }
                    binding?.cancel?.setText(R.string.cancel)

                    binding?.cancel?.setOnClickListener {
                        onActionButtonlick?.invoke(position, instruction)
                    }
                }
                else -> {
                }
            }
        }

        // Safe calls are used because the stub proxy no longer holds a stub once it has been
        // inflated.
        val headerStub = binding.headerStub.viewStub
        val bodyStub = binding.bodyStub.viewStub
        // Only the layout choice happens here; the inflation itself is deferred to after this
        // block. Header and body layouts must be paired consistently, because each body listener
        // casts its view to the binding class matching the layout chosen here.
        when (instruction) {
            GarminInstruction.REVIEW_GCM, GarminInstruction.REVIEW_PAIR_SENSOR, GarminInstruction.FINISH -> {
                headerStub?.layoutResource = R.layout.garmin_progress_overview_header
                headerStub?.visibility = View.VISIBLE
                bodyStub?.layoutResource = R.layout.garmin_progress_overview
            }
            GarminInstruction.CONNECT_GCM_STEPS, GarminInstruction.PAIR_STEPS -> {
                headerStub?.layoutResource = R.layout.garmin_step_header
                headerStub?.visibility = View.VISIBLE
                bodyStub?.layoutResource = R.layout.garmin_steps
            }
            GarminInstruction.CONNECT_CLOUD -> {
                headerStub?.visibility = View.GONE
                bodyStub?.layoutResource = R.layout.webview
            }
            GarminInstruction.CONNECTING -> {
                headerStub?.layoutResource = R.layout.garmin_step_header
                headerStub?.visibility = View.VISIBLE
                bodyStub?.layoutResource = R.layout.garmin_connect
            }
            else -> {
            }
        }

        // The cloud page has no header, so its stub stays uninflated.
        if (headerStub?.parent != null && instruction != GarminInstruction.CONNECT_CLOUD) {
            // A ViewStub removes itself from its parent when it inflates, so a non-null parent
            // means this stub has not been inflated yet. Inflating it here runs the header
            // listener synchronously.
            headerStub?.inflate()
        }
        // The same parent check guards the body stub, so a stub is never inflated a second time.
        if (bodyStub?.parent != null) {
            bodyStub?.inflate()
        }
        // Binds the instruction to the outer page layout as well; the stub layouts received their
        // own setModel calls inside the listeners.
        binding?.setModel(instruction)
        // The page adds its own root to the container, and that same root is returned as the
        // page's key object.
        container.addView(binding?.root)
        return binding.root
    }

    /**
     * Every instruction in the list becomes exactly one page.
     */
    override fun getCount(): Int = instructionList.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

    }

    /**
     * The key returned by instantiateItem is the root view itself, so this check is a plain
     * identity comparison.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
