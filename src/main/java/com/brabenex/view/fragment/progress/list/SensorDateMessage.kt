package com.brabenex.view.fragment.progress.list

/** Defines log message for ProgressViewModel's updateDateForProgressType */
internal class SensorDateMessage(
        private val dateText: String
) : () -> String {

    /**
     * The text is built each time invoke runs.
     */
    override fun invoke(): String {
        return "Data from sensor $dateText"
    }

}
