/*
 * Gathers app-wide helpers into one singleton: swipe and list-animation drawing, food color rating
 * and DTO conversion, meal and day-index date math, chat and timezone preferences, paired meter
 * storage, and file, URI and pick-intent handling. The swipe-drawing code in onChildDrawSwipe and
 * the decoration from setUpAnimationDecoratorHelper share the same drawables. They are built
 * lazily by init, guarded by initiated, from whichever Context arrives first. Much of the logic
 * reads shared state from TwinApplication.prefs and SessionStorage, and several paths treat
 * missing preferences as a default rather than an error. The file helpers work as a chain:
 * getFileName names the target, getPDFFile or getImageFile creates it inside an app folder, and
 * the copy methods fill it from a content stream.
 */
package com.brabenex.util

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.zallatra.logging.TwinLogger
import com.brabenex.BuildConfig
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.customview.CompatUtils
import com.brabenex.datamodel.FoodDTO
import com.brabenex.meter.data.RecordDTO
import com.brabenex.meter.taidoc.util.SharePreferencesUtils
import com.brabenex.model.ActionModel
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.MealSelectedData
import com.brabenex.model.PairedBLEDevices
import com.brabenex.network.response.FoodRatingColor
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.database.Food
import com.brabenex.nutrition.database.RecentFood
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.activity.suspended.SuspendedActivity
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.jvm.JvmStatic

@SuppressLint("SimpleDateFormat", "RestrictedApi")
object Utils {
	const val CORNER_RADIUS = 100f
	const val IMAGE_PADDING = 12f
	const val JPEG_QUALITY = 90
	const val SPEC_WIGTH = 900

	/**
	 * Swipe background fill and delete icon, built once by init and reused by onChildDrawSwipe and
	 * the animation decoration; null until then.
	 */
	var background: Drawable? = null
	var xMark: Drawable? = null
	/**
	 * Pixel gap between the row's right edge and the icon, read from a dimen resource.
	 */
	var xMarkMargin = 0
	/**
	 * Set by init; once true, later Contexts never rebuild the drawables.
	 */
	var initiated = false

	/**
	 * The icon is tinted white with SRC_ATOP, which replaces its color while keeping its alpha
	 * shape.
	 */
	private fun init(context: Context) {
		background = ColorDrawable(ContextCompat.getColor(context, R.color.swipe_orange))
		xMark = ContextCompat.getDrawable(context, R.drawable.ic_delete_white)
		xMark!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
		xMarkMargin = context.resources.getDimension(R.dimen.dp_16).toInt()
		initiated = true
	}

	/**
	 * Paints swipe-to-delete feedback behind a row. dX is negative when swiping left, so the
	 * colored strip runs from right+dX to right. Example: dX = -200 gives a 200-pixel strip at the
	 * right edge. The icon sits at a fixed spot, right-aligned by xMarkMargin and centered
	 * vertically, so it is revealed as the strip widens.
	 */
	fun onChildDrawSwipe(c: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float, context: Context) {
		val itemView = viewHolder.itemView

		// skip view holders that are no longer bound to an adapter position
		if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
			return
		}
		// The lazy init lets callers skip setup, but it must run before the !! dereferences below.
		if (!initiated) {
			init(context)
		}

		// draw swipe background
		background!!.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
		background!!.draw(c)

