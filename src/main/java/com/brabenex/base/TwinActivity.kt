package com.brabenex.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

open class TwinActivity: AppCompatActivity(){
    /**
     * This runs before resources load, so the capped scale covers the whole activity. For example,
     * 1.3 becomes 1.2, while 1.2 or below stays unchanged.
     */
    override fun attachBaseContext(baseContext: Context) {
        // We must limit system font scaling because larger scales break the UI;
        // in this case max system font scale is 120%
        val configuration = baseContext.resources.configuration

        val newContext = if (configuration.fontScale > 1.2) { // clamp if font size > 120%
            configuration.fontScale = 1.2f
            baseContext.createConfigurationContext(configuration)
        } else {
            baseContext
        }
        super.attachBaseContext(newContext)
    }
}
