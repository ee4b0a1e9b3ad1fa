/*
 * Configures JSON parsing for the Retrofit services. A date deserializer feeds a @TwinRestApi Gson
 * instance, which backs a GsonConverterFactory. That factory is wrapped in BasicConverterFactory
 * and contributed to the Converter.Factory set that RestModule adds to every Retrofit instance.
 */
package com.zallatra.rest.android.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zallatra.rest.android.api.converter.BasicConverterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import android.util.Log
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class SerializationModule {

    @Provides
    @JvmName("provideDateDeserializer\$rest_release")
    internal fun provideDateDeserializer(): JsonDeserializer<Date> {
        return object : JsonDeserializer<Date> {
            /**
             * The full timestamp pattern comes first because SimpleDateFormat.parse ignores
             * trailing text. With the date-only pattern first, a timestamp would parse with its
             * time dropped.
             */
            private val DATE_FORMATS = arrayOf(
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd"
            )
            override fun deserialize(
                jsonElement: JsonElement,
                type: Type,
                context: JsonDeserializationContext
            ): Date {

                val jsonDate = jsonElement.asString
                for (format in DATE_FORMATS) {
                    try {
                        // A new formatter per attempt means no SimpleDateFormat is shared between
                        // threads. Parsing uses the device's default locale and time zone.
                        return SimpleDateFormat(format, Locale.getDefault()).parse(jsonDate)!!
                    } catch (e: ParseException) {
                        // A value with only year, month and day fails the first pattern, logs
                        // here, and then parses with the second.
                        Log.e("SerializationModule", "Parse error")
                    }

                }
                // Reached only when neither pattern parses the value. The message lists both
                // supported formats.
                throw JsonParseException("Un-parsable date: '" + jsonElement.asString + "'. Supported formats: " + DATE_FORMATS.contentToString())
            }
        }
    }

    @Provides
    @TwinRestApi
    @Reusable
    @JvmName("gson\$rest_release")
    internal fun gson(dateDeserializer: JsonDeserializer<Date>): Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .create()

    @Provides
    fun gsonConverterFactory(@TwinRestApi gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    /**
     * Adds the wrapped factory to the set that every Retrofit builder in RestModule reads.
     */
    @Provides
    @IntoSet
    fun converterFactory(gsonConverterFactory: GsonConverterFactory): Converter.Factory {
        return BasicConverterFactory(gsonConverterFactory)
    }
}
