/*
 * Shows a bottom sheet that scans barcodes with the camera and mirrors the view model's scan state
 * in its views. initView sets up the camera provider and executor, then binds the preview after
 * layout. bindPreview resets the state to DETECTING and attaches a fresh BarcodeAnalyzer. A
 * GoToParentScreen event hands any scanned food to the nearest FoodSelectionCallback and closes
 * the sheet.
 */
package com.brabenex.search.fragment

import android.os.Bundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.zallatra.android.design.camera.analyzer.BarcodeAnalyzer
import com.zallatra.android.design.camera.model.ScanState
import com.zallatra.android.design.camera.utils.CameraUtils
import com.brabenex.R
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.base.extensions.hide
import com.brabenex.base.extensions.hideIf
import com.brabenex.base.extensions.show
import com.brabenex.base.extensions.showIf
import com.brabenex.databinding.FragmentFoodBarcodeScanDialogBinding
import com.brabenex.search.FoodSelectionCallback
import com.brabenex.search.viewmodel.FoodBarcodeScanViewModel
import com.brabenex.util.Utils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This dialog allows a user to scan a barcode for barcode-specific searching.
 */
class FoodBarcodeScanFragment :
  BaseBottomSheetFragment<FragmentFoodBarcodeScanDialogBinding,
      FoodBarcodeScanViewModel>() {

  override val viewModelClass = FoodBarcodeScanViewModel::class

  override val layoutId = R.layout.fragment_food_barcode_scan_dialog

  /**
   * Replaced on every bindPreview call, including retries from the error icon, and cleared in
   * onDestroyView; it is stopped when the state turns SEARCHING.
   */
  private var barcodeAnalyzer: BarcodeAnalyzer? = null
  private lateinit var cameraExecutor: ExecutorService
  private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

  companion object {
    private const val TAG = "FoodBarcodeScan"

    // Opens the sheet, tagged with TAG in the given FragmentManager.
    fun show(fm: FragmentManager) {
      val dialog = FoodBarcodeScanFragment()
      dialog.show(fm, TAG)
    }
  }

  // Nearest parent fragment implementing the callback, else the activity, else the application.
  private fun getCallback(): FoodSelectionCallback? {
    var parent = parentFragment
    while (parent != null) {
      if (parent is FoodSelectionCallback) return parent
      parent = parent.parentFragment
    }
    // The safe casts give null when neither implements the interface, and then dismissWithResults
    // delivers nothing.
    return activity as? FoodSelectionCallback
      ?: activity?.application as? FoodSelectionCallback
  }

  override fun init(savedInstanceState: Bundle?) {
    // Only GoToParentScreen is handled; it passes any scanned food to the callback before
    // dismissing.
    viewModel.navigation.observe(this, { event ->
      event?.consume {
        when (it) {
          is FoodScanNavigation.GoToParentScreen -> {
            dismissWithResults()
          }
        }
      }
    })

    viewModel.workflowState.observe(this, { state ->
      binding.apply {
        // Visibility follows the state: ERROR shows the add-custom-food text and the error icon,
        // while SEARCHED shows the found icon and hides the status text and cancel button.
        animationView.showIf(state == ScanState.SEARCHING)
        foodFoundIcon.showIf(state == ScanState.SEARCHED)
        addCustomFoodText.showIf(state == ScanState.ERROR)
        errorIcon.showIf(state == ScanState.ERROR)

        statusText.hideIf(state == ScanState.SEARCHED)
        cancelButton.hideIf(state == ScanState.SEARCHED)
        scannedBrandText.hide()
        scannedFoodText.hide()

        when (state) {
          ScanState.DETECTING -> {
            statusText.text = getString(R.string.barcode_detecting)
          }
          ScanState.SEARCHING -> {
            statusText.text = getString(R.string.barcode_searching)

            // Unbinding all camera use cases stops preview and analysis, so no further barcodes
            // are read while the search runs; get() waits if the future is not yet done.
            cameraProviderFuture.get()?.unbindAll()
            barcodeAnalyzer?.stop()
          }
          ScanState.ERROR -> {
            statusText.text = getString(R.string.barcode_error)
          }
          ScanState.SEARCHED -> {
            scannedBrandText.apply {
              // The brand line is optional: a null brand keeps the view hidden.
              viewModel.getScannedFoodBrand()?.let { brand ->
                text = brand
                show()
              } ?: hide()
            }

            scannedFoodText.apply {
              // Assumes foodScanned is set whenever the state is SEARCHED, since a null here
              // throws; the text is tinted with the food's color.
              setTextColor(requireContext().resources.getColor(Utils.getFoodColor(viewModel.foodScanned!!, 1.0)))
              text = viewModel.getScannedFoodName()
              show()
            }
          }
          else -> {}
        }
      }
    })
  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.apply {
      Glide.with(this@FoodBarcodeScanFragment).load(R.raw.upc_search).into(animationView)
      cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
      cameraExecutor = Executors.newSingleThreadExecutor()
      // Posting defers this until the preview is laid out, so its width and height are real sizes
      // rather than zero.
      cameraPreview.post {
        cameraPreviewGraphicOverlay.setCameraInfo(cameraPreview.width, cameraPreview.height)
        // Binds the camera once the provider is available.
        cameraProviderFuture.addListener({
          bindPreview(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
      }
      addCustomFoodText.setOnClickListener {
        dismiss()
      }
      cancelButton.setOnClickListener {
        dismiss()
      }
      errorIcon.setOnClickListener {
        // Retries scanning: bindPreview resets the state to DETECTING and builds a new analyzer.
        bindPreview(cameraProviderFuture.get())
      }
    }
  }

  // Let's go ahead and bind that preview on our CameraPreview.
  private fun bindPreview(cameraProvider: ProcessCameraProvider) {
    // Skips binding while the fragment is hidden, for example when the provider listener fires
    // after the sheet was hidden.
    if (isHidden) return

    viewModel.setWorkflowState(ScanState.DETECTING)

    barcodeAnalyzer = BarcodeAnalyzer(
        binding.cameraPreviewGraphicOverlay, viewModel
    )

    CameraUtils.setupCamera(this@FoodBarcodeScanFragment, cameraExecutor, cameraProvider,
        binding.cameraPreview, barcodeAnalyzer!!
    )
    viewModel.trackScannerShown()
  }

  internal fun dismissWithResults() {
    // The callback fires only if a food was scanned; the sheet is dismissed either way.
    viewModel.foodScanned?.let { food ->
      getCallback()?.onFoodScanned(food)
    }

    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    barcodeAnalyzer = null
    // Pairs with the executor created in initView; a new one is made if the view is recreated.
    cameraExecutor.shutdown()
  }
}
