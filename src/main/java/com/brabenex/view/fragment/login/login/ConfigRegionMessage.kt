/*
 * Builds log text naming the region of the given app configs each time it is invoked.
 */
package com.brabenex.view.fragment.login.login

import com.zallatra.domain.app.model.AppConfigs

internal class ConfigRegionMessage(private val config: AppConfigs) : () -> String {
    override fun invoke(): String {
        return "Config Region: ${config.region}"
    }
}
