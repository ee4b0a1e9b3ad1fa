package com.zallatra.android.platform.repositories

import android.content.Context
import android.content.SharedPreferences

/**
 * Base of the repositories that keep their values in one private shared preferences file each.
 */
abstract class SharePreferencesRepository(context: Context, prefsName: String) {
    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
