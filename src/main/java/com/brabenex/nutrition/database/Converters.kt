/*
 * Stores values SQLite cannot hold directly (string lists, a Measurement, and lists of
 * MeasureConversionList or Cuisine) as JSON text through Gson, and reads them back. Methods come
 * in pairs, one writing and one reading each type. Room picks a pair by its parameter and return
 * types, so the two methods of a pair must keep matching types. Each call builds its own Gson, and
 * no state is shared.
 */
package com.brabenex.nutrition.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.recipe.model.Cuisine
import com.brabenex.view.recipe.model.MeasureConversionList
import java.lang.reflect.Type

class Converters {

    @TypeConverter
    fun fromString(value: String): List<String> {
        val listType: Type = object :
            TypeToken<List<String?>?>() {}.type
        return Gson().fromJson<Any>(value, listType) as List<String>
    }

    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromMeasurement(measurement: Measurement): String {
        val gson = Gson()
        return gson.toJson(measurement)
    }

    @TypeConverter
    fun fromMeasurementStr(measurement: String): Measurement {
        val type: Type = object :
            TypeToken<Measurement?>() {}.type
        return Gson().fromJson<Measurement>(measurement, type)
    }

    @TypeConverter
    fun fromMeasurementConversion(measurement: List<MeasureConversionList>): String {
        val gson = Gson()
        return gson.toJson(measurement)
    }

    @TypeConverter
    fun fromMeasurementConversionStr(measurement: String): List<MeasureConversionList> {
        // The anonymous TypeToken subclass keeps the full generic list type that erasure would
        // drop, so Gson builds MeasureConversionList objects; given only a raw List, it would read
        // each element as a map.
        val type: Type = object :
            TypeToken<List<MeasureConversionList?>?>() {}.type
        return Gson().fromJson<List<MeasureConversionList>>(measurement, type)
    }

    @TypeConverter
    fun convertCuisinesToJson(cuisines: List<Cuisine>): String? {
        return Gson().toJson(cuisines)
    }

    @TypeConverter
    fun convertJsonToCuisines(cuisines: String): List<Cuisine>? {
        return Gson().fromJson(cuisines, object : TypeToken<List<Cuisine?>?>() {}.type)
    }
}
