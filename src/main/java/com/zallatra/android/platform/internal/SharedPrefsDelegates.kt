/*
 * Builds property delegates that each read and write one SharedPreferences key, treating an absent
 * key as null and a null assignment as removal. The four typed helpers only choose a getter and
 * setter; the shared delegate does the contains check and the edit and apply steps.
 */
package com.zallatra.android.platform.internal

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal fun SharedPreferences.bool(key: String) =
    delegate(this, key,
        getter = { pref, key -> pref.getBoolean(key, false) }, ///< default value here is ignored
        setter = { editor, key, value -> editor.putBoolean(key, value) },
    )

internal fun SharedPreferences.int_(key: String) =
    delegate(this, key,
        getter = { pref, key -> pref.getInt(key, Int.MIN_VALUE) }, ///< default value here is ignored
        setter = { editor, key, value -> editor.putInt(key, value) },
    )

internal fun SharedPreferences.long_(key: String) =
    delegate(this, key,
        getter = { pref, key -> pref.getLong(key, Long.MIN_VALUE) }, ///< default value here is ignored
        setter = { editor, key, value -> editor.putLong(key, value) },
    )

internal fun SharedPreferences.string(key: String) =
    delegate(this, key,
        getter = { pref, key -> pref.getString(key, null) }, ///< default value here is ignored
        setter = { editor, key, value -> editor.putString(key, value) },
    )

/**
 * thisRef and property are never read, so the key alone decides where a value is stored, and two
 * properties given the same key share one stored value.
 */
private fun <T> delegate(
    thisDelegate: SharedPreferences,
    key: String,
    getter: (SharedPreferences, String) -> T?,
    setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
) = object : ReadWriteProperty<Any, T?> {
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): T? =
        if (thisDelegate.contains(key)) {
            getter(thisDelegate, key)
        } else {
            null
        }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T?,
    ) = with(thisDelegate.edit()) {
        if (value == null) {
            remove(key)
        } else {
            setter(this, key, value)
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // getValue already sees the change.
        apply()
    }
}
