/*
 * Singleton zero-argument function, typed as Function0, that always returns the fixed archive-load
 * failure message.
 */
package com.brabenex.view.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object FailedArchiveLoadMessage : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Failed to load archive."
    }
}
