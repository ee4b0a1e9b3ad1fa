/*
 * Lists app screens whose Mixpanel event names are the readable labels given to each constant.
 */
package com.zallatra.metrics.model.mixpanel

import com.zallatra.domain.metrics.MetricEventTypes

enum class MixPanelScreenTypes(var eventId: String) : MetricEventTypes {
    SPLASH("Splash"),
    HOME("Home"),
    NUTRITION("Nutrition"),
    ADD_FOOD("Add Food"),
    PROGRESS("Progress"),
    MORE("More"),
    MEDICINE("Medicine"),
    SELF_REPORT("Self Report"),
    ACTIVITY("Activity"),
    LAB_REPORT("Lab Report"),
    MY_SENSORS("My Sensors"),
    MY_INVOICES("My Invoices"),
    TWIN_RECIPES("Twin Recipes"),
    CHAT("Chat");

    /**
     * Satisfies MetricEventTypes by returning eventId; since eventId is a var, reassigning it
     * changes this screen's name everywhere in the process.
     */
    override val eventString: String
        get() = eventId

}
