/*
 * Stores a member, sets the tracker's user details, tracks one event, and then reads Mixpanel's
 * local SQLite queue until the event appears. mixpanelQueue opens that database read-only and
 * parses each stored row as JSON. The test therefore sees what the library has queued, not network
 * traffic. The poll idles the main looper and sleeps between reads, because the row is not written
 * at once.
 */
package com.brabenex.tracker

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.network.response.ClientDataInfoResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The member's events go to Mixpanel (its local queue) with the member's details. */
@RunWith(TwinTestRunner::class)
class EventTrackerTest {

    @Test
    fun `an event carries the stored member's details`() {
        val app = RuntimeEnvironment.getApplication() as TwinApplication
        TwinApplication.prefs!!.setUser(ClientDataInfoResponse().apply { id = 1001; dateOfBirth = "1980-05-14" })
        // Must run after setUser so the details come from the stored member (id 1001).
        app.eventTracker.setupUserDetailsForEventTrackers()
        app.eventTracker.trackEvent("daily_active", mapOf("daily_active" to "1"))

        val queued = { mixpanelQueue().filter { it.getString("event") == "daily_active" } }
        // Polls for at most ten seconds; single() then fails if no matching event, or more than
        // one, was queued.
        val deadline = System.currentTimeMillis() + 10_000
        while (queued().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val properties = queued().single().getJSONObject("properties")
        assertEquals("1001", properties.getString("distinct_id"))
        assertEquals("1001", properties.getString("user_id"))
        assertEquals("1", properties.getString("daily_active"))
        // Uses a lower bound, not an exact age, so the check still holds as the clock moves past
        // later birthdays.
        assertEquals(true, properties.getInt("user_age") >= 46)
    }
}

/** The events queued for Mixpanel, in its local database, oldest first. */
fun mixpanelQueue(): List<JSONObject> {
    // A database file that does not exist yet means nothing is queued, so the result is an empty
    // list rather than an error.
    val file = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel")
    return if (!file.exists()) emptyList() else SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        runCatching {
            // runCatching turns a missing events table or unreadable JSON into an empty list, so
            // the caller's poll keeps waiting.
            db.rawQuery("SELECT data FROM events", null).use { c ->
                generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
            }
        }.getOrDefault(emptyList())
    }
}
