/*
 * Shows foods for review under meal header rows. The rows live in the mutable nlpFood list, and
 * isHeader marks each one as a header or a food, which become view types 0 and 1. Binding a row
 * attaches text watchers, time pickers and the measure bottom sheet, and each edit writes straight
 * back into that row's FoodNlpDTO and FoodDTO. Header and food rows share one selectedPosition, so
 * only one time picker card is open at a time, and each open or close rebinds every row to
 * collapse the rest. updateReviewList merges a fresh row list into the current one, while removals
 * go to the listener for a saved log or through SessionStorage.mealSelectedList otherwise.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.customview.TwinTimePicker
import com.brabenex.datamodel.ErrorLevel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.ReviewFoodDTO
import com.brabenex.model.TimesetModel
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.util.Utils
import com.brabenex.view.activity.IScrollItem
import com.brabenex.view.activity.ReviewFoodsActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * listener and scrollListener both take the activity: removals and log deletions are reported to
 * listener, and scroll requests go to scrollListener or to its copy mScrollListener.
 */
@Suppress("NAME_SHADOWING", "MemberVisibilityCanBePrivate")
class ReviewFoodAdapter(
    val context: Context,
    val foodLogId: Long,
    var nlpFood: MutableList<ReviewFoodDTO>,
    var mealType: String,
    var listener: ReviewFoodsActivity,
    var scrollListener: ReviewFoodsActivity,
    private var previousPosition: Int
) : RecyclerView.Adapter<ReviewFoodAdapter.ViewHolder>() {

    /**
     * Meal names passed along in each TimesetModel built by onTimeChange.
     */
    private val mealArray = arrayOf("BREAKFAST", "LUNCH", "SNACK", "DINNER")
    /**
     * Labels "0" to "50", so a whole-quantity picker index equals the whole quantity, as long as
     * the picker's maxValue stays MAX_QUANTITY.
     */
    private val quantityArray: Array<String> = (0..MAX_QUANTITY).map { it.toString() }.toTypedArray()
    private val subQuantityArray = arrayOf(".00", ".25", ".50", ".75")
    /**
     * Adapter position whose time picker card is open, or null when none; header and food rows
     * share it, so opening one closes any other on the rebind that follows.
     */
    private var selectedPosition: Int? = null
    private var isHeader: Boolean = false
    /**
     * A single dialog reused for every measure sheet: showMeasureDialog replaces its content each
     * time and handleClick dismisses it.
     */
    private var mMeasureBottomSheet: BottomSheetDialog? = null
    /**
     * Assigned from scrollListener in init; food time taps scroll through this field, header taps
     * through scrollListener itself.
     */
    private lateinit var mScrollListener: IScrollItem
    companion object {
        /**
         * Upper bound of the whole-quantity picker and the last label in quantityArray.
         */
        private const val MAX_QUANTITY = 50

        /**
         * The measure sheet's done tap, which ReviewFoodClickListener hands on: the boxes hold the
         * picked measure, whole quantity and fraction.
         */
        @Suppress("UNCHECKED_CAST")
        fun handleClick(
            selectedMeasureRef: Ref.ObjectRef<*>, quantityRef: Ref.ObjectRef<*>, subQuantityRef: Ref.ObjectRef<*>,
            holder: ViewHolder, food: FoodDTO, adapter: ReviewFoodAdapter, position: Int, sheetView: View, v: View?
        ) {
            // Unboxes the values at tap time; the measure may be null when the measure list has no
            // entry at the picker's index and logMeasure is null.
            val selectedMeasure = selectedMeasureRef.element as String?
            val quantityBox = quantityRef as Ref.ObjectRef<Double?>
            val subQuantity = subQuantityRef.element as Double?
            if (quantityBox.element != null && subQuantity != null) {
                // Picking "Other", in any letter case, clears and unlocks the measure field and
                // raises the keyboard; the measure text watcher then copies what is typed into the
                // row.
                if (selectedMeasure.equals("Other", true)) {
                    holder.foodMeasure.isEnabled = true
                    holder.foodMeasure.setText("")
                    holder.foodMeasure.requestFocus()
                    val inputMethodManager: InputMethodManager =
                        holder.foodMeasure.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                } else {
                    // A listed measure locks the field and shows the pick; setText also fires the
                    // measure watcher of the row this holder is bound to.
                    holder.foodMeasure.isEnabled = false
                    holder.foodMeasure.setText(selectedMeasure)
                }
                // Whole part plus fraction, e.g. 2.0 + 0.25 = 2.25; checkAndUpdateFoodQuantity
                // then raises anything under 0.25 to 1.0.
                quantityBox.element = quantityBox.element!!.plus(subQuantity)
                quantityBox.element?.let { quantity ->
                    adapter.checkAndUpdateFoodQuantity(
                        food, sheetView, quantity,
                        holder
                    )
                }
            }
            // Runs whether or not the branch above did, so the field text, picked or typed
            // earlier, becomes the measure of both the food and the row at position.
            food.logMeasure = holder.foodMeasure.text.toString()
            food.measure = holder.foodMeasure.text.toString()
            adapter.nlpFood[position].foodNlpDTO.measure = holder.foodMeasure.text.toString()
            adapter.mMeasureBottomSheet!!.dismiss()
        }
    }
    init {
        // Built once with the adapter's context; showMeasureDialog only swaps its content view.
        mMeasureBottomSheet = BottomSheetDialog(context)
        mScrollListener = scrollListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 0 from getItemViewType is a header; every other type gets the food layout.
        // Both use ViewHolder, so views missing from a layout are null.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_food_header, parent, false)
            return ViewHolder(view)
        }
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_food_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = nlpFood.size


    /**
     * Counts food rows of the given meal type, skipping headers; setValues shows a food's time
     * only when this is above one.
     */
    private fun getCount(mealType: String): Int {
        return nlpFood.filter {
            it.foodNlpDTO.mealType == mealType && !it.isHeader
        }.size
    }

    override fun getItemViewType(position: Int): Int {
        if (nlpFood[position].isHeader) {
            return 0
        }
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The FoodNlpDTO and its food are read for header rows too, so headers must carry both.
        val foodNlpDTO = nlpFood[position].foodNlpDTO
        val mealTime = nlpFood[position].mealDate
        val food = foodNlpDTO!!.food
        val measureList = food.measureList.filter { it.isNotEmpty() }
        // A missing meal type is derived from the log time as unpadded "hours.minutes" text, e.g.
        // 8:05 gives "8.5"; a null log time gives "null.null".
        if (foodNlpDTO.mealType.isNullOrEmpty()) {
            foodNlpDTO.mealType = Utils.getMealType(food.foodLogDateTime?.hours.toString() + "." + food.foodLogDateTime?.minutes.toString())
        }

        // A zero quantity on the food takes the parsed quantity when that is positive, else 1.0,
        // e.g. 0.0 and 2.5 gives 2.5, and 0.0 and 0.0 gives 1.0. This writes into the model on
        // every bind.
        if (food.quantity == 0.0 && foodNlpDTO.quantity > 0.0) {
            food.quantity = foodNlpDTO.quantity
        } else if (food.quantity == 0.0) {
            food.quantity = 1.0
        }
        // Watchers are reset before the row type is checked, for headers as well, whose layout may
        // lack the measure and notes fields.
        setTextWatchers(holder, position)
        if (getItemViewType(position) == 0) {
            // Rows other than the selected one hide their picker card, while the selected row
            // keeps the visibility its click set.
            if (selectedPosition == null || position != selectedPosition) {
                holder.mealTimeView.visibility = View.GONE
            }
            setHeader(nlpFood[position], holder)
            setHeaderClickListeners(holder, position, mealTime, food, foodNlpDTO)

        } else {
            if (selectedPosition == null || position != selectedPosition) {
                holder.foodTimeView.visibility = View.GONE
            }
            setValues(food, holder, foodNlpDTO, position, mealTime)
            dateValidations(foodNlpDTO, holder)
        }


    }

    /**
     * Detaches the watchers from the previous bind first; otherwise a recycled holder would keep
     * copying edits into the row it showed before.
     */
    private fun setTextWatchers(holder: ViewHolder, position: Int) {
        holder.measureWatcher?.let { holder.foodMeasure?.removeTextChangedListener(it) }
        holder.notesWatcher?.let { holder.foodNotes?.removeTextChangedListener(it) }
        val measureWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                TwinLogger.d { "before text changed in custom measure" }
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                TwinLogger.d { "on text changed in custom measure" }
            }

            // Each measure change, typed or set with setText, goes into the food's logMeasure and
            // measure and the row's measure, at the position captured when the row was bound; the
            // size check skips rows removed since then.
            override fun afterTextChanged(measureText: Editable?) {
                if (position < nlpFood.size) {
                    val foodNlp = nlpFood[position].foodNlpDTO
                    foodNlp.food.logMeasure = measureText.toString()
                    foodNlp.food.measure = measureText.toString()
                    foodNlp.measure = measureText.toString()
                }
            }
        }
        holder.measureWatcher = measureWatcher
        holder.foodMeasure?.addTextChangedListener(measureWatcher)

        val notesWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                TwinLogger.d { "on text changed in log notes" }
            }

            // Notes are copied on every change, so the row always holds the full current text.
            override fun onTextChanged(notesText: CharSequence, start: Int, before: Int, count: Int) {
                if (position < nlpFood.size) {
                    val foodNlp = nlpFood[position].foodNlpDTO
                    foodNlp.food.notes = notesText.toString()
                    foodNlp.notes = notesText.toString()
                }
            }

            override fun afterTextChanged(text: Editable?) {
                TwinLogger.d { "before text changed in log notes" }
            }

        }
        holder.notesWatcher = notesWatcher
        holder.foodNotes?.addTextChangedListener(notesWatcher)
    }

    /**
     * mealDate and mealType are locals of this bind, shared by the three listeners below: the
     * picker writes them and the confirm button reads them. mealType stays null until the picker
     * reports a change.
     */
    private fun setHeaderClickListeners(
        holder: ViewHolder,
        position: Int,
        mealTime: Date?,
        food: FoodDTO,
        nlpFood: FoodNlpDTO
    ) {
        var mealDate: Date? = mealTime
        var mealType: String? = null
        // A tap on the header where the picker is already open closes it; on any other row it
        // opens the picker, seeded from the shown header time.
        holder.mealTypeView.setOnClickListener {
            if (selectedPosition != null && selectedPosition == position) {
                selectedPosition = null
                holder.mealTimeView.visibility = View.GONE
            } else {
                this.selectedPosition = position
                holder.mealTimeView.visibility = View.VISIBLE
                onMealTimeClick(holder)

            }

            // Full rebind, so the row selected before hides its card in onBindViewHolder.
            notifyDataSetChanged()
            scrollListener.onScrollItem(position)

        }

        holder.mealTimePicker.setOnTimeChangeListener { time ->
            mealDate = time
            mealType = this.nlpFood[position].foodNlpDTO.mealType
        }

        // Confirm first taps the header, which closes this open picker, then moves the picked time
        // by nutritionDayIndex days, e.g. 1 gives the next day. The result goes on every row,
        // header or food, whose meal type equals mealType; before any picker change that is null,
        // so only rows with no meal type match.
        holder.tvmealConfirmTime.setOnClickListener {
            holder.mealTypeView.performClick()
            val mealTimeCal = Calendar.getInstance()
            mealTimeCal.time = mealDate
            val integer = TwinApplication.prefs?.nutritionDayIndex!!
            mealTimeCal.add(Calendar.DATE, integer)
            mealDate = mealTimeCal.time
            for (i in this.nlpFood) {
                if (i.foodNlpDTO.mealType == mealType) {
                    mealDate?.let {
                        i.foodNlpDTO.food.foodLogDateTime = it }
                    i.mealDate = mealDate!!
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The meal type is lowercased and then capitalized, e.g. "BREAKFAST" shows "Breakfast"; the
     * time uses the default locale's "hh:mm a" form, which onMealTimeClick parses back.
     */
    private fun setHeader(reviewFood: ReviewFoodDTO, holder: ViewHolder) {
        holder.tvMealtype.text = reviewFood.foodNlpDTO.mealType?.toLowerCase()?.capitalize()
        holder.tvMealTime.text = SimpleDateFormat("hh:mm a").format(reviewFood.mealDate)

    }

    private fun setValues(
        food: FoodDTO,
        holder: ViewHolder,
        nlpFood: FoodNlpDTO,
        position: Int,
        mealTime: Date?
    ) {
        // Every field is set on each bind because holders are recycled; null notes become empty
        // text.
        holder.foodNotes.setText(nlpFood.notes ?: "")
        // Custom entries show their custom text instead of the label. Both branches color the name
        // with Utils.getFoodColor for the current quantity.
        if (!food.customFoodLog.isNullOrBlank()) {
            holder.foodHeaderText.setTextColor(
                context.resources.getColor(
                    Utils.getFoodColor(
                        food,
                        food.quantity
                    )
                )
            )
            holder.foodHeaderText.text = food.customFoodLog
        } else {
            holder.foodHeaderText.text = food.foodLabel
            holder.foodHeaderText.setTextColor(
                context.resources.getColor(
                    Utils.getFoodColor(
                        food,
                        food.quantity
                    )
                )
            )
        }
        // Raw Double text, e.g. "1.5"; checkAndUpdateFoodQuantity later formats it with
        // Utils.getQuantityAsString instead.
        holder.foodQt.text = food.quantity.toString()
        holder.foodMeasure.setText(nlpFood.measure)
        // A food row needs a non-null foodLogDateTime here, since the date goes straight to
        // format.
        holder.foodTime.text = SimpleDateFormat("hh:mm a").format(food.foodLogDateTime)

        // Needs the meal type filled in by onBindViewHolder. A meal with a single food hides the
        // time but keeps its layout space, because INVISIBLE holds space and GONE does not.
        if (getCount(nlpFood.mealType!!) > 1) {
            holder.foodTime.visibility = View.VISIBLE
        } else {
            holder.foodTime.visibility = View.INVISIBLE
        }

        setClickListeners(food, holder, nlpFood, position)

    }

    /**
     * Seeds the food picker from the shown text, so that text must stay in the "hh:mm a" form
     * written by setValues and onTimeSet; otherwise parse throws ParseException.
     */
    private fun onTimeClick(holder: ViewHolder) {

        val sdf = SimpleDateFormat("hh:mm a")
        val parsedDate = sdf.parse(holder.foodTime.text.toString())
        holder.foodTimePicker.setTime(parsedDate)

    }

    private fun onMealTimeClick(holder: ViewHolder) {
        val sdf = SimpleDateFormat("hh:mm a")
        val parsedDate = sdf.parse(holder.tvMealTime.text.toString())
        holder.mealTimePicker.setTime(parsedDate)
    }


    /**
     * foodDate is local to this bind: the picker writes it and confirm reads it. If the picker
     * never changed, confirm only closes the card.
     */
    private fun setClickListeners(
        food: FoodDTO,
        holder: ViewHolder,
        nlpFood: FoodNlpDTO,
        position: Int
    ) {
        var foodDate: Date? = null
        holder.foodTime.setOnClickListener {
            // Same toggle as the header: tapping the open row closes it, and tapping any other row
            // opens it with the shown time.
            if (selectedPosition != null && selectedPosition == position) {
                selectedPosition = null
                holder.foodTimeView.visibility = View.GONE
            } else {
                this.selectedPosition = position
                holder.foodTimeView.visibility = View.VISIBLE
                onTimeClick(holder)
            }
            notifyDataSetChanged()
            mScrollListener.onScrollItem(position)

        }
        holder.foodTimePicker.setOnTimeChangeListener { time ->
            foodDate = time
        }
        // Confirm closes the card without a rebind; onTimeSet rebinds afterwards, and only when a
        // time was picked.
        holder.tvConfirmTimeFood.setOnClickListener {
            selectedPosition = null
            holder.foodTimeView.visibility = View.GONE
            foodDate?.let { date -> onTimeChange(date, holder, food, nlpFood) }
        }
        // Tapping the quantity or the measure icon opens the same sheet.
        holder.foodQt.setOnClickListener {
            showMeasureDialog(food, holder, position)
        }

        holder.id_measure_choices.setOnClickListener {
            showMeasureDialog(food, holder, position)
        }

        holder.deleteFoodReview.setOnClickListener {
            TwinLogger.d { "Delete food from Review log page clicked!" }
            onRemoveClicked(position)
        }
    }

    /**
     * Only the hour and minute of the picked date are used; onTimeSet takes the day from today
     * plus nutritionDayIndex. holder.foodTime fills three of the model's arguments, and onTimeSet
     * writes its text to txtView.
     */
    private fun onTimeChange(time: Date, holder: ViewHolder, food: FoodDTO, nlpFood: FoodNlpDTO) {
        val mHour: Int
        val mMinute: Int

        // Date.hours and minutes do not throw ParseException, so the catch is there for the parse
        // inside onTimeSet.
        try {
            mHour = time.hours
            mMinute = time.minutes
            onTimeSet(
                TimesetModel(
                    mHour,
                    mMinute,
                    holder.foodTime,
                    mealArray,
                    food,
                    nlpFood,
                    holder.foodTime,
                    null,
                    holder.foodTime
                )
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the picked time on the model's text view, applies it to the food's log date and
     * updates the header time of the food's meal to the earliest food time of that meal.
     */
    @Throws(ParseException::class)
    private fun onTimeSet(timesetModel: TimesetModel) {

        val prefs = TwinApplication.prefs
        var time = ""
        val integer = prefs?.nutritionDayIndex!!
        val mealTimeCal = Calendar.getInstance()
        // The day is today moved by nutritionDayIndex days, and only the hour and minute come from
        // the picker.
        mealTimeCal.add(Calendar.DATE, integer)
        mealTimeCal.set(Calendar.HOUR_OF_DAY, timesetModel.hourOfDay)
        mealTimeCal.set(Calendar.MINUTE, timesetModel.minute)

        // Builds the 12-hour text by hand, e.g. 19:05 gives HOUR 7 with PM and shows "07:05 PM";
        // midnight has HOUR 0 and shows "12:00 AM".
        val timeSet: String = if (mealTimeCal.get(Calendar.AM_PM) == Calendar.AM) {
            "AM"
        } else if (mealTimeCal.get(Calendar.AM_PM) == Calendar.PM) {
            "PM"
        } else {
            ""
        }

        val strHrsToShow: String = if (mealTimeCal.get(Calendar.HOUR) == 0) {
            "12"
        } else {
            mealTimeCal.get(Calendar.HOUR).toString() + ""
        }

        val formatter = DecimalFormat("00")
        time += formatter.format(strHrsToShow.toInt()) + ":" +
                formatter.format(mealTimeCal.get(Calendar.MINUTE)) + " " + timeSet
        timesetModel.txtView.text = time

        // Parsing the shown text back with the day, in Locale.US so "AM"/"PM" match, drops the
        // seconds and milliseconds the calendar still held from now.
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(mealTimeCal.time)
        val parsedDate = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).parse("$date ${timesetModel.txtView.text}")

        timesetModel.food?.foodLogDateTime = parsedDate

        // Only food rows of the meal are sorted. sortedBy places null dates
        // first.
        val foods = this.nlpFood.filter {
            !it.isHeader && it.foodNlpDTO.mealType == timesetModel.nlpFood.mealType
        }.sortedBy {
            it.foodNlpDTO.food.foodLogDateTime
        }
        // first() throws on an empty list, which the edited food's own row prevents while it is in
        // nlpFood. The earliest time becomes the header time, e.g. foods at 8:30 and 7:45 set the
        // header to 7:45.
        val filterFoods = foods.first()
        for (f in this.nlpFood) {
            if (f.isHeader && f.foodNlpDTO.mealType == timesetModel.nlpFood.mealType) {
                f.mealDate = filterFoods.foodNlpDTO.food.foodLogDateTime
            }
        }
        notifyDataSetChanged()
    }


    /**
     * The message shows only for a failed check. ERROR is shown red and WARNING in the nutrition
     * background color; any other level keeps whatever text color the recycled view last had.
     */
    private fun dateValidations(nlpFood: FoodNlpDTO, holder: ViewHolder) {
        if (nlpFood.dataValidationDTO != null) {
            val dataValidationDTO = nlpFood.dataValidationDTO!!

            if (!dataValidationDTO.passed) {
                holder.validationView.visibility = View.VISIBLE
                holder.validationView.text = dataValidationDTO.message
                if (ErrorLevel.ERROR == dataValidationDTO.errorLevel) {
                    holder.validationView.setTextColor(context.resources.getColor(R.color.twins_red))
                } else if (ErrorLevel.WARNING == dataValidationDTO.errorLevel) {
                    holder.validationView.setTextColor(context.resources.getColor(R.color.twins_nutrition_background_color))
                }
            } else {
                holder.validationView.visibility = View.GONE

            }
        } else {
            holder.validationView.visibility = View.GONE
        }
    }

    /**
     * An empty list simply takes the given list object. Otherwise, rows no longer in
     * SessionStorage.mealSelectedList are dropped first, then new headers are appended and new
     * foods are inserted after their meal's header.
     */
    fun updateReviewList(objects: MutableList<ReviewFoodDTO>) {
        if (nlpFood.isEmpty()) {
            this.nlpFood = objects
        } else {
            checkForRemovedItems()
            // Headers whose meal type is already shown, and headers with no meal type, are
            // skipped.
            for (i in objects) {
                if (i.isHeader) {
                    if (i.foodNlpDTO.mealType != null) {
                        if (!isHeaderAlreadyPresent(i.foodNlpDTO.mealType!!)) {
                            this.nlpFood.add(i)
                        }
                    }
                } else {
                    // A food already shown with the same id, label and meal type is skipped, and
                    // one whose meal has no header yet (pos -1) is dropped. Because objects is
                    // walked in order, a header listed before its foods is appended first and then
                    // found for them.
                    if (!isPresenet(i)) {
                        val pos = getPositionOfList(i)
                        if (pos != -1) {
                            val headerMealTime = getHeadermealTime(i)
                            headerMealTime?.let {
                                // The new food takes its header's time, both on the row and on the
                                // food.
                                i.mealDate = headerMealTime
                                i.foodNlpDTO.food.foodLogDateTime = headerMealTime
                            }
                            // Inserting at pos + 1 puts newer foods above older ones, e.g. foods A
                            // then B in one call end up as header, B, A.
                            this.nlpFood.add(pos + 1, i)
                            scrollListener.onScrollItem(pos)

                        }
                    }


                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps headers and each food still matching an entry of SessionStorage.mealSelectedList by
     * food id and meal type; a null list keeps every row. Matching with === removes only that row
     * object, and headers of meals left without foods stay. nlpFood is then replaced by the new
     * list.
     */
    private fun checkForRemovedItems() {
        val keptRows = ArrayList<ReviewFoodDTO>()
        keptRows.addAll(nlpFood)

        val deletedList = SessionStorage.mealSelectedList.value
        if (deletedList != null) {
            for (c in nlpFood) {
                if (!c.isHeader)
                    keptRows.removeIf {
                        it === c && !deletedList.any { k ->
                            (k.food.foodId == c.foodNlpDTO.food.foodId)
                                    && (k.mealType == c.foodNlpDTO.mealType)
                        }
                    }
            }
        }
        nlpFood = keptRows
    }

    /**
     * The first header with the item's meal type supplies the time; null when no header matches.
     */
    private fun getHeadermealTime(item: ReviewFoodDTO): Date? {
        val headers = nlpFood.filter {
            it.isHeader && (it.foodNlpDTO.mealType == item.foodNlpDTO.mealType)
        }
        if (headers.isNotEmpty()) {
            return headers[0].mealDate
        }

        return null
    }

    private fun isHeaderAlreadyPresent(mealType: String): Boolean {
        for (i in this.nlpFood) {
            if (i.isHeader && i.foodNlpDTO.mealType == mealType)
                return true
        }
        return false
    }

    /**
     * Matches on food id, label, meal type and row kind; the loop keeps going after a match, but
     * the result is the same.
     */
    private fun isPresenet(reviewFood: ReviewFoodDTO): Boolean {
        var isPresent = false
        for (i in this.nlpFood) {
            if ((i.foodNlpDTO.food.foodId == reviewFood.foodNlpDTO.food.foodId) &&
                (i.foodNlpDTO.food.foodLabel == reviewFood.foodNlpDTO.food.foodLabel) &&
                (i.foodNlpDTO.mealType == reviewFood.foodNlpDTO.mealType) &&
                (i.isHeader == reviewFood.isHeader)
            ) {
                isPresent = true
            }
        }
        return isPresent
    }

    /**
     * Index of the header with the row's meal type, or -1 when there is none; when several match,
     * the last one found wins.
     */
    private fun getPositionOfList(reviewFood: ReviewFoodDTO): Int {
        var pos = -1
        for (i in nlpFood) {
            if (i.isHeader && i.foodNlpDTO.mealType == reviewFood.foodNlpDTO.mealType)
                pos = nlpFood.indexOf(i)
        }
        return pos
    }

    /**
     * getItem returns null for a row whose measure is empty, and the row otherwise.
     */
    private fun verifyAndGetItem(position: Int): ReviewFoodDTO? {
        if (nlpFood[position].foodNlpDTO.measure.isEmpty()) {
            return null
        }
        return nlpFood[position]
    }

    fun getItem(position: Int): ReviewFoodDTO? {
        return verifyAndGetItem(position)
    }

    fun getIsHeader(position: Int): Boolean {
        return nlpFood[position].isHeader
    }

    /**
     * Rebuilds the sheet content on each call. The Ref boxes are written by the picker listeners
     * and read by the done tap. Setting a NumberPicker value in code does not fire its
     * OnValueChangedListener, so the boxes are seeded by hand further down.
     */
    private fun showMeasureDialog(food: FoodDTO, holder: ViewHolder, position: Int) {
        if (mMeasureBottomSheet != null) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val sheetView = inflater.inflate(R.layout.bottomsheet_measure_dialog, null)
            mMeasureBottomSheet!!.setContentView(sheetView)

            val measureList: List<String> = food.measureList.filter { it.isNotEmpty() }
            // Boxed, so that ReviewFoodClickListener reads the picked values at tap time.
            val selectedMeasure = Ref.ObjectRef<String?>()
            // Captures the field text, including a typed custom measure, so the measure picker can
            // preselect it.
            food.logMeasure = holder.foodMeasure.text.toString()
            val quantity = Ref.ObjectRef<Double?>()
            val subQuantity = Ref.ObjectRef<Double?>()
            sheetView.findViewById<NumberPicker>(R.id.measurePicker)
                .setOnValueChangedListener { _, _, newVal ->
                    selectedMeasure.element = measureList[newVal]

                }

            sheetView.findViewById<NumberPicker>(R.id.quantityPicker)
                .setOnValueChangedListener { _, _, newVal ->
                    quantity.element = quantityArray[newVal].toDouble()
                }

            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker)
                .setOnValueChangedListener { _, _, newVal ->
                    subQuantity.element = subQuantityArray[newVal].toDouble()
                }

            sheetView.findViewById<ImageView>(R.id.ivDone).setOnClickListener(
                ReviewFoodClickListener(selectedMeasure, quantity, subQuantity, holder, food, this, position, sheetView)
            )

            // Labels are cleared before maxValue changes, so old labels never have to cover a new
            // range. Three measures give maxValue 2 and labels for indexes 0 to 2; one or none
            // give maxValue 0.
            sheetView.findViewById<NumberPicker>(R.id.measurePicker).displayedValues = null
            sheetView.findViewById<NumberPicker>(R.id.measurePicker).maxValue =
                if (measureList.size > 1) measureList.size - 1 else 0
            sheetView.findViewById<NumberPicker>(R.id.measurePicker).displayedValues =
                if (measureList.isEmpty()) null else measureList.toTypedArray()
            sheetView.findViewById<NumberPicker>(R.id.measurePicker).wrapSelectorWheel = false

            // Preselects the logged measure, else the default one. A measure missing from the
            // list, such as a typed custom one, gives index -1, which the non-wrapping picker
            // clamps to 0.
            if (!food.logMeasure.isNullOrBlank()) {
                val index = measureList.indexOf(food.logMeasure)
                sheetView.findViewById<NumberPicker>(R.id.measurePicker).value = index
            } else {
                val index = measureList.indexOf(food.measure)
                sheetView.findViewById<NumberPicker>(R.id.measurePicker).value = index
            }
            // Split the current quantity into its whole part and its fraction
            subQuantity.element = food.quantity - food.quantity.toInt()
            quantity.element = food.quantity.toInt().toDouble()
            // A quantity above MAX_QUANTITY shows 50 on the picker, while the quantity box keeps
            // the real whole part.
            sheetView.findViewById<NumberPicker>(R.id.quantityPicker).maxValue = MAX_QUANTITY
            sheetView.findViewById<NumberPicker>(R.id.quantityPicker).displayedValues =
                quantityArray
            sheetView.findViewById<NumberPicker>(R.id.quantityPicker).wrapSelectorWheel = false
            sheetView.findViewById<NumberPicker>(R.id.quantityPicker).value =
                food.quantity.toInt()

            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker).maxValue = 3
            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker).displayedValues =
                subQuantityArray
            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker).wrapSelectorWheel = true
            // The fraction is rounded down to a quarter for display, e.g. 2.6 shows ".50". The box
            // still holds about 0.6 until the sub picker moves, so an immediate done tap keeps
            // 2.6.
            val value = food.quantity - food.quantity.toInt()
            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker).value = when {
                value < 0.25 -> 0
                value < 0.50 -> 1
                value < 0.75 -> 2
                else -> 3
            }

            // Seeds the measure box from the preselected index, falling back to logMeasure when
            // the list has no entry there, e.g. when it is empty.
            selectedMeasure.element = measureList.getOrNull(sheetView.findViewById<NumberPicker>(R.id.measurePicker).value) ?: food.logMeasure
            mMeasureBottomSheet!!.show()
        }

    }


    /**
     * A non-zero foodLogId means a saved log: the delete request goes to the listener and the row
     * stays in nlpFood. With zero, the row is removed locally.
     */
    fun onRemoveClicked(position: Int) {
        if (foodLogId != 0L) {
            removeFoodLog(foodLogId, nlpFood[position].foodNlpDTO)
        } else {
            removeFood(position)
        }
    }


    /**
     * Totals under 0.25, which only 0 with ".00" can give, become 1.0, and the open pickers are
     * reset to 1 and ".00" to match. The name color is refreshed because Utils.getFoodColor
     * depends on the quantity.
     */
    private fun checkAndUpdateFoodQuantity(
        food: FoodDTO,
        sheetView: View,
        newQuantity: Double,
        holder: ViewHolder
    ) {
        var quantity = newQuantity
        if (newQuantity < .25) {
            sheetView.findViewById<NumberPicker>(R.id.quantityPicker).value = 1
            sheetView.findViewById<NumberPicker>(R.id.quantitySubPicker).value = 0
            quantity = 1.0
        }
        food.quantity = quantity
        holder.foodQt.text = Utils.getQuantityAsString(food.quantity)
        holder.foodHeaderText.setTextColor(
            context.resources.getColor(
                Utils.getFoodColor(
                    food,
                    food.quantity
                )
            )
        )
    }


    /**
     * Requires a non-null mealSelectedList value. Removes the first session entry with the same
     * food id, whatever its meal type, then removes the row itself.
     */
    fun removeFood(position: Int) {

        val foodList = SessionStorage.mealSelectedList.value!!.toMutableList()

        val id = nlpFood[position].foodNlpDTO.food.foodId
        val mealType = nlpFood[position].foodNlpDTO.mealType
        val foodNlp = nlpFood[position].foodNlpDTO
        for (item in foodList) {
            if (item.food.foodId == id) {
                foodList.remove(item)
                break
            }
        }
        SessionStorage.mealSelectedList.setValue(foodList)

        nlpFood.removeAt(position)

        // Only the header is left when one row of this meal type remains, and position - 1 is then
        // that header, since the removed food sat directly under it.
        val mealRows = nlpFood.filter {
            it.foodNlpDTO.mealType == mealType
        }
        if (mealRows.size == 1) {
            nlpFood.removeAt(position - 1)
        }

        notifyDataSetChanged()
        // The listener gets the label, meal type and log time of the removed food.
        scrollListener.onScrollItem(position)
        listener.onFoodRemoved(
            foodNlp.food.foodLabel,
            foodNlp.mealType,
            foodNlp.food.foodLogDateTime
        )
    }

    /**
     * Asks the listener to delete this food from the saved food log.
     */
    private fun removeFoodLog(foodLogId: Long, foodNlp: FoodNlpDTO) {
        val food = foodNlp.food

        // mealType must be non-null here; the food's current quantity goes along with it.
        val details = FoodPlanDTO(
            null, null, null, food, foodNlp.food.quantity, null,
            foodNlp.mealType!!, null, 0, false, "CLIENT", null, null
        )
        listener.onMealLogDelete(foodLogId, details)

    }

    /**
     * One holder class serves both layouts, so views absent from the bound layout are null, which
     * is why setTextWatchers uses ?. calls. The two watcher fields keep the last bind's watchers
     * so the next bind can detach them.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val foodHeaderText = view.findViewById<TextView>(R.id.tvFoodName)
        val foodQt = view.findViewById<TextView>(R.id.tvQuantity)
        val foodMeasure = view.findViewById<EditText>(R.id.tvMeasure)
        val validationView = view.findViewById<TextView>(R.id.tvValidation)
        val mealTypeView = view.findViewById<CardView>(R.id.cvMealTime)
        val tvMealtype = view.findViewById<TextView>(R.id.tvMealType)
        val foodTime = view.findViewById<TextView>(R.id.tvLogTime)
        val deleteFoodReview = view.findViewById<AppCompatButton>(R.id.deleteFoodReview)
        val tvMealTime = view.findViewById<TextView>(R.id.tvMealTime)
        val foodTimeView = view.findViewById<CardView>(R.id.llFoodTime)
        val mealTimeView = view.findViewById<CardView>(R.id.llMealTime)
        val mealTimePicker = view.findViewById<TwinTimePicker>(R.id.mealTimePicker)
        val tvmealConfirmTime = view.findViewById<TextView>(R.id.tvmealConfirmTime)
        val foodTimePicker = view.findViewById<TwinTimePicker>(R.id.foodTimePicker)
        val tvConfirmTimeFood = view.findViewById<TextView>(R.id.tvConfirmTimeFood)
        val llMeasures = view.findViewById<LinearLayout>(R.id.llMeasures)
        val id_measure_choices = view.findViewById<ImageView>(R.id.id_measure_choices)
        val foodNotes = view.findViewById<EditText>(R.id.etLogNotes)
        var measureWatcher: TextWatcher? = null
        var notesWatcher: TextWatcher? = null

    }

}
