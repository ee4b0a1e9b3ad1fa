/*
 * Shows one card per meal-plan entry in a RecyclerView and lets the user log, replace, skip or
 * swipe away foods in each meal. The adapter holds the shared display state: the plans, the mode
 * string, the impact scores, the all-select meal type and the swap flag. It passes all of this
 * into every bind, and updateMealplan and updateScores replace it and redraw every card. Each
 * ViewHolder merges logged foods and still-unlogged planned foods into one list for a nested
 * FoodLogChildAdapter. It sets section visibility from the mode and the fasting flag, draws the
 * impact-score seekbar and insight chips, and sends taps to the fragment through
 * IMealChangeListener.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.ReplaceModel
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.nutrition.database.NutritionImpact
import com.brabenex.recipe.model.Measurement
import com.brabenex.util.Utils
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.interfaces.IMealChangeListener
import com.brabenex.viewmodel.NutritionViewModel

/**
 * Cards keep no display state of their own apart from a swipe helper. Every bind reads the
 * adapter's current fields, so changing a field only shows after a notify call.
 */
class NutritionParentAdapter(
    var mealPlans: List<NewMealPlanDTO>,
    val context: Context,
    val listener: NutritionFragment,
    val viewModel: NutritionViewModel,
    nutritionType: String,
    var mealTypeAllSelect: String?,
    var scores : List<NutritionImpact>,
    var mealSwapped: Boolean,
) : RecyclerView.Adapter<NutritionParentAdapter.ViewHolder>() {
    /**
     * The same fragment as listener, held as its IMealChangeListener.
     */
    private var mListener: IMealChangeListener = listener
    /**
     * bindItems compares this against three literal mode strings. With any other value, none of
     * the visibility routines runs, so a recycled card keeps the visibility it had from its
     * previous meal.
     */
    private var mType: String = nutritionType

    /**
     * Inflated once per adapter with no parent. The same instance is handed to every card's bind.
     */
    var thumbView: View = LayoutInflater.from(context).inflate(R.layout.thumb_text_layout, null, false)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself, while the
        // parent still supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.food_plan_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions map one-to-one onto mealPlans, so getItemCount must stay in step with this
        // list.
        val mealPlan = mealPlans[position]
        holder.bindItems(
            context,
            mealPlan,
            listener,
            mListener,
            viewModel,
            mType,
            mealPlans,
            mealTypeAllSelect,
            thumbView,
            scores,
            mealSwapped
        )
    }

    override fun getItemCount(): Int {
        return mealPlans.size
    }

    /**
     * Every card looks up its own score by meal type, so a new list means redrawing all cards
     * rather than one.
     */
    fun updateScores(scores: List<NutritionImpact>){
        this.scores = scores
        notifyDataSetChanged()
    }

    fun updateMealplan(
        mealPlans: List<NewMealPlanDTO>,
        nutritionType: String,
        mAllSelectMealType: String,
        scores: List<NutritionImpact>,
        mealSwapped: Boolean

    ) {
        // Replaces all shared display state at once. The next bind pass reads these fields for
        // every visible card.
        this.mealTypeAllSelect = mAllSelectMealType
        this.mealPlans = mealPlans
        this.mType = nutritionType
        this.scores = scores
        this.notifyDataSetChanged()
        // notifyDataSetChanged only schedules the rebind, and binding happens on the next layout
        // pass. By then the flag set here is in place, so the new cards still see it.
        this.mealSwapped = mealSwapped
    }

    /**
     * Views are looked up by id on each bind. itemTouchHelper survives recycling, so the swipe
     * helper is attached to the nested list only once per holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var itemTouchHelper: ItemTouchHelper? = null

        /**
         * Order matters. The mode routine sets the base visibility first, setInsights may then
         * hide the insight and seekbar sections, and the nested adapter is rebuilt before the
         * swipe helper that reads it is set up.
         */
        fun bindItems(
            context: Context,
            mealData: NewMealPlanDTO,
            listener: NutritionFragment,
            mListener: IMealChangeListener,
            viewModel: NutritionViewModel,
            mType: String,
            mealPlans: List<NewMealPlanDTO>,
            mealTypeAllSelect: String?,
            thumbView: View,
            scores: List<NutritionImpact>,
            mealSwapped: Boolean

        ) {
            // The count of the merged list. For example, two logs plus three plans, one of which
            // is already logged, gives 2 + 2 = 4. An empty merge leaves 0, which the mode routines
            // and changeMealPlan treat as an empty meal.
            var mealSize = 0
            if (getMealList(mealData).isNotEmpty()) {
                mealSize = getMealList(mealData).size
            }
            when (mType) {
                "NUTRITION_FUTURE" -> nutritionFutureItems(mealSize, context)
                "NUTRITION_PAST" -> nutritionPastItems(mealData, mealSize, context)
                "NUTRITION_EDITABLE" -> nutritionEditItem(mealData, mealSize, context, mealPlans)
            }

            // Runs after the mode routine, so its GONE settings for insights and the seekbar win
            // over anything set before.
            setInsights(mealData, context,  thumbView,listener, scores)
            itemView.findViewById<RecyclerView>(R.id.rvFoodlog).layoutManager = LinearLayoutManager(context)
            // A fresh child adapter is built from a freshly merged list on every bind, so the
            // nested rows always match the current mealData. The swipe callback reads this adapter
            // at swipe time.
            itemView.findViewById<RecyclerView>(R.id.rvFoodlog).adapter =
                FoodLogChildAdapter(
                    context, getMealList(mealData), listener,
                    viewModel, mType, mealData, mealTypeAllSelect, mealSwapped
                )
           // Title-cases the meal type, so "BREAKFAST" becomes "Breakfast". A null meal type sets
           // null text.
           itemView.findViewById<TextView>(R.id.tvMealType)
                .text = mealData.mealType?.lowercase()?.replaceFirstChar { it.titlecase() }
            // Only the first bind of a holder creates the helper and the decoration. Later binds
            // reuse them on the same nested RecyclerView.
            if (itemTouchHelper == null) {
                setUpItemTouchHelper(context)
                Utils.setUpAnimationDecoratorHelper(context, itemView.findViewById<RecyclerView>(R.id.rvFoodlog))
            }
            // Clears the checkbox without animation so a recycled card does not show the previous
            // meal as skipped. The listener below reacts only to a checked state, so this reset
            // cannot trigger a skip.
            itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).setChecked(false,false)
            // The handler captures the mealSize computed in this bind. It uses that value even if
            // the meal's foods change before the next bind.
            itemView.findViewById<TextView>(R.id.tvReplace).setOnClickListener {
                changeMealPlan(mealSize, context, mListener, mealData, mType)
            }
            itemView.findViewById<ImageView>(R.id.ivMore).setOnClickListener {
                // Skipped silently when the meal type is null.
                mealData.mealType?.let { mealType -> mListener.onMoreClicked(mealType) }
            }
            itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).setOnCheckedChangeListener { checkBox, isChecked ->
                if (isChecked) {
                    // Only a check forwards a skip request. Unchecking does nothing here.
                    showAlertDialog(checkBox, context, mealData.mealType, mListener)
                }
            }
            itemView.findViewById<ImageView>(R.id.ivVoiceLog).setOnClickListener {
                // The icon is also visible in past mode, but only editable mode forwards the tap.
                if (mType == "NUTRITION_EDITABLE") {
                    mealData.mealType?.let { mealType -> mListener.onVoiceLogClicked(mealType) }
                }
            }
        }

        /**
         * Sets visibility in layers. checkScore shows or hides the seekbar by score, llInsights
         * follows whether insights exist, and a fasting meal or a meal with no foods then hides
         * both sections.
         */
        private fun setInsights(mealData: NewMealPlanDTO, context: Context, thumbView: View, listener: NutritionFragment, scores : List<NutritionImpact>) {

            val planInsights = mealData.planInsights
            checkScore(mealData,scores)
            itemView.findViewById<LinearLayout>(R.id.llInsights).visibility = if (planInsights.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
            // fasting must be non-null here, because !! throws otherwise. The same holds in every
            // mode routine and in changeMealPlan.
            if(mealData.fasting!!){
                itemView.findViewById<LinearLayout>(R.id.llInsights).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llSeekbar).visibility = View.GONE
            }else{
                // Either a planned or a logged food is enough to show the score.
                if(!mealData.foodPlanDTOS.isNullOrEmpty() || !mealData.foodLogDTOS.isNullOrEmpty()){
                    itemView.findViewById<SeekBar>(R.id.impactScore).visibility = View.VISIBLE
                    // The colour band is chosen from the final score before the progress animation
                    // starts.
                    setSeekbarBgColor(getScore(mealData.mealType, scores),
                        itemView.findViewById<SeekBar>(R.id.impactScore),
                        context)
                    Utils.animateProgression(getScore(mealData.mealType, scores), itemView.findViewById<SeekBar>(R.id.impactScore), context)
                    // At most the first four insights become chips. With null insights the adapter
                    // is null, which leaves the chip list empty.
                    val adapter = planInsights?.take(4)?.let {
                        NutritionInsightsAdapter(
                            context,
                            it
                        )
                    }
                    // A new chips layout manager is built on each bind and laid out horizontally
                    // with centred children.
                    val manager: ChipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                        .setChildGravity(Gravity.CENTER)
                        .setScrollingEnabled(true)
                        .setGravityResolver { 0 }
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                        .build()
                    itemView.findViewById<RecyclerView>(R.id.rvInsights).layoutManager = manager
                    itemView.findViewById<RecyclerView>(R.id.rvInsights)?.itemAnimator = DefaultItemAnimator()
                    itemView.findViewById<RecyclerView>(R.id.rvInsights)?.adapter = adapter
                }else{
                    itemView.findViewById<LinearLayout>(R.id.llInsights).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.llSeekbar).visibility = View.GONE
                }
            }


            itemView.findViewById<ImageView>(R.id.ivMoreinsights).setOnClickListener {
                // Passes the full insight list, not only the four shown, together with the seekbar
                // progress read at click time. mealType must be non-null.
                listener.onMoreInsightsClicked(
                    planInsights.orEmpty(),
                    mealData.mealType!!,
                    itemView.findViewById<SeekBar>(R.id.impactScore).progress
                )
            }
            itemView.findViewById<ImageView>(R.id.ivInfo).setOnClickListener {
                // Also reads the progress at click time and needs a non-null meal type.
                listener.onMetabolicInfoClicked(
                    itemView.findViewById<SeekBar>(R.id.impactScore).progress,
                    mealData.mealType!!
                )
            }

        }

        /**
         * A score of 0 hides the seekbar. This also covers an empty score list or no entry for
         * this meal type, since getScore returns 0 in both cases.
         */
        private fun checkScore( mealData: NewMealPlanDTO, scores: List<NutritionImpact>) {

            if(getScore(mealData.mealType, scores) == 0){
                itemView.findViewById<LinearLayout>(R.id.llSeekbar).visibility = View.GONE
            }else{
                itemView.findViewById<LinearLayout>(R.id.llSeekbar).visibility = View.VISIBLE
            }

        }

        /**
         * Bands are 0 to 40 red, 41 to 69 yellow, and anything else green. For example, 40 is red,
         * 41 is yellow and 70 is green, and a negative score also lands in the green branch. A
         * null seekbar is left untouched.
         */
        private fun setSeekbarBgColor(score: Int,
                                      impactScore: SeekBar?, context: Context) {
            if (impactScore != null) {
                impactScore.progressDrawable = when (score){
                    in 0..40 -> {
                        context.resources.getDrawable(R.drawable.custom_seekbar_red_progress)

                    }
                    in 41..69 -> {
                        context.resources.getDrawable(R.drawable.custom_seekbar_yellow_progress)

                    }
                    else -> {
                        context.resources.getDrawable(R.drawable.custom_seekbar_green_progress)

                    }
                }

            }

        }

        /**
         * Returns the score of the first entry whose meal type equals the given one. With two
         * LUNCH entries of 55 and 80, LUNCH gets 55. A null meal type matches only entries whose
         * meal type is also null, and no match gives 0.
         */
        private fun getScore(mealType: String?, scores: List<NutritionImpact>) : Int{
            if(scores.isEmpty()) return 0
            val score = scores.filter { it.mealType == mealType}
            if(score.isNotEmpty()) {
                return score[0].score
            }else
                return 0

        }

        private fun setUpItemTouchHelper(context: Context) {

            // Allows swiping left only. Drag flags are 0, so rows cannot be moved.
            val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

                // Moves are never accepted.
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                // Swiping is only allowed from the previous day onwards
                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    val currentDayIndex = TwinApplication.prefs?.currentDayIndex
                    // Example: a day index of -1 or higher keeps the left swipe, and -2 returns 0,
                    // which disables swiping for that row. The !! throws if prefs or the index is
                    // null.
                    return if(currentDayIndex!! >= -1)
                        super.getSwipeDirs(recyclerView, viewHolder)
                    else
                        return 0
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    // The position inside the nested food list, since the helper is attached to
                    // rvFoodlog and not to the outer list.
                    val position = viewHolder.adapterPosition

                    // Looked up at swipe time, so the swipe reaches the child adapter installed by
                    // the latest bind. The row is handed over for pending removal rather than
                    // being removed here.
                    val nestedAdapter = itemView.findViewById<RecyclerView>(R.id.rvFoodlog).adapter as FoodLogChildAdapter
                    nestedAdapter.pendingRemovel(position)
                }

                override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

                    // Draws the swipe background first, so the default translation is painted over
                    // it.
                    Utils.onChildDrawSwipe(c, viewHolder, dX, context)

                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }

            }

            val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
            // Storing the helper is what makes the guard in bindItems skip setup on later binds.
            this.itemTouchHelper = itemTouchHelper

            itemTouchHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rvFoodlog))
        }


        /**
         * Picks the action from mealSize and fasting. Foods with fasting, or an empty meal without
         * fasting, use the fasting-recommended strings with fromSkip true or false respectively.
         * An empty meal with fasting uses the fasting-done strings with fromSkip true. Foods
         * without fasting use the logged-meal strings with fromSkip false when logs exist, or
         * otherwise go straight to the listener. showReplaceDialog reads only isChange, mealType,
         * mType, mListener and isSkipped from the model.
         */
        private fun changeMealPlan(
            mealSize: Int, context: Context,
            mListener: IMealChangeListener,
            mealData: NewMealPlanDTO, mType: String
        ) {
            if (mealSize != 0 && mealData.fasting!!) {
                val title = context.resources.getString(R.string.fasting_recommnded)
                val message = context.resources.getString(R.string.fasting_planned)
                showReplaceDialog(
                    ReplaceModel(
                        true, context, title, message, mListener, mealData.mealType, mType,
                        true
                    ), true
                )
            } else if (mealSize == 0 && !mealData.fasting!!) {
                val title = context.resources.getString(R.string.fasting_recommnded)
                val message = context.resources.getString(R.string.fasting_planned)
                showReplaceDialog(
                    ReplaceModel(
                        true, context, title, message, mListener, mealData.mealType, mType,
                        true
                    ), false
                )
            } else if (mealSize == 0 && mealData.fasting!!) {
                val title = context.resources.getString(R.string.fasting_meal)
                val message = context.resources.getString(R.string.fasting_done)
                showReplaceDialog(
                    ReplaceModel(
                        true, context, title, message, mListener, mealData.mealType, mType,
                        true
                    ), true
                )
            } else {
                if (!mealData.foodLogDTOS.isNullOrEmpty()) {
                    val title = context.resources.getString(R.string.logged_meal)
                    val message = context.resources.getString(R.string.logged_meal_message)
                    showReplaceDialog(
                        ReplaceModel(
                            true, context, title, message, mListener, mealData.mealType, mType,
                            true
                        ), false
                    )
                } else {
                    // Only planned foods and no logs, so no model is built and the change request
                    // goes out with both flags false.
                    mealData.mealType?.let { mListener.onMealChangeClicked(it, mType, false, false) }
                }
            }
        }

        /**
         * A future meal offers Replace and hides the voice icon while keeping its space. An empty
         * meal shows the skip prompt instead of the list and hides the more button. The skip
         * checkbox is always hidden in this mode.
         */
        private fun nutritionFutureItems(
            mealSize: Int,
            context: Context
        ) {
            itemView.findViewById<LinearLayout>(R.id.llReplace).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVoiceLog).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvReplace).text = context.resources.getString(R.string.replace)
            if (mealSize == 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.skip_meal_text)
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.VISIBLE
            }
            itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).visibility = View.GONE
        }


        /**
         * A past meal offers no Replace button. A fasting meal that still has foods shows
         * meal_skipped and hides those foods. An empty meal shows the fasting text whether or not
         * it is flagged fasting, and only a non-fasting meal with foods shows the list.
         */
        private fun nutritionPastItems(
            mealData: NewMealPlanDTO,
            mealSize: Int,
            context: Context
        ) {
            itemView.findViewById<LinearLayout>(R.id.llReplace).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivVoiceLog).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.INVISIBLE

            if (mealData.fasting!! && mealSize != 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.meal_skipped)
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
            } else if (mealData.fasting!! && mealSize == 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.fasting)
                itemView.findViewById<TextView>(R.id.tvFasting).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
            } else if (!mealData.fasting!! && mealSize == 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.fasting)
                itemView.findViewById<TextView>(R.id.tvFasting).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.VISIBLE
            }
            itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).visibility = View.GONE
        }

        /**
         * Editable mode relabels the Replace button as add food. Fasting takes priority over
         * content. An empty non-fasting meal shows the skip checkbox so the user can mark it
         * skipped, and a meal with foods shows the list and the more button.
         */
        private fun nutritionEditItem(
            mealData: NewMealPlanDTO,
            mealSize: Int,
            context: Context,
            mealPlans: List<NewMealPlanDTO>
        ) {
            itemView.findViewById<LinearLayout>(R.id.llReplace).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivVoiceLog).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvReplace).text = context.resources.getString(R.string.add_food)
            if (mealData.fasting!!) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.meal_skipped_text)
                itemView.findViewById<TextView>(R.id.tvFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
                itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.INVISIBLE

            } else if (mealSize == 0) {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvFasting).text = context.resources.getString(R.string.skip_meal_text)
                itemView.findViewById<TextView>(R.id.tvFasting).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
                itemView.findViewById<SmoothCheckBox>(R.id.cbFasting).visibility = View.VISIBLE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlFasting).visibility = View.GONE
                itemView.findViewById<RecyclerView>(R.id.rvFoodlog).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.llReplace).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvReplace).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
            }


        }


        /**
         * Logged entries come first, then planned entries that were not logged, and the nested
         * list keeps this order. Either source may be null and is then skipped.
         */
        private fun getMealList(mealData: NewMealPlanDTO): List<FoodMealTypeDTO> {
            val list = ArrayList<FoodMealTypeDTO>()
            if (mealData.foodLogDTOS != null)
                list.addAll(mealData.let {
                    getLogList(it)
                })
            if (mealData.foodPlanDTOS != null)
                list.addAll(mealData.let {
                    getplanList(it)
                })
            return list
        }

        // Planned foods that have already been logged are left out
        private fun getplanList(it: NewMealPlanDTO): List<FoodMealTypeDTO> {
            val list = ArrayList<FoodMealTypeDTO>()

            for (foodPlanDTO in it.foodPlanDTOS!!) {
                var isAlreadyPresent = false
                for (foodLogDTO in it.foodLogDTOS.orEmpty()) {
                    if (foodPlanDTO.food == foodLogDTO.food) {
                        isAlreadyPresent = true
                        break
                    }
                }
                if (!isAlreadyPresent) {
                    list.add(
                        FoodMealTypeDTO(foodPlanDTO)
                    )
                }
            }
            return list
        }

        /**
         * Each log with a food yields one logged entry, with a null mealDate stored as an empty
         * string.
         */
        private fun getLogList(mealPlan: NewMealPlanDTO): List<FoodMealTypeDTO> {
            val list = ArrayList<FoodMealTypeDTO>()

            for (foodLogDTO in mealPlan.foodLogDTOS!!) {
                if (foodLogDTO.food != null)
                    list.add(
                        FoodMealTypeDTO(
                            mealPlan.mealType,
                            foodLogDTO.mealDate ?: "",
                            foodLogDTO.mealTime,
                            isLogged = true,
                            foodLogId = foodLogDTO.foodLogId.toString(),
                            quantity = foodLogDTO.quantity,
                            measure = foodLogDTO.measure,
                            mealDateTimeOnly = foodLogDTO.mealDateTimeOnly,
                            food = foodLogDTO.food!!
                        ).apply {
                            // Notes are copied only for logs that have a food. Custom entries
                            // built below carry none.
                            this.notes = foodLogDTO.notes
                        }
                    )
                // Custom logs without a food get a placeholder food built from the custom text
                if (foodLogDTO.food == null)
                    // Only reached when food is null, and customFoodLog must then be non-null for
                    // !!. The placeholder uses id -1L and a cup measurement.
                    list.add(
                        FoodMealTypeDTO(
                            mealPlan.mealType,
                            foodLogDTO.mealDate ?: "",
                            foodLogDTO.mealTime,
                            isLogged = true,
                            foodLogId = foodLogDTO.foodLogId.toString(),
                            quantity = foodLogDTO.quantity,
                            measure = foodLogDTO.measure,
                            mealDateTimeOnly = foodLogDTO.mealDateTimeOnly,
                            food = FoodDTO(
                                -1L, foodLogDTO.customFoodLog!!, "", "", "", null, 0.0, "cup", 0.0, "",
                                foodLogDTO.customFoodLog, measurement = Measurement("cup")
                            )
                        )
                    )
            }
            return list
        }

        /**
         * Shows no dialog itself. It forwards the meal type to onMealSkipClicked, and !! requires
         * that type to be non-null.
         */
        private fun showAlertDialog(checkBox: SmoothCheckBox, context: Context, mealType: String?, mListener: IMealChangeListener) {
            mListener.onMealSkipClicked(mealType!!)
        }


        /**
         * isChange chooses between a change request, which carries the skipped flag and fromSkip,
         * and a food search. A null meal type leads to no call at all.
         */
        private fun showReplaceDialog(replaceModel: ReplaceModel, fromSkip: Boolean) {
            if (replaceModel.isChange) {
                replaceModel.mealType?.let { replaceModel.mListener.onMealChangeClicked(it, replaceModel.mType, replaceModel.isSkipped, fromSkip) }
            } else {
                replaceModel.mealType?.let { replaceModel.mListener.onMealSearchClicked(it) }
            }
        }

    }
}
