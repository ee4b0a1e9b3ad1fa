/*
 * Exercises the sensors screen from a paired-device list written straight through Utils, without
 * any scanning. The first test follows the list, row expansion and deletion, then the Garmin FAQ
 * bottom sheet, and finally a blood pressure card action through the help slides to the FAQ
 * screen. Each step's started activity is taken from the application's queue with nextStarted and
 * started with start. The second test recreates the screen with the Garmin sheet open and checks
 * that the fragment manager restores it with its contents and page switch.
 */
package com.brabenex.sensors

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.model.ActionModel
import com.brabenex.model.PairedBLEDevices
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.activity.SensorFAQActivity
import com.brabenex.view.activity.SensorHelpActivity
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The member's sensors ("My Sensors" in the More menu), deleting one, and the help and FAQ slides. */
@RunWith(TwinTestRunner::class)
class SensorsScreenTest {

    @Test
    fun `the member's sensors are listed, one is deleted, and the help slides lead to the FAQ`() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // The list order follows the order written here: row 0 is the blood pressure meter and row
        // 1 is the ketone meter.
        Utils.updateDeviceList(listOf(PairedBLEDevices("TAIDOC TD3140", "00:11:22:33:44:01"),
            PairedBLEDevices("KETO-MOJO 01", "00:11:22:33:44:02")), app)

        val sensors = start(MeterActivity::class.java)
        val list = sensors.findViewById<RecyclerView>(R.id.rvSensors)
        // Measuring and laying out the list creates its child rows. Both getChildAt and texts,
        // which skips views not shown, depend on that.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf(sensors.getString(R.string.bp_meter), sensors.getString(R.string.keto_meter))))
        // With sensors present, the empty-state view is gone.
        assertEquals(View.GONE, sensors.findViewById<View>(R.id.llNoSensors).visibility)

        // A row opens to show how the sensor is used.
        val row = list.getChildAt(1)
        // Clicking a row expands it; its steps view only counts as shown after expanding.
        row.performClick()
        assertTrue(row.findViewById<TextView>(R.id.tvSteps).isShown)

        // The blood pressure meter is deleted: it leaves the list and the paired meters.
        list.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        // Deletion is given a second to update both the adapter and the stored paired list.
        settle(1000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf("00:11:22:33:44:02"), Utils.getPairedMetersList(app).map { it.deviceAddr })

        // The Garmin help opens the fitness tracker's questions.
        sensors.findViewById<View>(R.id.ivHelpGarmin).performClick()
        settle(500)
        // The FAQ sheet is a fragment, not an activity, so it is found in the fragment manager;
        // single fails if none or several are attached.
        val garminFaq = sensors.supportFragmentManager.fragments.filterIsInstance<GarminFaqBottomSheet>().single()
        assertTrue(texts(garminFaq.requireView()).containsAll(listOf(sensors.getString(R.string.fitness_tracker),
            sensors.resources.getStringArray(R.array.tracker_faq_questions)[0])))
        garminFaq.dismiss()

        // A blood pressure task opens the help slides, and their FAQ link the questions.
        val action = ActionModel().apply { category = "TEST"; type = "BLOOD_PRESSURE" }
        // A card action of type BLOOD_PRESSURE starts the help slides, which are then read from
        // the started-activity queue.
        sensors.navigator.handleCardAction(sensors, action, true, false)
        val helpIntent = nextStarted()!!
        assertEquals(SensorHelpActivity::class.java.name, helpIntent.component?.className)
        val help = start(SensorHelpActivity::class.java, helpIntent)
        assertEquals("Measure Blood Pressure", help.findViewById<TextView>(R.id.tvTitle).text)
        val pager = help.findViewById<ViewPager>(R.id.pagerIntroSlider)
        // There is one slide per entry in BP_PROCEDURE.
        assertEquals(Constants.BP_PROCEDURE.size, pager.adapter!!.count)
        assertTrue(texts(pager).contains(help.getString(Constants.BP_PROCEDURE[0])))

        help.findViewById<View>(R.id.tvFaq).performClick()
        val faqIntent = nextStarted()!!
        assertEquals(SensorFAQActivity::class.java.name, faqIntent.component?.className)
        val faq = start(SensorFAQActivity::class.java, faqIntent)
        val questions = faq.findViewById<RecyclerView>(R.id.sensorQuestionRv)
        questions.measure(0, 0); questions.layout(0, 0, 1000, 4000)
        assertEquals("FAQ’s on BP Sensor", faq.findViewById<TextView>(R.id.tvTitle).text)
        assertTrue(texts(questions).containsAll(faq.resources.getStringArray(R.array.bp_questions).toList()))
        // The FAQ opens on top of the help screen, which stays unfinished.
        assertFalse(help.isFinishing)
    }

    @Test
    fun `the Garmin help made again when the phone turns keeps its questions and steps`() {
        logIn()
        val controller = Robolectric.buildActivity(MeterActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.ivHelpGarmin).performClick()
        settle(500)
        // Recreating rebuilds the activity; the sheet found afterwards must be the one the
        // fragment manager restored, still only one.
        val sensors = controller.recreate().get()
        settle(500)
        val garminFaq = sensors.supportFragmentManager.fragments.filterIsInstance<GarminFaqBottomSheet>().single()
        assertTrue(texts(garminFaq.requireView()).toString(), texts(garminFaq.requireView())
            .contains(sensors.resources.getStringArray(R.array.tracker_faq_questions)[0]))
        // The switch turns to the steps page.
        garminFaq.binding.activitySensorSwitch.performClick()
        // The switch is given time to change pages before the texts are read.
        settle(500)
        assertTrue(texts(garminFaq.requireView()).toString(), texts(garminFaq.requireView())
            .contains(sensors.resources.getStringArray(R.array.tracker_how_to_sync_steps)[0]))
    }
}
