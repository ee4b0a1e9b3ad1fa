/*
 * Keeps the app's login state, credentials, day counters, speech settings, cached profile and
 * config, and assorted "last shown" and sync markers in one private SharedPreferences file. Plain
 * values go straight through property accessors. Each write opens its own editor and applies
 * asynchronously. Richer objects are turned into JSON with Gson and stored through a string-backed
 * property, then parsed again on every read. Nothing is cached in memory, so every getter reads
 * prefs afresh, and clear() resets every key at once.
 */
package com.brabenex.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.model.ActiveSessionModel
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.network.response.ConfigResponse
import javax.inject.Inject

class TwinPreference @Inject constructor(context: Context) {

    /**
     * Every property shares this one file and addresses its value by a literal key, so changing a
     * key string makes the value stored under the old key unreachable.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("twin_app_pref", Context.MODE_PRIVATE)

    var userName: String?
        get() = prefs.getString("user_name", null)
        set(value) = prefs.edit().putString("user_name", value).apply()

    var userPassword: String?
        get() = prefs.getString("user_password", null)
        set(value) = prefs.edit().putString("user_password", value).apply()

    var authKey: String?
        get() = prefs.getString("auth_key", null)
        set(value) = prefs.edit().putString("auth_key", value).apply()

    /**
     * The type is nullable but the getter always yields a Boolean (false before any write), while
     * assigning null throws a NullPointerException through the !! in the setter.
     */
    var isLoggedin: Boolean?
        get() = prefs.getBoolean("islogged_in", false)
        set(value) = prefs.edit().putBoolean("islogged_in", value!!).apply()

    var secretKey: String?
        get() = prefs.getString("secret_key", null)
        set(value) = prefs.edit().putString("secret_key", value).apply()

    // Setting the current day also moves the nutrition day along with it
    var currentDayIndex: Int?
        get() = prefs.getInt("current_day_index", 0)
        set(value) = prefs.edit().putInt("current_day_index", value!!).putInt("nutritionDayIndex", value).apply()

    /** The form several callers set [currentDayIndex] in. */
    @JvmName("updateCurrentDayIndex")
    fun setCurrentDayIndex(index: Int?) {
        // Goes through the property setter, so it also overwrites nutritionDayIndex with the same
        // index.
        currentDayIndex = index
    }

    /**
     * Any later write to currentDayIndex replaces this value, so when the two must differ this one
     * has to be set after the current day.
     */
    var nutritionDayIndex: Int?
        get() = prefs.getInt("nutritionDayIndex", 0)
        set(value) = prefs.edit().putInt("nutritionDayIndex", value!!).apply()

    /**
     * Holds the raw JSON written by setUser; the empty-string default is what getUserDetails
     * treats as "no user saved".
     */
    var user: String?
        get() = prefs.getString("user", "")
        set(value) = prefs.edit().putString("user", value).apply()

    var dailyActive: String?
        get() = prefs.getString("daily_active_sessions", "")
        set(value) = prefs.edit().putString("daily_active_sessions", value).apply()

    var weeklyActive: String?
        get() = prefs.getString("weekly_active", "")
        set(value) = prefs.edit().putString("weekly_active", value).apply()

    var appLaunches: String?
        get() = prefs.getString("APP_LAUNCHES", "")
        set(value) = prefs.edit().putString("APP_LAUNCHES", value).apply()

    /** The property form the event tracker uses for [getDailyActivity] and [setDailyActivity]. */
    var dailyActivity: ActiveSessionModel?
        @JvmName("dailyActivityValue") get() = getDailyActivity()
        /**
         * Assigning null throws because of the !!, since setDailyActivity takes a non-null model.
         */
        @JvmName("updateDailyActivity") set(value) = setDailyActivity(value!!)

    fun setDailyActivity(sessions: ActiveSessionModel){
        // The TypeToken carries the full generic type to Gson, and a new Gson instance is built on
        // every call.
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        dailyActive = Gson().toJson(sessions, type)
    }

    fun getDailyActivity(): ActiveSessionModel? {
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        // When nothing is stored yet, this returns a fresh default ActiveSessionModel instead of
        // null, so callers get an object before the first save.
        if (dailyActive.isNullOrEmpty())
            return ActiveSessionModel()
        else
            return Gson().fromJson(dailyActive, type)
    }

    /** The property form most callers use for [getWeeklyActivity] and [setWeeklyActivity]. */
    var weeklyActivity: ActiveSessionModel?
        @JvmName("weeklyActivityValue") get() = getWeeklyActivity()
        @JvmName("updateWeeklyActivity") set(value) = setWeeklyActivity(value!!)

    fun setWeeklyActivity(sessions: ActiveSessionModel){
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        weeklyActive = Gson().toJson(sessions, type)
    }

