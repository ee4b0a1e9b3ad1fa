/*
 * Turns a GsonConverterFactory into the general Retrofit Converter.Factory type by passing it
 * through SerializationModule.converterFactory. The result has the element type of the converter
 * set that the TwinAppApi factory takes. Each get() pulls a GsonConverterFactory from its provider
 * and calls the module again.
 */
package com.zallatra.rest.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SerializationModule_ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final SerializationModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public SerializationModule_ConverterFactoryFactory(SerializationModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactory(module, gsonConverterFactoryProvider.get());
  }

  public static SerializationModule_ConverterFactoryFactory create(SerializationModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new SerializationModule_ConverterFactoryFactory(module, gsonConverterFactoryProvider);
  }

  public static Converter.Factory converterFactory(SerializationModule instance,
      GsonConverterFactory gsonConverterFactory) {
    // A null return from the module throws a NullPointerException here, so no null converter
    // factory is handed out.
    return Preconditions.checkNotNullFromProvides(instance.converterFactory(gsonConverterFactory));
  }
}
