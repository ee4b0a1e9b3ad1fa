/*
 * Supplies the fixed text for a device info update.
 */
package com.zallatra.rest.android.api

internal object UpdateDeviceInfoMessage : () -> String {
	override fun invoke() = "update device info"
}
