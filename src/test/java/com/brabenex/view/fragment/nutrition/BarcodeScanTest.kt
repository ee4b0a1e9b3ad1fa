/*
 * Scans a generated EAN-13 barcode through the food search's camera path and follows the food it
 * finds to the review screen. The test grants the camera permission, opens the scanner, and waits
 * for the preview to have a size. It then hands ProcessCameraProvider.showPicture a bitmap that
 * picture builds at exactly that size. Finally it checks the status text, advances the main looper
 * two seconds, and reads the FOOD_LIST_KEY extra of the ReviewFoodsActivity launch as JSON text.
 */
package com.brabenex.view.fragment.nutrition

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.search.fragment.FoodBarcodeScanFragment
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.brabenex.view.fragment.nutrition.NutritionScreens.logIn
import com.brabenex.view.fragment.nutrition.NutritionScreens.openNutrition
import com.brabenex.view.fragment.nutrition.NutritionScreens.settle
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The food search's camera reads a food's barcode, and the food found goes to the review to log. */
@RunWith(TwinTestRunner::class)
class BarcodeScanTest {

    @Test
    fun `a scanned barcode finds the food and opens its review`() {
        val dashboard = logIn()
        // The camera permission is granted on the application's shadow before the scanner opens.
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.CAMERA)
        openNutrition(dashboard, "SNACK", true)
        settle({ dashboard.find<FoodSearchFragment>()?.view != null })
        dashboard.find<FoodSearchFragment>()!!.requireView().findViewById<View>(R.id.cameraButton).performClick()
        // Waits for a preview with a nonzero width, because the picture is drawn at the preview's
        // size; the elvis 0 covers the fragment or view not being there yet.
        settle({ dashboard.find<FoodBarcodeScanFragment>()?.view?.findViewById<View>(R.id.cameraPreview)?.width ?: 0 > 0 })
        val preview = dashboard.find<FoodBarcodeScanFragment>()!!.requireView().findViewById<View>(R.id.cameraPreview)
        // The picture takes the preview's own width and height.
        ProcessCameraProvider.showPicture(picture("8901000000019", preview.width, preview.height))
        val status = dashboard.find<FoodBarcodeScanFragment>()!!.requireView().findViewById<android.widget.TextView>(R.id.scannedFoodText)
        settle({ status.isShown })
        assertEquals("Idli", status.text.toString())
        // The sheet shows the food found for a moment before it hands it on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle({ shadowOf(dashboard).peekNextStartedActivity()?.component?.className == ReviewFoodsActivity::class.java.name })
        // nextStartedActivity takes the launch that peekNextStartedActivity only looked at.
        val review = shadowOf(dashboard).nextStartedActivity
        assertEquals(ReviewFoodsActivity::class.java.name, review.component?.className)
        val foods = review.getStringExtra("FOOD_LIST_KEY")!!
        // The extra is checked as text: it must carry the food's label and SNACK, the meal the
        // nutrition screen was opened for.
        assertTrue(foods, foods.contains("\"foodLabel\":\"Idli\"") && foods.contains("\"mealType\":\"SNACK\""))
    }

    /** A white picture of the camera's size with the barcode in its middle. */
    private fun picture(code: String, width: Int, height: Int): Bitmap {
        // The barcode is requested at half the picture's width and a quarter of its height; a 1080
        // by 1920 preview asks for 540 by 480.
        val matrix = EAN13Writer().encode(code, BarcodeFormat.EAN_13, width / 2, height / 4)
        val pixels = IntArray(width * height) { Color.WHITE }
        // Centres the barcode: a 1080-wide picture with a 540-wide matrix gives left = (1080 -
        // 540) / 2 = 270.
        val left = (width - matrix.width) / 2
        val top = (height - matrix.height) / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // Row-major index: matrix pixel (x, y) lands at row top + y, column left + x of the
            // picture.
            if (matrix[x, y]) pixels[(top + y) * width + left + x] = Color.BLACK
        }
        // ARGB_8888 keeps the white and black colours exactly as given.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
