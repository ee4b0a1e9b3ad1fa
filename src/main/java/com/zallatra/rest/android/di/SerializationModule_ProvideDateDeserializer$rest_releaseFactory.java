/*
 * Produces the JsonDeserializer<Date> by calling SerializationModule with no other inputs, so it
 * is the first link of the serialization chain. The Gson factory in this package takes a
 * deserializer of this type, and each get() calls the module method again.
 */
package com.zallatra.rest.android.di;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class SerializationModule_ProvideDateDeserializer$rest_releaseFactory implements Factory<JsonDeserializer<Date>> {
  private final SerializationModule module;

  public SerializationModule_ProvideDateDeserializer$rest_releaseFactory(
      SerializationModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<Date> get() {
    return provideDateDeserializer$rest_release(module);
  }

  public static SerializationModule_ProvideDateDeserializer$rest_releaseFactory create(
      SerializationModule module) {
    return new SerializationModule_ProvideDateDeserializer$rest_releaseFactory(module);
  }

  public static JsonDeserializer<Date> provideDateDeserializer$rest_release(
      SerializationModule instance) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateDeserializer$rest_release());
  }
}
