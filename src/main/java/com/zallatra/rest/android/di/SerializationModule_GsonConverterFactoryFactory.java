/*
 * Supplies a GsonConverterFactory to the dependency graph by passing a Gson from the provider to
 * the module's gsonConverterFactory method. The constructor only stores the module and the
 * provider. get() resolves the provider and delegates to the static method, which can also be
 * called directly with a Gson already in hand.
 */
package com.zallatra.rest.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Exposes the module's GsonConverterFactory built from the @TwinRestApi Gson. Every get() asks the
 * Gson provider again.
 */
public final class SerializationModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final SerializationModule module;

  private final Provider<Gson> gsonProvider;

  public SerializationModule_GsonConverterFactoryFactory(SerializationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static SerializationModule_GsonConverterFactoryFactory create(SerializationModule module,
      Provider<Gson> gsonProvider) {
    return new SerializationModule_GsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(SerializationModule instance, Gson gson) {
    // checkNotNullFromProvides turns a null return from the module's method into an exception
    // here, so null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.gsonConverterFactory(gson));
  }
}