		// draw x mark
		val itemHeight = itemView.bottom - itemView.top
		val intrinsicWidth = xMark!!.intrinsicWidth
		val intrinsicHeight = xMark!!.intrinsicHeight
		val xMarkLeft = itemView.right - xMarkMargin - intrinsicWidth
		val xMarkRight = itemView.right - xMarkMargin
		// Example: a 120-pixel row with a 48-pixel icon puts the icon 36 pixels below the row top.
		val xMarkTop = itemView.top + (itemHeight - intrinsicHeight) / 2
		val xMarkBottom = xMarkTop + intrinsicHeight
		xMark!!.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)
		xMark!!.draw(c)
	}

	/**
	 * Copies the "measureList" array into strings in order; throws JSONException when the key is
	 * absent or is not an array.
	 */
	@Throws(JSONException::class)
	fun fetchmeasureList(foodJson: JSONObject): List<String> {
		val measure: MutableList<String> = ArrayList()
		val measureJsonArray = foodJson.getJSONArray("measureList")
		for (i in 0 until measureJsonArray.length()) {
			measure.add(measureJsonArray.getString(i))
		}
		return measure
	}

	/**
	 * Builds JSON request headers with Basic authorization. The value must already be encoded,
	 * since it is appended as is, and LinkedHashMap keeps the insertion order.
	 */
	@JvmStatic
	fun getHeaderMap(encodedAuth: String): Map<String, String> {
		val headers = LinkedHashMap<String, String>()
		headers["Content-Type"] = "application/json"
		headers["Authorization"] = "Basic " + encodedAuth
		return headers
	}

	/**
	 * Gives the same Authorization header as getHeaderMap but without Content-Type.
	 */
	@JvmStatic
	fun getTextPlainHeaderMap(ncodedAuth: String): Map<String, String> {
		val headers = LinkedHashMap<String, String>()
		headers["Authorization"] = "Basic " + ncodedAuth
		return headers
	}

	/**
	 * The controller is set before notifyDataSetChanged so that rebinding children animate;
	 * scheduleLayoutAnimation makes it run on the next layout pass.
	 */
	fun runLayoutAnimation(recyclerView: RecyclerView) {
		val context = recyclerView.context
		val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_up_to_down)
		recyclerView.layoutAnimation = controller
		recyclerView.adapter?.notifyDataSetChanged()
		recyclerView.scheduleLayoutAnimation()
	}

	/**
	 * Returns today shifted by index days in "d MMM yyyy" with the default locale; index -1 gives
	 * yesterday.
	 */
	fun getDateByIndex(index: Int): String {
		val dff = SimpleDateFormat("d MMM yyyy")
		val checkDate = Calendar.getInstance()
		checkDate.add(Calendar.DAY_OF_MONTH, index)
		return dff.format(checkDate.time)
	}

	/**
	 * Counts whole days between today's midnight and date, then negates them, so past dates give
	 * negative indexes. toDays truncates: a date 48 hours before midnight gives -2 and a time
	 * later today gives 0.
	 */
	fun calculateDayIndex(date: Calendar): Int {
		val now = Calendar.getInstance()
		now[Calendar.HOUR_OF_DAY] = 0
		now[Calendar.MINUTE] = 0
		now[Calendar.SECOND] = 0
		now[Calendar.MILLISECOND] = 0
		val diff = now.timeInMillis - Math.abs(date.timeInMillis)
		return -1 * TimeUnit.MILLISECONDS.toDays(diff).toInt()
	}

	/**
	 * True only when prefs exist and report logging enabled; a null prefs counts as not editable.
	 */
	val isEditableDay: Boolean
		get() {
			return TwinApplication.prefs?.isLoggingEnabled() == true
		}

	/**
	 * Both ends are inclusive: 1 to 3 gives "1", "2", "3", and from greater than to gives an empty
	 * list.
	 */
	fun getRangedValues(from: Int, to: Int): ArrayList<String> {
		val rangeofValues = ArrayList<String>()
		for (value in from..to) {
			rangeofValues.add(Integer.toString(value))
		}
		return rangeofValues
	}

	/**
	 * Works like getRangedValues, but formats through DecimalFormat, so digits follow the default
	 * locale.
	 */
	fun getRangedGramValues(from: Int, to: Int): ArrayList<String> {
		val rangeofValues = ArrayList<String>()
		val df1 = DecimalFormat("0")
		for (value in from..to) {
			rangeofValues.add(df1.format(value))
		}
		return rangeofValues
	}

	/**
	 * Starts with "Lo" and adds 0.1 before each entry, so from itself never appears: 1.0 to 1.2
	 * gives "Lo", "1.1", "1.2". Each value is formatted to one decimal.
	 */
	fun getRangedBHBDecimelvalues(from: Double, to: Double): ArrayList<String> {
		val rangeofValues = ArrayList<String>()
		val df1 = DecimalFormat("#0.0")
		rangeofValues.add("Lo")
		var value = from
		while (value < to) {
			value += 0.1
			rangeofValues.add(df1.format(value))
		}
		return rangeofValues
	}

	/**
	 * Averages only entries that are positive and not flagged in emptyScores, which must be at
	 * least as long as array. Example: [2.0, 0.0, 4.0] with no flags gives 3.0, and no valid entry
	 * gives 0.0 instead of dividing by zero.
	 */
	fun getAverage(array: Array<Double>, emptyScores: Array<Boolean>): Double {
		var total = 0.0
		var validCount = 0
		for (i in array.indices) {
			if (!emptyScores[i] && array[i] > 0) {
				total += array[i]
				++validCount
			}
		}
		val avg: Double
		return if (validCount > 0) {
			avg = total / validCount
			avg
		} else {
			avg = 0.0
			avg
		}
	}

	/**
	 * roundToInt throws for NaN, so the fallback handles that case, and ceil(NaN).toInt() yields
	 * 0. Normal values round half up, so 2.5 becomes 3.
	 */
	fun getInt(value: Double): Int {
		return try {
			value.roundToInt()
		} catch (e: Exception) {
			ceil(value).toInt()
		}
	}

	/**
	 * Checks only whether the GPS provider is switched on, not whether location permission is
	 * granted.
	 */
	@JvmStatic
	fun isLocationAllowed(context: Context): Boolean {
		val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
	}

	/**
	 * Allows entries for today (index 0) and yesterday (-1), or when no index is stored.
	 */
	fun isAllowedTodoEntries(activity: Context): Boolean {
		val diff = TwinApplication.prefs?.currentDayIndex
		return diff == null || (diff <= 0 && diff > -2)
	}

	/**
	 * Case-insensitive matching makes [a-z] cover upper case too. Each letter run gets its first
	 * letter upper-cased and the rest lower-cased, so "hELLO wORLD" becomes "Hello World".
	 * Non-letters are copied through by appendReplacement and appendTail.
	 */
	fun capitalize(capString: String): String {
		val capBuffer = StringBuffer()
		val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
		while (capMatcher.find()) {
			capMatcher.appendReplacement(
				capBuffer,
				capMatcher.group(1)!!.uppercase(Locale.getDefault()) + capMatcher.group(2)!!.lowercase(Locale.getDefault())
			)
		}
		return capMatcher.appendTail(capBuffer).toString()
	}

	fun convertToMDY(oriDate: String): String {
		var oriDate = oriDate
		try {
			// A single colon means hh:mm with no seconds. ":00" is inserted after the minutes so
			// that the input pattern, which requires seconds, can parse the text.
			if (oriDate.filter { it == ':' }.count() == 1) {
				val dateWithoutSeconds = oriDate
				oriDate = oriDate.replace(Regex("(:\\d{2})"), "\$1:00")
				TwinLogger.i { "Date without seconds: $dateWithoutSeconds" }
			}
			val orikey = "MMM dd, yyyy"
			val targetFormat = SimpleDateFormat(orikey, Locale.getDefault())
			// The input layout depends on region: day-first with dashes for India, month-first
			// otherwise. The output is always "MMM dd, yyyy", and unparsable input logs and
			// returns an empty string.
			val inputFormat = if (isRegionIndia()) {
				SimpleDateFormat("dd-MMM-yyyy, hh:mm:ss a", Locale.getDefault())
			} else {
				SimpleDateFormat("MMM dd, yyyy, hh:mm:ss a", Locale.getDefault())
			}
			val date = inputFormat.parse(oriDate)
			return targetFormat.format(date)
		} catch (e: ParseException) {
			TwinLogger.e { "Unable to convert date: ${e.message}" }
		}
		return ""
	}

	/**
	 * Loads url into imgv with the color drawable as both placeholder and error image. Unbranded
	 * URLs are first rewritten to the resized form by imagedimension.
	 */
	private fun foodImage(context: Context, url: String, brandedFood: Boolean, image: Int, imgv: ImageView) {
		var url = url
		if (!brandedFood) url = imagedimension(url)
		val options = RequestOptions()
			.placeholder(image)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.error(image)
		Glide.with(context).load(url).apply(options).into(imgv)
	}

	/**
	 * Keeps up to two decimals and drops trailing zeros: 2.0 gives "2" and 1.5 gives "1.5".
	 */
	fun getQuantityAsString(quantity: Double): String {
		return DecimalFormat("0.##").format(quantity).toString()
	}

	/**
	 * Asks for a 512-wide variant by inserting "-w512" before the extension, so "x.jpg" becomes
	 * "x-w512.jpg". URLs from the two listed hosts are returned untouched.
	 */
	fun imagedimension(url: String): String {
		var resizedUrl = url
		if (url.contains("e5nutrition.com") || url.contains("edamam")) {
			return resizedUrl
		} else if (url.contains("jpeg", true)) {
			resizedUrl = resizedUrl.replace(".jpeg", "-w512.jpeg")
		} else if (url.contains("jpg", true)) {
			resizedUrl = resizedUrl.replace(".jpg", "-w512.jpg")
		} else if (resizedUrl.contains("png", true)) {
			resizedUrl = resizedUrl.replace(".png", "-w512.png")
		}
		return resizedUrl
	}

	/**
	 * Maps the color for one unit of the food onto the rating enum; grey and red both become RED.
	 */
	fun getFoodRatingColor(food: FoodDTO): FoodRatingColor {
		return when (getFoodColor(food, 1.00)) {
			R.color.twins_green -> FoodRatingColor.GREEN
			R.color.twins_yellow -> FoodRatingColor.ORANGE
			else -> {
				FoodRatingColor.RED
			}
		}
	}

	/**
	 * Maps a rating band to a color: (0,1] red, (1,2] yellow, above 2 green, and zero, negatives
	 * or NaN grey.
	 */
	private fun getFoodColor(rating: Double): Int {
		return when {
			rating > 0 && rating <= 1 -> R.color.twins_red
			rating > 1 && rating <= 2 -> R.color.twins_yellow
			rating > 2 -> R.color.twins_green
			else -> R.color.twins_grey
		}
	}

	/**
	 * A foodId of -1 always gives grey. Ratings from 0 to 1 depend on quantity: yellow at or under
	 * pcrQuantity, red above it. Other ratings use the banded overload. Example: rating 0.5 with
	 * pcrQuantity 2 gives yellow at quantity 1.5 and red at quantity 3, while rating 2.5 gives
	 * green.
	 */
	fun getFoodColor(food: FoodDTO, currentQunatity: Double): Int {
		val rating = food.recommendationRating
		val id = food.foodId
		if(id != null && id == -1L){
			return R.color.twins_grey
		}
		return if (rating in 0.0..1.0) {
			if (currentQunatity <= food.pcrQuantity) {
				R.color.twins_yellow
			} else {
				R.color.twins_red
			}
		}else{
			getFoodColor(rating)
		}
	}

	/**
	 * Picks the icon from the color. With no picture the icon is shown directly with no padding;
	 * otherwise it serves as placeholder while the picture loads. Only branded pictures get
	 * IMAGE_PADDING and keep their URL unresized.
	 */
	fun setFoodColor(food: FoodDTO, quantity: Double, imageView: ImageView, context: Context) {
		val isBrandedFood = !food.brand.isNullOrBlank()
		val image = when (getFoodColor(food, quantity)) {
			R.color.twins_green -> R.drawable.ic_green_food
			R.color.twins_yellow -> R.drawable.ic_yellow_food
			R.color.twins_red -> R.drawable.ic_red_food
			else -> R.drawable.ic_grey_food
		}
		if (food.pictureUrl.isNullOrEmpty()) {
			imageView.setPadding(0, 0, 0, 0)
			imageView.setImageResource(image)
		} else {
			val padding = if (isBrandedFood) CompatUtils.dp2px(context, IMAGE_PADDING) else 0
			imageView.setPadding(padding, padding, padding, padding)
			foodImage(context, food.pictureUrl.toString(), isBrandedFood, image, imageView)
		}
	}

	/**
	 * Delegates to the wrapped FoodDTO.
	 */
	fun FoodNlpDTO.getColorText() = food.getColorText()

	/**
	 * Names the food's color at its own quantity; grey maps to "CUSTOM".
	 */
	fun FoodDTO.getColorText(): String {
		return when (getFoodColor(this, quantity)) {
			R.color.twins_green -> "green"
			R.color.twins_yellow -> "orange"
			R.color.twins_red -> "red"
			else -> "CUSTOM"
		}
	}

	/**
	 * Fills missing optional values with defaults: calories 0, rating 0, quantity 1, and -1 for
	 * both pcr fields. With pcrQuantity at -1, a food rated 0 to 1 at any positive quantity colors
	 * red in getFoodColor. The log time is set to now.
	 */
	fun foodToFoodDTO(food: Food): FoodDTO {
		return FoodDTO(
			foodId = food.foodId,
			foodLabel = food.foodLabel,
			brand = food.brand,
			foodLabelWithoutBrand = food.foodLabelWithoutBrand,
			descriptor = food.descriptor ?: "",
			calories = food.calories ?: 0.0,
			points = 0.0,
			measure = food.measure ?: "",
			recommendationRating = food.recommendationRating ?: 0.0,
			recipeLink = food.recipeLink,
			pictureUrl = food.pictureUrl,
			quantity = food.typicalConsumedQuantity ?: 1.0,
			foodLogDateTime = Date(),
			measureList = food.measureList,
			customFoodLog = "",
			hasRecipe = food.hasRecipe,
			pcrRecommendationRating = food.pcrRecommendationRating ?: -1.0,
			pcrQuantity = food.pcrQuantity ?: -1.0,
			typicalConsumedQuantity = food.typicalConsumedQuantity,
			measurement = Measurement(food.measure ?: ""),
			videoUrl = food.videoUrl
		)
	}

	/**
	 * Uses the same mapping as foodToFoodDTO, except that quantity comes from the recent entry's
	 * own quantity and typicalConsumedQuantity and measurement are not passed.
	 */
	fun recentToFoodDTO(food: RecentFood): FoodDTO {
		return FoodDTO(
			foodId = food.foodId,
			foodLabel = food.foodLabel,
			brand = food.brand,
			foodLabelWithoutBrand = food.foodLabelWithoutBrand,
			descriptor = food.descriptor ?: "",
			calories = food.calories ?: 0.0,
			points = 0.0,
			measure = food.measure ?: "",
			recommendationRating = food.recommendationRating ?: 0.0,
			recipeLink = food.recipeLink,
			pictureUrl = food.pictureUrl,
			quantity = food.quantity ?: 1.0,
			foodLogDateTime = Date(),
			measureList = food.measureList,
			customFoodLog = "",
			hasRecipe = food.hasRecipe,
			pcrRecommendationRating = food.pcrRecommendationRating ?: -1.0,
			pcrQuantity = food.pcrQuantity ?: -1.0,
			videoUrl = food.videoUrl
		)
	}

	/**
	 * Rejects null, blank and the literal text "null".
	 */
	fun isValidRecipeLink(foodItem: FoodDTO?): Boolean {
		return foodItem?.recipeLink != null && foodItem.recipeLink != "null" && foodItem.recipeLink!!.isNotBlank()
	}

	/**
	 * && binds tighter than ||, so this is true when hasRecipe is present and true, or when
	 * recipeLink is present, non-empty and not the text "null". A hasRecipe value that is not
	 * boolean throws JSONException.
	 */
	@Throws(JSONException::class)
	fun hasRecipe(foodObj: JSONObject): Boolean {
		return foodObj.has("hasRecipe") && !foodObj.isNull("hasRecipe") && foodObj.getBoolean("hasRecipe") ||
				foodObj.has("recipeLink") && foodObj.get("recipeLink").toString()
					.isNotEmpty() && foodObj.get("recipeLink").toString() != "null"
	}

	/**
	 * True when the flag is set or the link passes isValidRecipeLink.
	 */
	fun checkRecipie(food: FoodDTO?): Boolean {
		return food?.hasRecipe == true || isValidRecipeLink(food)
	}

	/**
	 * Reads time as "HH.mm" turned into a number, so 13.45 means 13:45 and returns LUNCH. An empty
	 * string uses the current time and recurses once. Text that is not a number throws
	 * NumberFormatException, and values outside every band give "".
	 */
	fun getMealType(time: String): String {
		var stringValue = time
		if (stringValue.isEmpty()) {
			val sdf = SimpleDateFormat("HH.mm", Locale.getDefault())
			val dt = Date()
			stringValue = sdf.format(dt)
			return getMealType(stringValue)
		}
		val value = stringValue.toDouble()
		return when (value) {
			in 0.0..11.0 -> "BREAKFAST"
			in 12.01..15.0 -> "LUNCH"
			in 18.01..23.59

			-> "DINNER"

			in 11.01..12.0,
			in 15.01..18.0 -> "SNACK"

			else -> ""
		}
	}

	/**
	 * Gives a sort key for lower-case meal names; unknown names sort first with 0.
	 */
	fun getMealOrder(order: String): Int {
		return when (order) {
			"breakfast" -> 1
			"lunch" -> 2
			"dinner" -> 3
			"snack" -> 4
			else -> 0
		}
	}

	/**
	 * Sets the hour for the meal type and minute 30, then shifts by dayIndex days; seconds and
	 * milliseconds stay from now. Example: "LUNCH" with -1 gives yesterday at 13:30.
	 */
	fun getDefaultMealTime(mealType: String, dayIndex: Int = 0): Date {
		// unknown meal types fall back to the current hour
		var hrsDiff = Date().hours
		when (mealType) {
			"BREAKFAST" -> hrsDiff = 9
			"LUNCH" -> hrsDiff = 13
			"SNACK" -> hrsDiff = 17
			"DINNER" -> hrsDiff = 20
		}
		val cal = Calendar.getInstance()
		cal.set(Calendar.HOUR_OF_DAY, hrsDiff)
		cal.set(Calendar.MINUTE, 30)
		cal.add(Calendar.DATE, dayIndex)
		return cal.time
	}

	/**
	 * Grows a circle from the view's center to a radius equal to its larger side over one second.
	 * The view is made visible first so the reveal can be seen.
	 */
	fun doCircularReveal(background: View) {
		val anim = ViewAnimationUtils.createCircularReveal(
			background,
			background.width / 2,
			background.height / 2,
			0f,
			max(background.width, background.height).toFloat()
		)
		anim.duration = 1000
		anim.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}

			override fun onAnimationEnd(animation: Animator) {}

			override fun onAnimationCancel(animation: Animator) {}

			override fun onAnimationRepeat(animation: Animator) {}
		})
		background.visibility = View.VISIBLE
		anim.start()
	}

	/**
	 * Returns today shifted by dayIndex in ISO "yyyy-MM-dd", free of locale month names.
	 */
	fun getDateStringFromIndex(dayIndex: Int): String {
		val date = Calendar.getInstance()
		date.add(Calendar.DAY_OF_MONTH, dayIndex)
		return SimpleDateFormat("yyyy-MM-dd").format(date.time)
	}

	/**
	 * Reads the whole asset as text. use closes the reader, and an IOException logs and yields
	 * null.
	 */
	fun loadJSONFromAsset(fileName: String, context: Context): String? {
		return try {
			val json = context.applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
			json
		} catch (ex: IOException) {
			TwinLogger.e { "Unable to read JSON asset" }
			null
		}
	}

	/**
	 * The returned Calendar keeps the current time of day.
	 */
	fun getDateFromIndex(dayIndex: Int): Calendar {
		val calendar = Calendar.getInstance()
		calendar.add(Calendar.DAY_OF_MONTH, dayIndex)
		return calendar
	}

	/**
	 * Requests that the keyboard be shown whenever the dialog window gains focus.
	 */
	fun openKeypad(dialog: AlertDialog) {
		dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
	}

	/**
	 * A custom food counts as present when a stored one shares its calendar day, meal type and
	 * customFoodLog text. Throws if prefs or its customFoods list is null, or if either mealTime
	 * is null.
	 */
	fun isAlreadyPresent(customFood: FoodMealTypeDTO): Boolean {
		TwinApplication.prefs?.customFoods!!.let { customFoodList ->
			customFoodList.forEach {
				if (DateUtils.getdate(
						it.mealTime!!,
						"yyyy-MM-dd"
					) == DateUtils.getdate(customFood.mealTime!!, "yyyy-MM-dd") &&
					(it.mealType == customFood.mealType && it.food.customFoodLog == customFood.food.customFoodLog)
				) {
					return true
				}
			}
		}
		return false
	}

	/**
	 * Underlines the first case-insensitive match of searchText and returns null when there is
	 * none. A null choiceName makes the !! throw.
	 */
	fun getUnderLinedText(choiceName: String?, searchText: String): SpannableString? {
		if (choiceName?.contains(searchText, true)!!) {
			val startIndexOfLink = choiceName!!.indexOf(searchText, 0, true)
			val spanText = SpannableString(choiceName)
			spanText.setSpan(
				UnderlineSpan(), startIndexOfLink,
				startIndexOfLink + searchText.length, 0
			)
			return spanText
		}
		return null
	}

	/**
	 * Colors and bolds the first case-insensitive match of text. text must occur in spanText;
	 * otherwise the start index is -1 and setSpan throws.
	 */
	fun getColoredText(context: Context, spanText: String?, text: String, color: Int): SpannableString? {
		val startIndexOfLink = spanText!!.indexOf(text, 0, true)
		val spntxt = SpannableString(spanText)
		spntxt.setSpan(
			ForegroundColorSpan(context.resources.getColor(color)),
			startIndexOfLink, startIndexOfLink + text.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		spntxt.setSpan(
			StyleSpan(Typeface.BOLD), startIndexOfLink,
			startIndexOfLink + text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
		)
		return spntxt
	}

	/**
	 * Removes every ".0", not only a trailing one: "12.0" becomes "12".
	 */
	fun removeDecimalValue(id: String): String {
		return id.replace(".0", "")
	}

	/**
	 * Packs the sensor identity with each record converted by Jackson into a string map. "data"
	 * holds an array of those maps in record order.
	 */
	fun getSensorvalues(sensorModelName: String, sensorIdentifier: String, recordList: List<RecordDTO>): HashMap<String, Any> {
		val mapper = ObjectMapper()
		val datasensor = HashMap<String, Any>()
		datasensor["sensorModelName"] = sensorModelName
		datasensor["sensorIdentifier"] = sensorIdentifier
		val data = recordList.map {
			mapper.convertValue(it, Map::class.java) as Map<String, String>
		}.toTypedArray()
		datasensor["data"] = data
		return datasensor
	}

	/**
	 * Joins a random positive long and the current epoch milliseconds with "_".
	 */
	fun getNewSessionId(): String {
		return (1L..Long.MAX_VALUE).random().toString() + "_" + Date().time
	}

	/**
	 * Copies chat user names and phone numbers from the stored user details into ChatUtils. It
	 * also sets the doctor and coach display names on ChatActivity.Users, using string resources
	 * when names are missing. The coach phone number is stored only when a coach chat user name
	 * exists. Absent values are skipped rather than cleared.
	 */
	fun setChatUtilsValues(context: Context) {
		TwinApplication.prefs?.userDetails?.chatUserName?.let {
			ChatUtils.setChatContactUserName(context, ChatActivity.Users.Client, it)
		}
		TwinApplication.prefs?.userDetails?.doctorChatUserName?.let {
			ChatUtils.setChatContactUserName(
				context,
				ChatActivity.Users.Doctor,
				it
			)
		}
		TwinApplication.prefs?.userDetails?.doctorPhonenumber?.let {
			ChatUtils.setChatContactPhoneNumOnPreference(
				context,
				ChatActivity.Users.Doctor,
				it
			)
		}
		var name: String? = null
		name = if (TwinApplication.prefs?.userDetails?.doctorName.isNullOrEmpty()) {
			context.getString(R.string.chat_doctor_name)
		} else {
			TwinApplication.prefs?.userDetails?.doctorName
		}
		ChatActivity.Users.Doctor.value.mName = name!!
		TwinApplication.prefs?.userDetails?.coachChatUserName?.let {
			ChatUtils.setChatContactUserName(
				context,
				ChatActivity.Users.Coach,
				it
			)
			val coachPhoneNumber: String? = TwinApplication.prefs?.userDetails?.coachPhonenumber
			if (!coachPhoneNumber.isNullOrEmpty()) {
				ChatUtils.setChatContactPhoneNumOnPreference(context, ChatActivity.Users.Coach, coachPhoneNumber)
			}
		}
		val coachName: Any? = if (TwinApplication.prefs?.userDetails?.coachName.isNullOrEmpty()) {
			context.getString(R.string.chat_coach_name)
		} else {
			TwinApplication.prefs?.userDetails?.coachName
		}
		ChatActivity.Users.Coach.value.mName = coachName.toString()
	}

	/**
	 * True only for a non-blank string that URLUtil accepts as a URL.
	 */
	fun isNotEmptyVideoUrlString(datastring: String?) = !datastring.isNullOrEmpty()
			&& !datastring.isBlank() && URLUtil.isValidUrl(datastring)

	/**
	 * Joins with "\n \n" and then trims the last two characters, so ["a","b"] gives "a\n \nb\n".
	 * An empty array makes substring throw, since the end index becomes -2.
	 */
	fun arrayToString(reason: Array<String>): CharSequence {
		val stringBuilder = StringBuilder()
		for (s in reason) {
			stringBuilder.append(s).append("\n \n")
		}
		return stringBuilder.toString().substring(0, stringBuilder.length - 2)
	}

	/**
	 * On Lollipop and later, draws the toolbar background behind a transparent status bar, except
	 * on the tutorial and suspended screens.
	 */
	fun setStatusBarGradiant(
		activity: Activity
	) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity !is SlidingTutorialsActivity
			&& activity !is SuspendedActivity
		) {
			val window = activity.window
			val background = ContextCompat.getDrawable(activity, R.drawable.toolbar_background)
			window.statusBarColor = ContextCompat.getColor(activity, R.color.transparent)
			window.setBackgroundDrawable(background)
		}
	}

	/**
	 * Asks Play Services whether high-accuracy location settings are met. The interval values only
	 * describe the request being checked; no location updates are started.
	 */
	fun enableLocation(activity: Activity) {
		val locationRequest = LocationRequest.create()
		locationRequest.interval = 10000
		locationRequest.fastestInterval = 5000
		locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
		val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
		val task = LocationServices.getSettingsClient(activity)
			.checkLocationSettings(builder.build())
		task.addOnSuccessListener(activity) {
			// All location settings are satisfied.
		}
		// REQUEST_CHECK_SETTINGS_GPS identifies the settings dialog result in onActivityResult.
		// Failures that are not resolvable are dropped.
		task.addOnFailureListener(activity) { e ->
			if (e is ResolvableApiException) { // Location settings are not satisfied, but this can be fixed
				// by showing the user a dialog.
				try { // Show the dialog by calling startResolutionForResult().
					e.startResolutionForResult(
							activity,
							Constants.REQUEST_CHECK_SETTINGS_GPS
						)
				} catch (sendEx: IntentSender.SendIntentException) { // Ignore the error.
				}
			}
		}
	}

	/**
	 * Swaps a leading minus for a space and leaves any other text as is. newText must be
	 * non-empty, or indexing throws.
	 */
	fun removeIllegalText(newText: String): String {
		if (newText[0] == '-') {
			return newText.replaceFirst('-', ' ')
		}
		return newText
	}

	/**
	 * While the item animator runs, fills the whole list with the swipe background so that gaps
	 * left by removed rows show the same color. It shares the lazily built drawables with
	 * onChildDrawSwipe.
	 */
	fun setUpAnimationDecoratorHelper(context: Context, view: RecyclerView) {
		view.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
				// paint the swipe background behind the items while the list is animating
				if (parent.itemAnimator?.isRunning == true) {
					if (!initiated) {
						init(context)
					}
					background?.setBounds(0, 0, parent.width, parent.height)
					background?.draw(c)
				}
				super.onDraw(c, parent, state)
			}
		})
	}

	/**
	 * Draws a diagonal gradient from the top-left corner to (width, height) between two fixed
	 * colors, clamped beyond the ends.
	 */
	fun getGradientPaint(width: Float, height: Float): LinearGradient {
		return LinearGradient(
			0f, 0f, width, height,
			intArrayOf(
				Color.parseColor("#FFFF008C"),
				Color.parseColor("#FFFF9400")
			),
			null, Shader.TileMode.CLAMP
		)
	}

	/**
	 * Compares the short display names of the stored user zone and the device zone. A blank user
	 * name forces the popup, and equal names hide it. Otherwise it shows when never dismissed (-1
	 * stored by clearTZInfo), when 48 hours (172800 seconds) have passed since dismissal, or when
	 * the device zone differs from the one recorded at dismissal. Throws if prefs or its timestamp
	 * is null.
	 */
	fun shouldShowTimezoneChangePopup(): Boolean {
		val userZoneString = TwinApplication.prefs?.userDetails?.timeZoneId
		val userDisplayname = SimpleTimeZone(
			0, userZoneString
		).getDisplayName(false, SimpleTimeZone.SHORT)

		if (userDisplayname.isNullOrBlank()) {
			return true
		}
		val defaultZoneString = Calendar.getInstance().timeZone.id
		val defaultDisplayName = SimpleTimeZone(
			0, defaultZoneString
		).getDisplayName(false, SimpleTimeZone.SHORT)

		if (userDisplayname == defaultDisplayName) {
			return false
		} else {
			val lastTimestamp = TwinApplication.prefs?.lastDismissedTimeStamp
			val lastTimeZone = TwinApplication.prefs?.lastDismissedTimeZone
			val currentTimestamp = Date().time
			val timestampDiffInMills = currentTimestamp.minus(lastTimestamp!!)
			val diffInSeconds: Long =
				TimeUnit.SECONDS.convert(timestampDiffInMills, TimeUnit.MILLISECONDS)

			// Example: a dismissal 30 hours ago for the same device zone gives false; 50 hours
			// gives true.
			return if (lastTimestamp < 0.toLong() || diffInSeconds >= 48 * 60 * 60 ||
				lastTimeZone != defaultDisplayName) {
				true
			} else {
				false
			}
		}
	}

	/**
	 * forTimezone must be the same short display name that shouldShowTimezoneChangePopup compares
	 * against, or the dismissal never matches.
	 */
	fun didCancelTZUpdate(forTimezone: String) {
		TwinApplication.prefs?.lastDismissedTimeZone = forTimezone
		TwinApplication.prefs?.lastDismissedTimeStamp = Date().time
	}

	/**
	 * -1 marks "never dismissed", which shouldShowTimezoneChangePopup treats as show.
	 */
	fun clearTZInfo() {
		TwinApplication.prefs?.lastDismissedTimeStamp = -1L
		TwinApplication.prefs?.lastDismissedTimeZone = null
	}

	/**
	 * Summarizes the foods of today's meal that matches the action type, read from SessionStorage.
	 * Unknown types or no stored meal give "".
	 */
	fun getActionCardFoods(actions: ActionModel, isPast: Boolean): String {
		val actionSelected: MealSelectedData? = SessionStorage.currentDayMeal.value
		val action = actionSelected?.currentDayMeal

		var foods = ""
		action?.let { it ->
			when (actions.type) {
				"LUNCH" -> {
					foods = getFoods("LUNCH", it, isPast)
				}
				"DINNER" -> {
					foods = getFoods("DINNER", it, isPast)
				}
				"BREAKFAST" -> {
					foods = getFoods("BREAKFAST", it, isPast)
				}
				"SNACK" -> {
					foods = getFoods("SNACK", it, isPast)
				}
			}
		}
		return foods
	}

	/**
	 * Uses the first meal of the given type. Past days list food logs and other days list planned
	 * foods, preferring custom text over the label. At most two names are kept, and "..." marks a
	 * list of more than two. Example: three logs A, B, C give "A,B...", while planned foods give
	 * "A, B...".
	 */
	private fun getFoods(type: String, mealList: List<NewMealPlanDTO>, isPast: Boolean): String {
		var i = 0
		var food = ""
		val listMeal = mealList.filter {
			it.mealType == type
		}
		if (listMeal.isNotEmpty()) {
			if (isPast) {
				val foodLogList = listMeal[0].foodLogDTOS
				if (foodLogList != null) {
					i = foodLogList.size
					for (foodLog in foodLogList) {
						var foodVal = ""
						foodVal =
							if (foodLog.customFoodLog.isNullOrEmpty()) foodLog.food?.foodLabel!! else foodLog.customFoodLog!!
						if (food.isEmpty()) food = foodVal
						else {
							food = "$food,$foodVal"
							break
						}
					}
				}
			} else {
				val foodPlanList = listMeal[0].foodPlanDTOS
				if (foodPlanList != null) {
					i = foodPlanList.size
					for (foodplan in foodPlanList) {
						var foodVal = ""
						foodVal =
							if (foodplan.food.customFoodLog.isNullOrEmpty()) foodplan.food.foodLabel else foodplan.food.customFoodLog
						if (food.isEmpty()) food = foodVal
						else {
							food = "$food, $foodVal"
							break
						}
					}
				}
			}
		}
		return if (i > 2) "$food..." else food
	}

	/**
	 * Returns a 30-day ISO window ending the day before nutritionDayIndex, so index 0 gives 30
	 * days ago through yesterday. A null index gives two empty strings.
	 */
	fun getStartEndDates(region: String): Pair<String, String> {
		val endValue = TwinApplication.prefs?.nutritionDayIndex
		if (endValue == null)
			return Pair("", "")
		else {
			val endDate = Calendar.getInstance().apply { add(Calendar.DATE, endValue - 1) }
			val startDate = Calendar.getInstance().apply { add(Calendar.DATE, endValue - 30) }
			val startDateString = SimpleDateFormat("yyyy-MM-dd").format(startDate.time)
			val endDateString = SimpleDateFormat("yyyy-MM-dd").format(endDate.time)
			return Pair(startDateString, endDateString)
		}
	}

	/**
	 * Labels an ISO date "Today", "Yesterday" or its weekday name in the default locale. An
	 * unparsable date throws ParseException.
	 */
	fun getDayOfWeek(date: String, region: String): String {
		val format = SimpleDateFormat("yyyy-MM-dd")
		val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
		val yesterdayDate = format.format(yesterday.time)
		val currentDate = Calendar.getInstance().run {
			format.format(time)
		}
		val newDate = if (currentDate == date) {
			"Today"
		} else if (yesterdayDate == date) "Yesterday"
		else SimpleDateFormat("EEEE").format(SimpleDateFormat("yyyy-MM-dd").parse(date).time)
		return newDate
	}

	/**
	 * Reformats ISO "yyyy-MM-dd" to "dd-MMM".
	 */
	fun getDateMonth(date: String, region: String): String {
		return SimpleDateFormat("dd-MMM").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
	}

	/**
	 * Picks the largest unit: more than 24 hours gives whole days, then hours, minutes and
	 * seconds, with the singular form for 1. Example: 30 hours gives "1 day", exactly 24 hours
	 * gives "24 hours", and 90 minutes gives "1 hour".
	 */
	fun getTimeDiffStringFromNow(date: Date): String {
		val now = Calendar.getInstance().time

		var seconds = (now.time - date.time) / 1000
		var hours = (seconds / 3600).toInt()
		seconds %= 3600
		var minutes = (seconds / 60).toInt()
		seconds %= 60

		return when {
			hours > 24 -> {
				val delta = hours / 24
				if (delta == 1) {
					"1 day"
				} else {
					"$delta days"
				}
			}

			hours > 0 -> {
				if (hours == 1) {
					"1 hour"
				} else {
					"$hours hours"
				}
			}

			minutes > 0 -> {
				if (minutes == 1) {
					"1 minute"
				} else {
					"$minutes minutes"
				}
			}

			else -> {
				if (seconds == 1L) {
					"1 second"
				} else {
					seconds.toString() + " seconds"
				}
			}
		}
	}

	/**
	 * Reads the stored count, then the indexed name and address keys, skipping slots whose name is
	 * missing or empty.
	 */
	fun getPairedMetersList(context: Context): List<PairedBLEDevices> {
		var pairedMeterList = arrayListOf<PairedBLEDevices>()
		val meterCount = SharePreferencesUtils.getValueFromSharedPreferences(context, "BLE_PAIRED_METER_COUNT", 0) as Int
		for (index in 0 until meterCount) {
			val nameKey = "BLE_PAIRED_METER_NAME_" + index
			val addrKey = "BLE_PAIRED_METER_ADDR_" + index
			val deviceName = SharePreferencesUtils.getValueFromSharedPreferences(context, nameKey, "").toString()
			val deviceAddr = SharePreferencesUtils.getValueFromSharedPreferences(context, addrKey, "").toString()

			if (SharePreferencesUtils.checkSharedPreferencesKey(context, nameKey) && !TextUtils.isEmpty(deviceName)) {
				pairedMeterList.add(PairedBLEDevices(deviceName, deviceAddr))
			}
		}
		return pairedMeterList
	}

	/**
	 * Blanks slots 0 to 9 first so that stale entries from a longer old list do not remain. Then
	 * it writes the new list from index 0 and stores its size.
	 */
	fun updateDeviceList(newList: List<PairedBLEDevices>, context: Context) {
		for (index in 0..9) {
			val nameKey = "BLE_PAIRED_METER_NAME_" + index
			val addrKey = "BLE_PAIRED_METER_ADDR_" + index
			SharePreferencesUtils.setValueToSharedPreferences(context, nameKey, "")
			SharePreferencesUtils.setValueToSharedPreferences(context, addrKey, "")
		}
		for (index in newList.indices) {
			val nameKey = "BLE_PAIRED_METER_NAME_" + index
			val addrKey = "BLE_PAIRED_METER_ADDR_" + index
			SharePreferencesUtils.setValueToSharedPreferences(context, nameKey, newList[index].deviceName)
			SharePreferencesUtils.setValueToSharedPreferences(context, addrKey, newList[index].deviceAddr)
		}
		SharePreferencesUtils.setValueToSharedPreferences(context, "BLE_PAIRED_METER_COUNT", newList.size)
	}

	/**
	 * Returns false, with a log, when the device has no Bluetooth adapter.
	 */
	fun isBLEenabled(): Boolean {
		val mBluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
			?: run {
				TwinLogger.e { "Bluetooth is not supported on this device" }
				return false
			}
		return mBluetoothAdapter.isEnabled
	}

	/**
	 * Creating the temporary PDF URI first acts as a gate: if it fails, no intent is built. One
	 * targeted intent is collected per handling app; the last becomes the chooser's main target
	 * and the rest are offered as initial intents. Returns null when no app handles the request.
	 */
	fun getPickFileIntent(context: Context): Intent? {
		return if (getFileUri(context) != Uri.EMPTY) {
			var intents: MutableList<Intent> = java.util.ArrayList()
			val mimeTypes = arrayOf("application/pdf", "image/*")
			val captureIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
				.apply {
					type = ("*/*")
					putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
				}
			intents = addIntentsToList(context, intents, captureIntent)
			if (intents.size > 0) {
				val chooserIntent = Intent.createChooser(
					intents.removeAt(intents.size - 1),
					context.getString(R.string.select_file)
				)
				chooserIntent?.putExtra(
					Intent.EXTRA_INITIAL_INTENTS,
					intents.toTypedArray<Parcelable>()
				)
				chooserIntent
			} else {
				null
			}
		} else {
			null
		}
	}

	/**
	 * Offers gallery pick and camera capture, with the capture intent writing to the FileProvider
	 * URI for fileName. Capture handlers are added last, so the chooser's main target is a camera
	 * app when one exists.
	 */
	fun getPickImageIntent(context: Context?, fileName: String = "Image_Tmp.jpg"): Intent? {
		return if (context != null && getImageUri(context, fileName) != Uri.EMPTY) {
			var intents: MutableList<Intent> = java.util.ArrayList()
			val galleryIntent = Intent(
				Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			)
			val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				.apply { putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(context, fileName)) }
			intents = addIntentsToList(
				context, intents, galleryIntent
			)
			intents = addIntentsToList(context, intents, captureIntent)
			if (intents.size > 0) {
				val chooserIntent = Intent.createChooser(
					intents.removeAt(intents.size - 1),
					context.getString(R.string.select_capture_image)
				)
				chooserIntent?.putExtra(
					Intent.EXTRA_INITIAL_INTENTS,
					intents.toTypedArray<Parcelable>()
				)
				chooserIntent
			} else {
				null
			}
		} else {
			null
		}
	}

	/**
	 * The authority must match the one the FileProvider is declared with. Uri.EMPTY signals that
	 * no file could be made.
	 */
	private fun getImageUri(context: Context?, fileName: String = "Image_Tmp.jpg"): Uri {
		val imageFile = getImageFile(context, fileName)
		return if (context != null && imageFile != null) FileProvider.getUriForFile(context,
			"com.brabenex.v2" + context.getString(R.string.file_provider_name), imageFile
		) else Uri.EMPTY
	}

	private fun getFileUri(context: Context?): Uri {
		val pdfFile = getPDFFile(context)
		return if (context != null && pdfFile != null) FileProvider.getUriForFile(context,
			"com.brabenex.v2" + context.getString(R.string.file_provider_name), pdfFile
		) else Uri.EMPTY
	}

	/**
	 * Copies intent once per resolving activity, pinned to that activity's package, appends each
	 * copy to list and returns it.
	 */
	private fun addIntentsToList(
		context: Context,
		list: MutableList<Intent>,
		intent: Intent
	): MutableList<Intent> {
		val resInfo = context.packageManager.queryIntentActivities(intent, 0)
		for (resolveInfo in resInfo) {
			val packageName = resolveInfo.activityInfo.packageName
			val targetedIntent = Intent(intent)
			targetedIntent.setPackage(packageName)
			list.add(targetedIntent)
		}
		return list
	}

	/**
	 * Creates the app's DCIM folder and an empty file in it if absent. Returns null when there is
	 * no Context or when the name resolves outside the folder, such as "../x".
	 */
	fun getImageFile(context: Context?, fileName: String = "Image_Tmp.jpg"): File? {
		context?.let {
			val path = (context.getExternalFilesDir(Environment.DIRECTORY_DCIM)).toString()
			val imageFile = File(path)
			imageFile.mkdirs()
			val target = File(imageFile, fileName)
			if (!isInsideDirectory(imageFile, target)) {
				return null
			}
			return target.also { imgFile ->
				imgFile.createNewFile()
			}
		}
		return null
	}

	/**
	 * Works like getImageFile, but in the Documents folder and with a PDF default name.
	 */
	fun getPDFFile(context: Context?, fileName: String = "File_Tmp.pdf"): File? {
		context?.let {
			val path = (context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)).toString()
			val pdfFile = File(path)
			pdfFile.mkdirs()
			val target = File(pdfFile, fileName)
			if (!isInsideDirectory(pdfFile, target)) {
				return null
			}
			return target.also { pf ->
				pf.createNewFile()
			}
		}
		return null
	}

	/**
	 * Canonical paths resolve ".." and links. Appending the separator stops a sibling such as
	 * "dir2" from matching "dir", and also rejects the folder itself.
	 */
	private fun isInsideDirectory(dir: File, file: File): Boolean {
		val basePath = dir.canonicalFile.path
		val targetPath = file.canonicalFile.path
		return targetPath.startsWith(basePath + File.separator)
	}

	/**
	 * Prefers the provider's display name for content URIs and otherwise takes the last path
	 * segment. Throws if neither yields a name, since the path is dereferenced with !!.
	 */
	private fun getFileName(context: Context?, uri: Uri): String {
		var result: String? = null
		if (uri.scheme == "content") {
			context?.contentResolver?.query(uri, null, null, null, null).use {cursor ->
				if (cursor != null && cursor.moveToFirst()) {
					result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
				}
			}
		}
		if (result == null) {
			result = uri.path
			val cut = result!!.lastIndexOf('/')
			if (cut != -1) {
				result = result!!.substring(cut + 1)
			}
		}
		return result!!
	}

	/**
	 * Copies the URI's content into the Documents folder under its own name. An IOException is
	 * logged and gives null.
	 */
	fun getFileFromUri(context: Context?, uri: Uri): File? {
		val fileName = getFileName(context, uri)
		val file = getPDFFile(context, fileName)

		if (context != null && file != null) {
			try {
				context.contentResolver.openInputStream(uri)?.use { inputStream ->
					FileOutputStream(file).use { outputStream ->
						inputStream.copyTo(outputStream)
					}
				}
				return file
			} catch (e: IOException) {
				TwinLogger.e { "Unable to copy $uri: ${e.message}" }
			}
		}
		return null
	}

	/**
	 * Image counterpart of getFileFromUri, using the DCIM folder; here I/O failures reach the
	 * caller.
	 */
	fun getImageFromFileUri(context: Context?, uri: Uri): File? {
		val fileName = getFileName(context, uri)
		val file = getImageFile(context, fileName)

		if (context != null && file != null) {
			context.contentResolver.openInputStream(uri)?.use { inputStream ->
				FileOutputStream(file).use { outputStream ->
					inputStream.copyTo(outputStream)
				}
			}
			return file
		}
		return null
	}

	/**
	 * Writes the response body to a file in the folder and returns its file URI. A null body, an
	 * empty name or any exception gives null, and exceptions are logged.
	 */
	fun saveFile(
		body: ResponseBody?, pathWhereYouWantToSaveFile: File,
		fileName: String
	): Uri? {
		if (body == null)
			return null
		var input: InputStream? = null
		try {
			if (fileName.isEmpty()) {
				return null
			}
			val futureStudioIconFile = File(pathWhereYouWantToSaveFile, fileName)
			input = body.byteStream()
			FileOutputStream(futureStudioIconFile).use { it ->
				input.use { input ->
					input?.copyTo(it)
				}
			}
			return Uri.fromFile(futureStudioIconFile)
		} catch (e: Exception) {
			Log.e("saveFile", e.toString())
			return null
		} finally {
			input?.close()
		}
	}

	/**
	 * Thumb color bands: 0 grey, 1 to 40 red, 41 to 69 yellow, anything else green.
	 */
	fun setThumb(progress: Int, seekbar: SeekBar, context: Context) {
		if (progress == 0) {
			seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.circle_grey)
		} else if (progress in 0..40) {
			seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.circle_red)
		} else if (progress in 41..69) {
			seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.circle_yellow)
		} else {
			seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.circle_green)
		}
	}

	/**
	 * A zero score hides the bar; any other score animates progress from 0 over one second,
	 * slowing at the end.
	 */
	fun animateProgression(progress: Int, impactScoreSeekbar: SeekBar, context: Context) {
		setThumb(progress, impactScoreSeekbar, context)
		if (progress == 0) {
			impactScoreSeekbar.visibility = View.GONE
		} else {
			val animation = ObjectAnimator.ofInt(impactScoreSeekbar, "progress",
				0, progress)
			animation.duration = 1000
			animation.interpolator = DecelerateInterpolator()
			animation.start()
			impactScoreSeekbar.clearAnimation()
		}
		impactScoreSeekbar.setOnTouchListener(object : View.OnTouchListener {
			// consume touches so the seek bar only displays the score
			override fun onTouch(v: View, event: MotionEvent): Boolean = true
		})
	}

	/**
	 * Missing user details count as India.
	 */
	fun isRegionIndia(): Boolean {
		val info = TwinApplication.prefs?.userDetails
		return info == null || info.region == "INDIA"
	}

	/**
	 * Returns "kg" for India, "lb" otherwise, and "" when no details are stored.
	 */
	fun getWeightUnit(): String {
		val info = TwinApplication.prefs?.userDetails ?: return ""
		return if (info.region == "INDIA") {
			"kg"
		} else {
			"lb"
		}
	}

	/** The form most callers read [getPLatformUrl] in. */
	val pLatformUrl: String
		/**
		 * JvmName gives Java callers platformUrl(), because the default getter name would clash
		 * with getPLatformUrl.
		 */
		@JvmName("platformUrl") get() = getPLatformUrl()

	/**
	 * A session value wins when set; otherwise the build-time URL is used, with a fixed fallback
	 * when that is empty.
	 */
	fun getPLatformUrl(): String {
		return if (SessionStorage.platformUrl.isNullOrEmpty()) {
			// The setting twin.server.url points the app at a server of its own (BuildConfigModule).
			BuildConfig.SERVER_URL.ifEmpty { "https://platform.example" }
		} else {
			SessionStorage.platformUrl!!
		}
	}

	/**
	 * Streams the body into a URI opened through the ContentResolver. A null URI, no stream or an
	 * IOException gives null; otherwise insertUri is returned.
	 */
	fun saveFileNewWay(contentResolver: ContentResolver, insertUri: Uri?, body: ResponseBody): Uri? {
		if (insertUri == null)
			return null

		var os: OutputStream? = null
		var `is`: InputStream? = null
		try {
			os = contentResolver.openOutputStream(insertUri)
			if (os == null) {
				return null
			}
			val input = body.byteStream()
			`is` = input
			os.use { output ->
				input.copyTo(output)
				output.flush()
			}
		} catch (ex: IOException) {
			return null
		} finally {
			os?.close()
			`is`?.close()
		}

		return insertUri
	}

	/**
	 * Converts bytes to whole mebibytes with two truncating divisions: 5,500,000 bytes gives 5371
	 * KiB and then 5.
	 */
	fun getFolderSizeLabel(file: File?): Long? {
		val size = getFolderSize(file) / 1024
		return size / 1024
	}

	/**
	 * Sums file lengths recursively. A null file counts as 0, and an unreadable folder makes
	 * listFiles()!! throw.
	 */
	private fun getFolderSize(file: File?): Long {
		var size: Long = 0
		if (file?.isDirectory == true) {
			for (child in file.listFiles()!!) {
				size += getFolderSize(child)
			}
		} else {
			size += file?.length() ?: 0
		}
		return size
	}

	/**
	 * True only when the vitals nav host exists and its child back stack holds exactly one entry.
	 */
	fun isLastFragment(requireActivity: FragmentActivity): Boolean {
		val backStackCount = requireActivity.supportFragmentManager.findFragmentById(R.id.nav_host_vitals_fragment)
			?.childFragmentManager?.backStackEntryCount

		return if (backStackCount == null || backStackCount != 1) {
			TwinLogger.i { "Not the last fragment in the vitals back stack" }
			false
		} else {
			TwinLogger.i { "Last fragment in the vitals back stack" }
			true
		}
	}
}
