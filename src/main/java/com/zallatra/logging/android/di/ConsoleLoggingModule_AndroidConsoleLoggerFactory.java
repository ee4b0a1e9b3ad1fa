/*
 * Exposes ConsoleLoggingModule's androidConsoleLogger method as a Factory of AndroidLogger. Each
 * get call invokes that module method on the stored module and rejects a null result.
 */
package com.zallatra.logging.android.di;

import com.zallatra.logging.android.AndroidLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsoleLoggingModule_AndroidConsoleLoggerFactory implements Factory<AndroidLogger> {
  private final ConsoleLoggingModule module;

  public ConsoleLoggingModule_AndroidConsoleLoggerFactory(ConsoleLoggingModule module) {
    this.module = module;
  }

  @Override
  public AndroidLogger get() {
    return androidConsoleLogger(module);
  }

  public static ConsoleLoggingModule_AndroidConsoleLoggerFactory create(ConsoleLoggingModule module) {
    return new ConsoleLoggingModule_AndroidConsoleLoggerFactory(module);
  }

  public static AndroidLogger androidConsoleLogger(ConsoleLoggingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null logger.
    return Preconditions.checkNotNullFromProvides(instance.androidConsoleLogger());
  }
}