    fun getWeeklyActivity(): ActiveSessionModel? {
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        // Same fallback as the daily case: a missing or empty string gives a new default model.
        if (weeklyActive.isNullOrEmpty())
            return ActiveSessionModel()
        else
            return Gson().fromJson(weeklyActive, type)
    }

    /**
     * Unlike setWeeklyActivity, this accepts a nullable model and hands it to Gson unchanged.
     */
    fun setAppLaunches(sessions: ActiveSessionModel?){
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        appLaunches = Gson().toJson(sessions, type)
    }

    // Separate JVM name avoids a clash with the appLaunches property getter
    @JvmName("getAppLaunches_2")
    fun getAppLaunches(): ActiveSessionModel {
        val type = object : TypeToken<ActiveSessionModel>() {}.type
        // An empty or missing string yields a default model; otherwise the stored JSON is parsed.
        if (appLaunches.isNullOrEmpty())
            return ActiveSessionModel()
        else
            return Gson().fromJson(appLaunches, type)
    }

    var language: String?
        get() = prefs.getString("language", "")
        set(value) = prefs.edit().putString("language", value).apply()

    var speechToken: String?
        get() = prefs.getString("speech_token", "")
        set(value) = prefs.edit().putString("speech_token", value).apply()

    /**
     * Reads 0 until an expiry has been stored.
     */
    var speechTokenExpiry: Long?
        get() = prefs.getLong("speech_token_expiry", 0)
        set(value) = prefs.edit().putLong("speech_token_expiry", value!!).apply()

    /**
     * 20 is returned until a value is saved under this key.
     */
    var thresholdRetry: Int?
        get() = prefs.getInt("speech_score_threshold_retry", 20)
        set(value) = prefs.edit().putInt("speech_score_threshold_retry", value!!).apply()

    /**
     * 80 is returned until a value is saved under this key.
     */
    var thresholdReview: Int?
        get() = prefs.getInt("speech_score_threshold_review", 80)
        set(value) = prefs.edit().putInt("speech_score_threshold_review", value!!).apply()

    fun isLoggingEnabled(): Boolean{
        val dayIndex = currentDayIndex
        // True only for index 0 or -1. Because the getter defaults to 0, this is also true on a
        // fresh install or after clear(). For example, index 3 gives false.
        return if (dayIndex == 0 || dayIndex == -1) true else false
    }

    fun setUser(userObj: ClientDataInfoResponse){
        val type = object : TypeToken<ClientDataInfoResponse>() {}.type
        // Replaces the whole cached profile with the JSON of userObj.
        user = Gson().toJson(userObj, type)
    }

    /** The property form most callers read [getUserDetails] in. */
    val userDetails: ClientDataInfoResponse?
        @JvmName("userDetailsValue") get() = getUserDetails()

    fun getUserDetails(): ClientDataInfoResponse? {
        val type = object : TypeToken<ClientDataInfoResponse>() {}.type
        // Unlike the activity getters, this returns null when no profile is stored, so callers
        // must handle the absent case.
        if (user.isNullOrEmpty())
            return null
        else
            return Gson().fromJson(user, type)
    }

    var speechHints: String?
        get() = prefs.getString("speech_hints", "")
        set(value) = prefs.edit().putString("speech_hints", value).apply()

    fun saveSpeechHints(hints: Set<String>) {
        val type = object : TypeToken<Set<String>>() {}.type
        speechHints = Gson().toJson(hints, type)
    }

    fun getSavedSpeechHints(): Set<String> {
        val type = object : TypeToken<Set<String>>() {}.type
        // An empty stored string gives a new empty mutable set; otherwise the JSON saved by
        // saveSpeechHints is parsed back into a set.
        return if (speechHints!!.length > 0) Gson().fromJson(speechHints, type) else mutableSetOf()
    }

    var customfoods: String?
        get() = prefs.getString("CUSTOM_FOOD", "")
        set(value) = prefs.edit().putString("CUSTOM_FOOD", value).apply()

    /** The property form the nutrition screens read [getCustomFoods] in. */
    val customFoods: MutableList<FoodMealTypeDTO>
        @JvmName("customFoodsValue") get() = getCustomFoods()

    fun getCustomFoods(): MutableList<FoodMealTypeDTO> {
        val type = object : TypeToken<MutableList<FoodMealTypeDTO>>() {}.type
        // An empty string gives a new empty list; otherwise the JSON list is parsed, keeping the
        // order it was saved in.
        return if (customfoods!!.length > 0) Gson().fromJson(customfoods, type) else mutableListOf()
    }


    /**
     * Overwrites the entire stored list with userObj, unlike saveCustomFoods, which appends.
     */
    fun saveCustomList(userObj: MutableList<FoodMealTypeDTO>) {
        val type = object : TypeToken<MutableList<FoodMealTypeDTO>>() {}.type
        customfoods = Gson().toJson(userObj, type)
    }

