/*
 * Shows the foods of one meal as rows and sets each row's controls from the screen mode in
 * `mType`. The mode is one of past, editable or future, plus the meal's fasting flag. The fragment
 * passed in is used both as the food-checked listener and as the edit listener, so row taps, check
 * changes, edits and deletions all go back to it. A food in `pendingList` is drawn as an orange
 * strip with an undo button; undo cancels its runnable in `pendingRunnables` and redraws it as a
 * normal row. Checkbox state is reconciled with `SessionStorage.mealSelectedList` on each bind.
 * `mealTypeAllSelect` ticks every unlogged row of a matching meal once and is cleared when the
 * last row binds.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.customview.RoundCornersImageView
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.FoodSelection
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.interfaces.IFoodCheckedListener
import com.brabenex.viewmodel.NutritionViewModel

private const val PENDING_REMOVAL_TIMEOUT = 1500

/**
 * Adapter for the foods listed under a single meal
 */

class FoodLogChildAdapter(
    private val context: Context, private val mealList: List<FoodMealTypeDTO>,
    var listener: NutritionFragment, val viewModel: NutritionViewModel,
    val mType: String, val mealDTO: NewMealPlanDTO,
    var mealTypeAllSelect: String?, val mealSwapped: Boolean
) :
    RecyclerView.Adapter<FoodLogChildAdapter.ViewHolder>() {
    private var foodCheckedListener: IFoodCheckedListener? = null
    /**
     * `Handler()` binds to the looper of the thread that builds the adapter, and it cancels queued
     * removal runnables on undo.
     */
    private val handler = Handler()
    /**
     * The pending rows are matched with `contains` and `remove`, so membership depends on the
     * `equals` of `FoodMealTypeDTO`.
     */
    private var pendingList: MutableList<FoodMealTypeDTO> = ArrayList()
    /**
     * The runnables are keyed by food, so an undo can find and cancel exactly the callback queued
     * for that row.
     */
    var pendingRunnables: HashMap<FoodMealTypeDTO, Runnable> = HashMap()
    private var mEditListener: IMealEditListener? = null

    /**
     * The same fragment instance fills both roles, so both fields are non-null once construction
     * finishes.
     */
    init {
        foodCheckedListener = listener
        mEditListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.child_food_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mealList.size
    }

    /**
     * This reports the deletion to the listener straight away; it does not touch `pendingList` or
     * the handler.
     */
    fun pendingRemovel(position: Int) {
        val item = mealList[position]

        if (foodCheckedListener != null) {
            foodCheckedListener!!.onItemDeleted(item)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val foodDTO = mealList[position]

        // This runs first so that a recycled row gets its content visibility and background reset
        // before anything else is drawn.
        checkPendingRemoval(holder, foodDTO, position, context)

        // Custom foods have the id -1 and show their custom label
        if (foodDTO.food.foodId == null || foodDTO.food.foodId != -1.toLong()) {
            holder.meal?.text = foodDTO.food.foodLabel
        } else holder.meal?.text  = foodDTO.food.customFoodLog

        val diff = foodDTO.food.recommendationRating
        // `Utils.getFoodColor` returns a colour resource id that is resolved here, and the colour
        // depends on both the food and the logged quantity.
        holder.meal.setTextColor(context.resources?.getColor(
            Utils.getFoodColor(foodDTO.food, foodDTO.quantity))!!)

        // The logged entry's own measure wins, and the food's default measure is used when that is
        // null. For example, a quantity of 2 with measure "cup" shows "<quantity> cup", with the
        // quantity formatted by `Utils.getQuantityAsString`.
        var measure = foodDTO.measure
        if (measure == null) {
            measure = foodDTO.food.measure
        }
        holder.mealCount?.text = Utils.getQuantityAsString(foodDTO.quantity) + " " + measure

        Utils.setFoodColor(foodDTO.food, foodDTO.quantity, holder.ivMeal, holder.itemView.context)
        setItemListeners(holder, foodDTO, position)

        /**
         * Switch to hide the checkbox when the user's fasting is on
         */
        mealDTO.fasting?.let {
            // A null `fasting` flag leaves the checkbox visibility as it was.
            holder.cbAddFood.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The time is hidden by default and only the logged branches below show it again, so
        // recycled rows do not keep an old time.
        holder.tvTime.visibility = View.GONE
        /**
         * The options (checkbox or edit icon) are only shown when the meal is editable
         */
        when (mType) {
            "NUTRITION_PAST" -> {

                // Past meals cannot be changed, so the options area is hidden and a logged food
                // only gains its logged time.
                holder.rlOptions.visibility = View.GONE

                if (foodDTO.isLogged) {
                    holder.mealCount?.text = Utils.getQuantityAsString(foodDTO.quantity) + " " + measure
                    holder.tvTime.visibility = View.VISIBLE
                    if (foodDTO.mealDateTimeOnly != null) {
                        // A 24-hour value such as "14:05:00" is reformatted to a 12-hour value
                        // such as "02:05 PM". When `mealDateTimeOnly` is null the view keeps its
                        // earlier text.
                        val timeOnly = DateUtils.convertDate(
                            foodDTO.mealDateTimeOnly!!, "HH:mm:ss",
                            "hh:mm a"
                        )
                        holder.tvTime.text = timeOnly
                    }
                }
            }

            "NUTRITION_EDITABLE" -> {

                holder.rlOptions.visibility = View.VISIBLE

                // A logged food can only be edited, so the edit icon replaces the checkbox.
                if (foodDTO.isLogged) {
                    holder.ivEdit.visibility = View.VISIBLE
                    holder.cbAddFood.visibility = View.GONE
                    holder.mealCount.text = Utils.getQuantityAsString(foodDTO.quantity) + " " + measure

                    holder.tvTime.visibility = View.VISIBLE
                    if (foodDTO.mealDateTimeOnly != null) {
                        val timeOnly = DateUtils.convertDate(
                            foodDTO.mealDateTimeOnly!!, "HH:mm:ss",
                            "hh:mm a"
                        )
                        holder.tvTime.text = timeOnly
                    }
                } else {

                    holder.ivEdit.visibility = View.GONE
                    // Fasting hides the checkbox here even though the options area is visible.
                    holder.cbAddFood.visibility = if (mealDTO.fasting == true) View.GONE else View.VISIBLE
                    holder.tvTime.visibility = View.GONE
                    holder.mealCount.setTextColor(context.resources.getColor(R.color.text_color_normal))

                    // Select-all applies while the meal type equals `mealTypeAllSelect`. Clearing
                    // it on the last row, for example at position 2 of 3 rows, stops later rebinds
                    // from re-ticking boxes. The checked-change listener from `setItemListeners`
                    // is already attached at this point, and its third argument reads this field.
                    if (mealDTO.mealType == mealTypeAllSelect) {
                        if (position == mealList.size - 1) {
                            mealTypeAllSelect = ""
                        }
                        if (!holder.cbAddFood.isChecked)
                            holder.cbAddFood.isChecked = true
                    }
                    // This runs after the select-all step, so the session selection list has the
                    // final say on the checkbox.
                    checkIsSelected(holder.cbAddFood, foodDTO, mealSwapped)
                }
            }

            "NUTRITION_FUTURE" -> {
                holder.rlOptions.visibility = View.GONE

            }
        }


        // Notes are hidden by default, so only logged foods with non-empty notes show them.
        holder.tvNotes.visibility = View.GONE
        // Logged rows use the highlight colour for quantity and time, which overrides the normal
        // colour set in the editable branch.
        if (foodDTO.isLogged) {
            holder.mealCount.setTextColor(context.resources.getColor(R.color.blue_selected))
            holder.tvTime.setTextColor(context.resources.getColor(R.color.blue_selected))
            setNotes(holder, foodDTO)

        } else {
            holder.mealCount.setTextColor(context.resources.getColor(R.color.text_color_normal))
        }

        // The divider is hidden under the last row only.
        if (mealList.size == 0 || position == mealList.size - 1) {
            holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
        }

        // For a recipe, the image opens the recipe details with the food id converted to `Int`;
        // for other foods it acts as a row tap.
        holder.foodImage.setOnClickListener{
            if(foodDTO.food.isRecipe)
                viewModel.navigateToRecipeDetails(foodDTO.food.foodId?.toInt())
            else
                holder.itemView.callOnClick()
        }

        // The position captured at bind time is used, so the removed item is the one at that index
        // when the tap happens.
        holder.removeFood.setOnClickListener{
            TwinLogger.d {"Remove food icon clicked!"}
            pendingRemovel(position)
        }


        // Whether the play icon shows is decided entirely by the food's `shouldShowPlayIcon`.
        holder.playIcon.visibility = when {
            foodDTO.food.shouldShowPlayIcon() -> View.VISIBLE
            else -> View.GONE
        }

        holder.recipeText.visibility = when {
            foodDTO.food.isRecipe -> View.VISIBLE
            else -> View.GONE
        }

    }

    /**
     * Null notes leave `tvNotes` hidden because of the reset done before this call.
     */
    private fun setNotes(holder: ViewHolder, foodDTO: FoodMealTypeDTO) {
        foodDTO.notes?.let {
            if (it.isNotEmpty()) {
                holder.tvNotes.visibility = View.VISIBLE
                holder.tvNotes.text = foodDTO.notes
            } else {
                holder.tvNotes.visibility = View.GONE
            }
        }
    }

    /**
     * Ticks the checkbox of a selected food and clears it otherwise, as a recycled row may come
     * ticked. A food counts as selected when mealType, foodId and foodLabel all match an entry. A
     * null selection list leaves the box as it is.
     */
    private fun checkIsSelected(cbAddFood: SmoothCheckBox?, foodDTO: FoodMealTypeDTO, mealSwapped: Boolean) {

        if (cbAddFood != null && SessionStorage.mealSelectedList.value != null) {
            val filteredList = SessionStorage.mealSelectedList.value!!.filter {
                it.mealType == foodDTO.mealType && it.food.foodId == foodDTO.food.foodId &&
                        it.food.foodLabel == foodDTO.food.foodLabel
            }
            val selectedBool = filteredList.any()

            if (cbAddFood.isChecked != selectedBool) {
                cbAddFood.isChecked = selectedBool
            }
        }

    }

    private fun checkSelectedMeals(selectedList: List<FoodSelection>, selectedMealList: List<FoodMealTypeDTO>, cbAddFood: SmoothCheckBox?, foodDTO: FoodMealTypeDTO) {

        var foodSelection : FoodSelection? = null;

            for (each in selectedList) {
                if (each.foodId !=  -1.toLong()) {

                    if (each.foodId  == foodDTO.food.foodId) {
                        if (each.foodLabel == foodDTO.food.foodLabel && each.mealType == foodDTO.mealType) {
                            foodSelection = each
                            cbAddFood?.isChecked = true
                        }
                    }
                } else {
                    if (each.foodId == foodDTO.food.foodId) {
                        if (each.foodLabel == foodDTO.food.customFoodLog && each.mealType == foodDTO.mealType) {
                            foodSelection = each
                            cbAddFood?.isChecked = true
                        }
                    }
                }
        }

        for (each in selectedMealList) {
            if (each.food.foodId == -1.toLong()) {
                continue
            }
            if (each.food.foodId == foodDTO.food.foodId) {
                if (each.food.foodLabel == foodDTO.food.foodLabel && each.mealType == foodDTO.mealType) {
                    cbAddFood?.isChecked = true
                }
            }
        }

        SessionStorage.selectedList.remove(foodSelection)

    }

    /**
     * Row taps are ignored while the food is pending removal, so the undo strip does not also open
     * the food.
     */
    private fun setItemListeners(holder: ViewHolder, foodDTO: FoodMealTypeDTO, position: Int) {

        holder.itemView.setOnClickListener {
            if (foodCheckedListener != null && !isPendingRemoval(position)) {
                foodCheckedListener?.onItemClicked(foodDTO)
            }

        }


        // Tapping the options area acts on whichever control is visible: the checkbox when it is
        // shown, otherwise the edit icon.
        holder.rlOptions.setOnClickListener {

            if (holder.cbAddFood.visibility == View.VISIBLE)
            //When checkbox is visible on cell click will set it's click performance
                holder.cbAddFood.performClick()
            else holder.ivEdit.performClick() //If checkbox is not visible it will perform edit icon's click
        }

        holder.ivEdit.setOnClickListener {
            if (mEditListener != null) {
                mEditListener?.onMealEditClicked(foodDTO, mealDTO.mealType)
            }
        }

        // The third argument is true only when no select-all is running, so during select-all the
        // listener can tell those ticks apart from user ticks.
        holder.cbAddFood.setOnCheckedChangeListener { cb, isChecked ->

            if (foodCheckedListener != null) {
                foodCheckedListener!!.onFoodChecked(
                    foodDTO, isChecked,
                    mealTypeAllSelect.isNullOrEmpty())
            }
        }
    }

    /**
     * This redraws one row for its removal state. A pending food hides the content and shows an
     * orange background. Undo cancels the queued runnable, drops the food from both pending
     * structures and redraws it by looking up the food's current index rather than the bound
     * position.
     */
    private fun checkPendingRemoval(viewHolder: ViewHolder, foodDTO: FoodMealTypeDTO,
                                    position: Int, context: Context) {
        if (pendingList.contains(foodDTO)) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rlContent).visibility = View.GONE
            viewHolder.itemView.background = ColorDrawable(ContextCompat.getColor(
                context, R.color.swipe_orange))
            viewHolder.itemView.findViewById<Button>(R.id.undoButton).setOnClickListener {
                val pendingRunnable: Runnable? = pendingRunnables[foodDTO]
                pendingRunnables.remove(foodDTO)
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable)
                }

                pendingList.remove(foodDTO)
                this@FoodLogChildAdapter.notifyItemChanged(this@FoodLogChildAdapter.mealList.indexOf(foodDTO))
            }
        } else {
            // Non-pending rows get their content, white background and hidden undo button
            // restored, which undoes a recycled pending row.
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rlContent).visibility = View.VISIBLE
            viewHolder.itemView.background = ColorDrawable(ContextCompat.getColor(
                context, R.color.white))
            viewHolder.itemView.findViewById<Button>(R.id.undoButton).visibility = View.GONE
        }
    }

    /**
     * This looks the food up by position, so an index outside `mealList` throws.
     */
    fun isPendingRemoval(position: Int): Boolean {
        val item = mealList[position]
        return pendingList.contains(item)
    }

    fun isLogged(position: Int): Boolean {
        val item = mealList[position]
        return item.isLogged
    }


    /**
     * All child views are looked up once per holder and reused across binds.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val meal: TextView = view.findViewById(R.id.tvMeal)
        val mealCount: TextView = view.findViewById(R.id.tvMealMessage)
        val ivMeal: RoundCornersImageView = view.findViewById(R.id.ivMeal)
        val foodImage: CardView = view.findViewById(R.id.foodImage)
        val removeFood : ImageButton = view.findViewById(R.id.removeFood)
        val playIcon : ImageView = view.findViewById(R.id.playIcon)
        val recipeText: TextView = view.findViewById(R.id.recipeText)
        val cbAddFood: SmoothCheckBox = view.findViewById(R.id.cbMeal)
        val rlOptions: RelativeLayout = view.findViewById(R.id.rlOptions)
        val ivEdit: ImageView = view.findViewById(R.id.ivEdit)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvNotes: TextView = view.findViewById(R.id.tvNotes)
    }


}
