/*
 * Defines the property keys and a few fixed values sent with Mixpanel analytics events, grouped by
 * feature: meals, foods, recipes, streaks, supplements, subscriptions and food colours. Each entry
 * is a const val, so its string is inlined into callers at compile time, and changing one changes
 * the property name that event data is sent under.
 */
package com.zallatra.metrics.model.mixpanel

object MixPanelConstants {
    /**
     * Keys are case-sensitive, so MC_MEALTYPE ("MealType"), MEAL_TYPE ("mealType") and
     * MEAL_TYPE_KEY ("meal_type") become three separate event properties.
     */
    const val MC_MEALTYPE = "MealType"
    const val MC_MEAL_NAME = "MealName"
    const val MC_MEAL_DATE = "MealDate"
    const val MC_FOODS_NAME = "FoodNames"
    const val ERROR = "Error"
    const val QUESTIONS_ANSWERED = "QuestionsAnswered"
    /**
     * These lowercase strings are distinct from ERROR ("Error") despite the shared word.
     */
    const val ERROR_RESULT = "error"
    const val SUCCESS_RESULT = "success"
    const val ERROR_INFO = "error_info"
    const val INFO_PHASE = "phase_selected"
    const val PETAL_SELECTED = "type"
    const val FOOD_ID = "food_id"
    const val FOOD_NAME = "food_name"
    const val QUESTION_TITLE = "question_title"
    const val RATING = "rating"
    const val RECOMMENDATION_RATING = "recommendation_rating"
    const val RECIPE_NAME = "recipe_name"
    const val MEAL_TYPE_KEY = "meal_type"
    const val MEAL_DATE_KEY = "meal_date"
    const val SOURCE = "source"
    const val SELECTED_RECIPE_CUISINE_FILTERS = "selected_recipe_cuisine_filters"
    const val MEAL_TYPE = "mealType"
    const val MEAL_DATE = "date"
    const val UPC_CODE = "upc_code"
    const val FOOD_NAMES = "food_names"
    const val RECIPE_VIDEO = "video_url"
    const val DUE_DATE = "dueDate"
    const val TASK_TYPE = "taskType"
    const val STREAKS = "streaks"
    /**
     * Same string as MEAL_DATE, so both names write to one property called date.
     */
    const val STREAK_DATE = "date"
    const val STREAK_ACTIONS_COMPLETED = "actions_completed"
    const val STREAK_RING_TYPE = "ring_type"
    const val NUMBER_OF_STREAKS = "number_of_streaks"

    const val TREATMENT_FACTORS = "treatment_factors"

    // taking supplements mixpanel constant
    const val NO_MEAL_PLAN = "plan_not_set_for_user"
    const val SUPPLEMENT_TIME = "task_time"
    const val SUPPLEMENT_DATE = "task_date"
    const val ITEM_COUNT = "itemCount"
    const val SUPPLEMENT_NAME = "name"
    const val SUPPLEMENT_CATEGORY = "category"
    const val SUPPLEMENT_STATUS = "status"

    // mixpanel keys for subscriptions

    const val SUSPENSION_BANNER = "suspension_banner"
    const val SUSPENSION_PERIOD = "suspension_period"

    /**
     * These three keys use camelCase, unlike the snake_case subscription keys just above.
     */
    const val DATE_TYPE = "dateType"
    const val DATE_OF_PAYMENT = "dateOfPayment"
    const val DATE_SHOWN = "dateShown"

    // mix panel keys for food color scale

    const val FOOD_COLOR = "food_color"
}
