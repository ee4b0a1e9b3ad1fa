/*
 * Lazily builds a debug message naming the app configs' region, only when the logger invokes it.
 */
package com.brabenex.view.fragment.more

import com.zallatra.domain.app.model.AppConfigs

internal class AppConfigsRegionLog(private val configs: AppConfigs): () -> String {
    override fun invoke(): String = "Getting app configs successful, Region:${configs.region}"
}
