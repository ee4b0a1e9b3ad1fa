/*
 * Builds the Gson instance through SerializationModule, feeding it the JsonDeserializer<Date>
 * taken from its provider. That deserializer type is what the date-deserializer factory in this
 * package produces. Each get() requests the deserializer and calls the module again.
 */
package com.zallatra.rest.android.di;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

public final class SerializationModule_Gson$rest_releaseFactory implements Factory<Gson> {
  private final SerializationModule module;

  private final Provider<JsonDeserializer<Date>> dateDeserializerProvider;

  public SerializationModule_Gson$rest_releaseFactory(SerializationModule module,
      Provider<JsonDeserializer<Date>> dateDeserializerProvider) {
    this.module = module;
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override
  public Gson get() {
    return gson$rest_release(module, dateDeserializerProvider.get());
  }

  public static SerializationModule_Gson$rest_releaseFactory create(SerializationModule module,
      Provider<JsonDeserializer<Date>> dateDeserializerProvider) {
    return new SerializationModule_Gson$rest_releaseFactory(module, dateDeserializerProvider);
  }

  public static Gson gson$rest_release(SerializationModule instance,
      JsonDeserializer<Date> dateDeserializer) {
    // A null Gson from the module becomes a NullPointerException at this point rather than at its
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.gson$rest_release(dateDeserializer));
  }
}
