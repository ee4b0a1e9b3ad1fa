/*
 * Constant text, returned by a singleton String function, for a time with no data.
 */
package com.brabenex.sensors.usecases

object NoDataForTimeMessage: () -> String {
    override fun invoke(): String {
        return "No data for that time"
    }
}
