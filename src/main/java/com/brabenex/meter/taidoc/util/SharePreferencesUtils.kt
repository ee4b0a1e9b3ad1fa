/*
 * Every read, write and key check opens the same private preferences file by name, so all three
 * functions see the same data, and the runtime type of the default or value picks the typed
 * accessor.
 */
package com.brabenex.meter.taidoc.util

import android.content.Context

/**
 * The paired meters' settings (BLE_PAIRED_METER_COUNT, BLE_PAIRED_METER_ADDR_i, BLE_PAIRED_METER_NAME_i),
 * kept in the meter library's preferences file. A value is read back in the type of the default
 * given for it.
 */
object SharePreferencesUtils {
    private const val PREFERENCES = "com.brabenex.meter.taidoc"

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    fun getValueFromSharedPreferences(context: Context, key: String, defaultValue: Any): Any? {
        val preferences = preferences(context)
        // Any other default type reads as a String, so a Double default of 1.5 becomes "1.5"; a
        // key stored under a different type makes the typed getter throw ClassCastException.
        return when (defaultValue) {
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            else -> preferences.getString(key, defaultValue.toString())
        }
    }

    @JvmStatic
    fun setValueToSharedPreferences(context: Context, key: String, value: Any) {
        val editor = preferences(context).edit()
        // Types other than the four listed are saved as toString text, so they read back only as
        // strings.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but the next read sees the new value at once.
        editor.apply()
    }

    @JvmStatic
    fun checkSharedPreferencesKey(context: Context, key: String): Boolean = preferences(context).contains(key)
}
