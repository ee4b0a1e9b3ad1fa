/*
 * Builds FileLogSync objects from a FileManager and a SumoUploader. create only stores the two
 * providers. Each get call then pulls one value from each provider and hands them to newInstance,
 * which calls the constructor. Nothing is cached here, so every get call yields a new FileLogSync.
 */
package com.zallatra.filelogger;

import com.zallatra.filelogger.internal.FileManager;
import com.zallatra.filelogger.internal.SumoUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileLogSync_Factory implements Factory<FileLogSync> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<SumoUploader> uploaderProvider;

  public FileLogSync_Factory(Provider<FileManager> fileManagerProvider,
      Provider<SumoUploader> uploaderProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public FileLogSync get() {
    // Java evaluates arguments left to right, so fileManagerProvider is asked first; if it throws,
    // uploaderProvider is never called.
    return newInstance(fileManagerProvider.get(), uploaderProvider.get());
  }

  public static FileLogSync_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<SumoUploader> uploaderProvider) {
    return new FileLogSync_Factory(fileManagerProvider, uploaderProvider);
  }

  public static FileLogSync newInstance(FileManager fileManager, SumoUploader uploader) {
    return new FileLogSync(fileManager, uploader);
  }
}
