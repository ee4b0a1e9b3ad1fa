/*
 * Buffers log bytes in a working directory and moves its files to a pending directory once the
 * current file is big or old enough. writeDataToFile appends to the current file, which
 * getCurrentLogFile finds or creates, then asks shouldFlushLogs whether to move every file to
 * pending. Pending files are removed one at a time by removePendingFile, or pruned down to a fixed
 * count by cleanupOldPendingUploadLogs.
 */
package com.zallatra.filelogger.internal

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.filelogger.FileLogConfig
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

// To decouple the writing side of things from the reading/uploading side isolate small amounts of data into their own file
// if they reach our target threshold switch to a new "current" file
@Singleton
class FileManager @Inject constructor(
    private val configFile: FileLogConfig,
    private val contextFacade: CoroutinesContextFacade,
) {
    /**
     * The lazy delegate runs mkdirs only on the first access, so the directory is created once per
     * instance.
     */
    private val currentDirectory by lazy { configFile.workingDir.apply { mkdirs() } }
    val pendingDirectory by lazy { configFile.pendingDir.apply { mkdirs() } }

    private suspend fun shouldFlushLogs(): Boolean {
        val currentFile = getCurrentLogFile()

        val now = Clock.System.now().toEpochMilliseconds()

        // The file name is read as its creation time in epoch millis. For example, a name of
        // 1000000 with now at 1900000 gives an age of 900000, which meets the 15 minute limit. A
        // name that is not a number counts as 0, so the file is always due.
        return (currentFile.length() >= MAX_FILE_SIZE || (now - (currentFile.name.toLongOrNull() ?: 0)) >= MAX_FILE_TIME_ALLOWANCE_IN_MILLISECONDS)
    }

    suspend fun writeDataToFile(data: ByteArray): Boolean = withContext(contextFacade.io) {
        getCurrentLogFile().appendBytes(data)

        // The check runs after the append, so the write that crosses a limit goes out with the
        // file that is moved.
        if (shouldFlushLogs()) {
            // move current files to pending directory
            moveFilesFromCurrentToPendingDirectory()

            // Once the working directory is emptied, the next getCurrentLogFile call creates a
            // fresh file.
            return@withContext true
        }

        return@withContext false
    }

    suspend fun cleanupOldPendingUploadLogs() {
        withContext(contextFacade.io) {
            val allFiles = pendingDirectory.listFiles()

            if (allFiles.size > MAX_NUMBER_OF_PENDING_FILES) {
                // Names are epoch millis of equal digit count, so sorting by name puts the oldest
                // files first.
                allFiles.sort()
                // Only the oldest files beyond the limit are taken. With 13 files, the first 3 are
                // deleted.
                val fileNamesToRemove = allFiles.take(allFiles.size - MAX_NUMBER_OF_PENDING_FILES)

                fileNamesToRemove.forEach { pendingDirectory.resolve(it).delete() }
            }
        }
    }

    suspend fun removePendingFile(file: File) {
        withContext(contextFacade.io) {
            pendingDirectory.resolve(file).delete()
        }
    }

    private suspend fun createNewFile(): File {
        return withContext(contextFacade.io) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val newFile = File(currentDirectory, "$timestamp")
            newFile.createNewFile()
            newFile
        }
    }

    private suspend fun moveFilesFromCurrentToPendingDirectory() {
        withContext(contextFacade.io) {
            if (currentDirectory.exists()) {
                currentDirectory.listFiles().forEach {
                    it.renameTo(File(pendingDirectory, it.name))
                }
            }
        }
    }

    private suspend fun getCurrentLogFile(): File {
        val allFiles = currentDirectory.listFiles()

        // When the directory holds no file, a new one named with the current time is created.
        return allFiles.lastOrNull() ?: createNewFile()
    }

    companion object {
        // keep files at approx 50Kb
        private const val MAX_FILE_SIZE = 50 * 1024
        private const val MAX_FILE_TIME_ALLOWANCE_IN_MILLISECONDS = 15 * 60 * 1000
        // Clean up when there are more than 10 pending files
        private const val MAX_NUMBER_OF_PENDING_FILES = 10
    }
}
