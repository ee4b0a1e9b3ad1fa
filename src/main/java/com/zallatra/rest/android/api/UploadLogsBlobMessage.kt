/*
 * Supplies the fixed text for a file log upload.
 */
package com.zallatra.rest.android.api

internal object UploadLogsBlobMessage : () -> String {
	override fun invoke() = "upload file logs"
}
