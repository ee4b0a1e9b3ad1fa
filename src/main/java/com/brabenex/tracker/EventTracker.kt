/*
 * Sends analytics events to two sinks, the injected Metrics and Smartlook, adding common user and
 * device properties read from the app's prefs. trackEvent is the hub: the session counters and the
 * meal, walk, payment and referral helpers each build a small String map and pass it through
 * trackEvent. The daily, weekly and launch counters keep a count and a yyyy-MM-dd date in prefs.
 * They compare that date with DateUtils.currentDate to decide when a period has ended and should
 * be reported. Metrics only receives ids that MixPanelEventTypes maps, while Smartlook receives
 * every id.
 */
package com.brabenex.tracker

import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smartlook.sdk.smartlook.Smartlook
import com.zallatra.domain.metrics.Metrics
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.BuildConfig
import com.brabenex.TwinApplication
import com.brabenex.model.ActiveSessionModel
import com.brabenex.util.DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

@Deprecated("Use the Metrics class")
class EventTracker @Inject constructor(val metrics: Metrics) {

    /**
     * Does nothing until userDetails exist; both sinks then get the same build-type-prefixed id.
     */
    fun setupUserDetailsForEventTrackers() {
        TwinApplication.prefs?.userDetails?.let {
            val maskedId = getMaskedId(TwinApplication.prefs?.userDetails?.id.toString())
            metrics.identifyUser(maskedId, mapOf())
            Smartlook.setUserIdentifier(maskedId)
        }
    }

    fun trackEvent(
        eventId: String,
        eventProps: Map<String, String> = mutableMapOf()
    ) {

        val json = getBasicProps()
        val itemType = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        // The basic props are round-tripped through Gson into a map so they can be merged with the
        // event's String props.
        val map: MutableMap<String, Any> = Gson().fromJson(json.toString(), itemType)
        val properties = mutableMapOf<String, Any>()
        properties.putAll(map)
        // The event props go in second, so a key found in both sets takes the event's value.
        properties.putAll(eventProps)

        MixPanelEventTypes[eventId]?.let { metrics.trackEvent(it, properties) }
        // Smartlook gets only the basic JSON, not eventProps.
        Smartlook.trackCustomEvent(eventId, json)
    }

    /**
     * Starts a Metrics timer for a mapped id; an unmapped id is ignored.
     */
    fun trackTime(eventId: String) {
        MixPanelEventTypes[eventId]?.let { metrics.trackEventTime(it) }
    }

    fun trackSession() {
        // daily active session count
        val today = TwinApplication.prefs?.dailyActivity
        if ((today != null)) {
            // The daily event fires at most once per day. A stored date that is empty or not today
            // sends daily_active=1 and then stores today with count 0, so later calls on the same
            // day skip this branch.
            if (null == today.updatedDate || today.updatedDate.isNullOrEmpty() || today.updatedDate != DateUtils.currentDate) {
                // send daily active session count and then reset active count
                val props = mutableMapOf<String, String>()
                props["daily_active"] = "1"
                trackEvent("daily_active",props)
                // reset active count
                TwinApplication.prefs?.dailyActivity = ActiveSessionModel(0, DateUtils.currentDate)
            }
        }

        // Weekly Active session count
        trackWeeklyData()
        trackAppLaunches()
    }

    fun trackWeeklyData() {
        val weeklySession = TwinApplication.prefs?.weeklyActivity ?: return
       // Nothing happens while the stored date equals today.
       if ((weeklySession.updatedDate.length == 0) || (weeklySession.updatedDate != DateUtils.currentDate)){
            // the stored date is empty or not today
            if ((weeklySession.updatedDate.isNotEmpty()) && (DateUtils.diffBetweenDates(weeklySession.updatedDate, DateUtils.currentDate, "yyyy-MM-dd") >= 7)) {
                // this week data is complete, send it and then reset it
                val props = mutableMapOf<String, String>()
                props["weekly_active"] = weeklySession.count.toString()
                trackEvent("weekly_active",props)
                // reset
                weeklySession.let { it.count = 1 }
                weeklySession.updatedDate = DateUtils.currentDate
                TwinApplication.prefs?.weeklyActivity = weeklySession
            } else {
                // this week data is not completed
                // increase this week data by 1 day
                weeklySession.let { it.count++ }
                // store to local
                if (weeklySession.updatedDate.isEmpty()) {
                    weeklySession.updatedDate = DateUtils.currentDate
                }
                TwinApplication.prefs?.weeklyActivity = weeklySession
            }
        }


    }

    /**
     * Tags ids from non-release build types so they stay apart from release ids. For example,
     * build type "debug" with id 42 gives "debug_42", and an unlisted type returns the id
     * unchanged.
     */
    fun getMaskedId(userId: String): String {
        val newUserId : String
        when (BuildConfig.BUILD_TYPE) {
            "pilot", "prodStandby" -> {
                newUserId = "pilot_$userId"
            }
            "staging", "automationTest" -> {
                newUserId = "staging_$userId"
            }
            "mlstaging" -> {
                newUserId = "mlstaging_$userId"
            }
            "debug" -> {
                newUserId = "debug_$userId"
            }
            else -> {
                newUserId = userId
            }
        }
        return newUserId
    }

