/*
 * Contributes build-specific bindings by adding CrashlyticsLogger to the Logger set and
 * CrashlyticsUserUpdater to the UserAwareService set.
 */
package com.brabenex.di

import com.zallatra.domain.user.services.UserAwareService
import com.zallatra.logging.Logger
import com.zallatra.rest.android.di.RestNetworkInterceptor
import com.brabenex.CrashlyticsLogger
import com.brabenex.di.configuration.CrashlyticsUserUpdater

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import okhttp3.Interceptor

@Module
abstract class BuildTypeSpecificModule {

    @[Binds IntoSet]
    internal abstract fun crashlytics(logger: CrashlyticsLogger): Logger

    @[Binds IntoSet]
    internal abstract fun crashlyticsUserUpdater(implementation: CrashlyticsUserUpdater): UserAwareService

    @Module
    companion object {
        /**
         * The empty set still declares the RestNetworkInterceptor-qualified Interceptor set, so it
         * can be injected even when this build adds no interceptors.
         */
        @[Provides ElementsIntoSet RestNetworkInterceptor]
        internal fun restInterceptors(): Set<Interceptor> = emptySet()
    }
}
