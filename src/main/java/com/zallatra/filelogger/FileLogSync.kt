package com.zallatra.filelogger

import com.zallatra.domain.sync.SynchronisationService
import com.zallatra.filelogger.internal.FileManager
import com.zallatra.filelogger.internal.SumoUploader
import javax.inject.Inject

class FileLogSync @Inject constructor(
    private val fileManager: FileManager,
    private val uploader: SumoUploader
) : SynchronisationService {

    /**
     * Old pending logs are deleted before uploading, so stale files are never sent.
     */
    override suspend fun sync() {
        // Delete old pending upload logs
        fileManager.cleanupOldPendingUploadLogs()

        // Attempt to upload all files in the pending directory
        val pendingDirectory = fileManager.pendingDirectory
        // A failed upload leaves its file pending for the next sync, and other files still upload.
        pendingDirectory.listFiles().forEach { file ->
            // Upload the file contents and if successful remove the file from pending
            runCatching { uploader.flushLogsToServer(file) }
                .onSuccess { fileManager.removePendingFile(file) }
        }
    }

}
