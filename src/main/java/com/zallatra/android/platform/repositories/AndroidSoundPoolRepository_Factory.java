/*
 * Supplies AndroidSoundPoolRepository instances to Dagger: get takes a Context from the stored
 * provider and passes it to newInstance, which calls the repository's constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidSoundPoolRepository_Factory implements Factory<AndroidSoundPoolRepository> {
  private final Provider<Context> contextProvider;

  public AndroidSoundPoolRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidSoundPoolRepository get() {
    // A new repository is created per call; whether they share a Context depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static AndroidSoundPoolRepository_Factory create(Provider<Context> contextProvider) {
    return new AndroidSoundPoolRepository_Factory(contextProvider);
  }

  public static AndroidSoundPoolRepository newInstance(Context context) {
    return new AndroidSoundPoolRepository(context);
  }
}