    fun saveCustomFoods(customFoods: FoodMealTypeDTO) {
        // Reads the whole stored list, adds one entry at the end and writes it all back. There is
        // no duplicate check, so saving the same food twice stores two entries.
        val list = getCustomFoods()
        list.add(customFoods)
        val type = object : TypeToken<MutableList<FoodMealTypeDTO>>() {}.type
        customfoods = Gson().toJson(list, type)
    }

    /**
     * Removes every key in the file. Afterwards the getters fall back to their defaults:
     * isLoggedin is false, currentDayIndex is 0, and getUserDetails returns null.
     */
    fun clear() = prefs.edit().clear().apply()

    var lastDismissedTimeZone: String?
        get() = prefs.getString("last_dismissed_tz", null)
        set(value) = prefs.edit().putString("last_dismissed_tz", value).apply()

    /**
     * -1L is returned when no dismissal time has been stored.
     */
    var lastDismissedTimeStamp: Long
        get() = prefs.getLong("last_tz_dismissal_timestamp", -1L)
        set(value) = prefs.edit().putLong("last_tz_dismissal_timestamp", value).apply()

    var isSensorCompleted: Boolean?
        get() = prefs.getBoolean("is_completed", false)
        set(value) = prefs.edit().putBoolean("is_completed", value!!).apply()

    var overDueShownDate: String?
        get() = prefs.getString("billing_overdue", "")
        set(value) = prefs.edit().putString("billing_overdue", value).apply()

    var autoPayShownDate: String?
        get() = prefs.getString("billing_autopay", "")
        set(value) = prefs.edit().putString("billing_autopay", value).apply()

    var billingCheckedDate: String?
        get() = prefs.getString("billing_check", "")
        set(value) = prefs.edit().putString("billing_check", value).apply()

    /**
     * Unlike most string setters here, assigning null throws because of the !!.
     */
    var foodDBSyncedDate: String?
        get() = prefs.getString("food_loaded", "")
        set(value) = prefs.edit().putString("food_loaded", value!!).apply()

    /**
     * Also rejects null through the !!; an empty string reads back while no sync date is stored.
     */
    var recipeDBSyncDate: String?
        get() = prefs.getString("recipe_loaded", "")
        set(value) = prefs.edit().putString("recipe_loaded", value!!).apply()

    var fitbitConnectionTime: String?
        get() = prefs.getString("fitbit_shown", "")
        set(value) = prefs.edit().putString("fitbit_shown", value).apply()

    var fitbitNudgedTime: String?
        get() = prefs.getString("fitbit_nudge", "")
        set(value) = prefs.edit().putString("fitbit_nudge", value).apply()

    var dexcomtNudgedTime: String?
        get() = prefs.getString("dexcom_nudge", "")
        set(value) = prefs.edit().putString("dexcom_nudge", value).apply()

    fun clearOldRecents(){
        val editor = prefs.edit()
        // Removes only the recents_sync_new key, which no accessor in this class reads or writes.
        editor.remove("recents_sync_new")
        editor.apply()
    }

    var isReferralBannerClicked: Boolean?
        get() = prefs.getBoolean("is_referral_clicked", false)
        set(value) = prefs.edit().putBoolean("is_referral_clicked", value!!).apply()

    @Deprecated("Access moved to domain usecase")
    var userConfig: String?
        get() = prefs.getString("user_config", "")
        set(value) = prefs.edit().putString("user_config", value).apply()

    @Deprecated("Access moved to domain usecase")
    fun setUserConfig(userObj: ConfigResponse){
        val type = object : TypeToken<ConfigResponse>() {}.type
        // Stores the whole ConfigResponse as JSON, replacing any earlier config.
        userConfig = Gson().toJson(userObj, type)
    }

    @Deprecated("Access moved to domain usecase")
    fun getUserConfiguration() : ConfigResponse? {
        val type = object : TypeToken<ConfigResponse>() {}.type
        // A missing or empty string yields a default ConfigResponse rather than null.
        return if (userConfig.isNullOrEmpty())
            ConfigResponse()
        else
            Gson().fromJson(userConfig, type)
    }

    /**
     * -1L is returned until a timestamp is stored.
     */
    var lastSeenPrefsTimeStamp: Long
        get() = prefs.getLong("last_prefs_timestamp", -1L)
        set(value) = prefs.edit().putLong("last_prefs_timestamp", value).apply()

    var isTutorialShown: Boolean
        get() = prefs.getBoolean("tutorial_shown", false)
        set(value) = prefs.edit().putBoolean("tutorial_shown", value).apply()

    var isWorkerStarted: Boolean
        get() = prefs.getBoolean("is_worker_started", false)
        set(value) = prefs.edit().putBoolean("is_worker_started", value).apply()

    /**
     * 0L is returned until the first sync time is stored.
     */
    var allRecentsSyncTime: Long
        get() = prefs.getLong("all_recents_sync_time", 0L)
        set(value) = prefs.edit().putLong("all_recents_sync_time", value).apply()

}
