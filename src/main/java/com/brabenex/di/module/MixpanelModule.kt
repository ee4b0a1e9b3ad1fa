/*
 * Supplies a MixpanelAPI from the injected Context and ApiConfiguration's mixPanelKey; because the
 * provider is unscoped, getInstance runs on every injection.
 */
package com.brabenex.di.module

import android.content.Context

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zallatra.rest.android.model.ApiConfiguration

import dagger.Module
import dagger.Provides

@Module
class MixpanelModule {
    @Provides internal fun mixpanel(context: Context, apiConfig: ApiConfiguration): MixpanelAPI {
        return MixpanelAPI.getInstance(context, apiConfig.mixPanelKey)
    }
}
