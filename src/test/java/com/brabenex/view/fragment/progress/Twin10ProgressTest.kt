package com.brabenex.view.fragment.progress

import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.zallatra.android.design.widget.CircleSeekBar
import com.zallatra.android.design.widget.CircularLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job 3 (custom views): the Twin 10 section of the progress screen, its score ring and its ten petals. */
@RunWith(TwinTestRunner::class)
class Twin10ProgressTest {

    @Before
    fun twin10On() = TwinTestRunner.backend.setConfig("mobile.twin10.enabled", true)

    @After
    fun twin10Off() {
        TwinTestRunner.backend.setConfig("mobile.twin10.enabled", false)
        MemberScreens.reset()
    }

    @Test
    fun `the latest metabolic score turns the ring, and the petals name the ten organs`() {
        val activity = MemberScreens.logIn()
        MemberScreens.openProgress(activity)
        val ring = { activity.findViewById<CircleSeekBar>(R.id.scoreIndicator) }
        // seed.json's CHRONIC_DISEASES score is 62; the ring draws it less the gauge offset of 2.
        settle { ring()?.progressDisplay == 60 }
        assertEquals(60, ring().progressDisplay)
        val petals = activity.findViewById<CircularLayout>(R.id.clPetals)
        assertEquals(listOf("Diabetes", "Weight", "BP", "Lipids", "Liver", "Kidney", "Pancreas", "Heart", "Insulin", "Inflammation"),
            petals.sectionList.map { it.findViewById<TextView>(R.id.petalId).text.toString().trim() })
    }
}
