/*
 * Supplies the fixed text for a successful data upload.
 */
package com.zallatra.rest.android.api

internal object UploadGarminLogDataSuccessMessage : () -> String {
	override fun invoke() = "Data uploaded successfully"
}
