/*
 * Groups a pending directory and a working directory into one value object.
 */
package com.zallatra.filelogger

import java.io.File

data class FileLogConfig(
    val pendingDir: File,
    val workingDir: File
)