    /**
     * Counts launches per day. The first run stores 1. On a new day, the previous day's count is
     * reported before resetting; for example, 3 launches yesterday sends daily_app_launch=3 and
     * stores 1. Further launches on the same day add one.
     */
    fun trackAppLaunches() {
        val prefs = TwinApplication.prefs?.getAppLaunches() ?: return
        if (prefs.updatedDate.isNullOrEmpty()) {
            prefs.let { it.count = 1 }
            prefs.updatedDate = DateUtils.currentDate
            TwinApplication.prefs?.setAppLaunches(prefs)
        } else if (prefs.updatedDate != DateUtils.currentDate) {
            // pref has a date and its not equal to today
            val props = mutableMapOf<String, String>()
            props["daily_app_launch"] = prefs.count.toString()
            trackEvent("daily_app_launch",props)
            // reset launches
            prefs.let { it.count = 1 }
            prefs.updatedDate = DateUtils.currentDate
            TwinApplication.prefs?.setAppLaunches(prefs)
        } else {
            prefs.let { it.count++ }
            prefs.updatedDate = DateUtils.currentDate
            TwinApplication.prefs?.setAppLaunches(prefs)
        }

    }

    fun getBasicProps(): JSONObject{
        val jsonObject = JSONObject()
        // user may be null here. Then user_id becomes the text "null", enrollment_day is 0, and
        // the null age leaves user_age out of the JSON.
        TwinApplication.prefs?.userDetails.let { user  ->
            jsonObject.put("user_id",user?.id.toString())
            jsonObject.put("app_version", "3.1.35")
            jsonObject.put("os","Android")
            jsonObject.put("os_version",Build.VERSION.RELEASE)
            jsonObject.put("dev_id", Settings.Secure.getString(TwinApplication.sThis?.contentResolver, Settings.Secure.ANDROID_ID))
            jsonObject.put("enrollment_day",getEnrolledDays(user?.enrollmentDate))
            jsonObject.put("user_age",user?.dateOfBirth?.let { getAge(it) })
        }

        return jsonObject
    }

    /**
     * Formats now in the same pattern as the enrollment timestamp so that diffBetweenDates can
     * parse both. A null or empty date gives 0.
     */
    private fun getEnrolledDays(enrollmentDate: String?): Long {
        return if(!enrollmentDate.isNullOrEmpty()) {
            val df: DateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()
            )
            val date = df.format(Date())
            DateUtils.diffBetweenDates(enrollmentDate, date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        } else {
            0
        }
    }

    /**
     * Whole years of age; an unparsable date of birth gives 0.
     */
    private fun getAge(dobString: String): Int {
        var date: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) return 0
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        dob.time = date
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // One year is taken off until this year's birthday has passed. For example, a birthday on
        // the 15th, today the 14th of the same month and 34 years apart gives 33.
        if (today[Calendar.MONTH] < dob[Calendar.MONTH] ||
            (today[Calendar.MONTH] == dob[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
            age--
        }
        return age
    }

    /**
     * type must be non-null, or the !! throws. logNew picks the custom-meal event and otherwise
     * the log event.
     */
    fun trackMealEvent(logNew: Boolean, type: String?) {
        if(logNew){
            // add new meal button pressed
            val props = HashMap<String,String>()
            props.put("mealType", type!!)
            trackEvent("todo_cards_custom_meal_pressed",props)
        }else {
            // log button pressed
            val props = HashMap<String,String>()
            props.put("mealType", type!!)
            trackEvent("todo_cards_log_pressed",props)
        }
    }

    /**
     * Each of the following helpers stamps its event with the current date-time, except
     * trackPayment, which uses the date only.
     */
    fun trackWalkEvent() {
        val props = mutableMapOf<String, String>()
        props["dateAndTime"] =  DateUtils.getCurrentDateTime()
        trackEvent("todo_cards_steps_logged_manually",props)
    }

    fun trackPayment() {
        val props = mutableMapOf<String, String>()
        props["dateOfPayment"] =  DateUtils.currentDate
        trackEvent("user_did_pay_bill",props)
    }

    fun trackReferralBannerShow() {
        val props = mutableMapOf<String, String>()
            props["dateAndTime"] =  DateUtils.getCurrentDateTime()
        trackEvent("referral_banner_shown",props)
    }

    fun trackReferralBannerClick() {
        val props = mutableMapOf<String, String>()
            props["dateAndTime"] =  DateUtils.getCurrentDateTime()
        trackEvent("referral_banner_click",props)
    }

    /**
     * Only Metrics is released here; Smartlook is left as is.
     */
    fun flush() {
        metrics.release()
    }
}
