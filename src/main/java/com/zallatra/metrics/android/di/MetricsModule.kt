/*
 * Dagger bindings that make TwinMetrics the Metrics implementation. ApptentiveInitializer and
 * MetricUserService are added to multibound sets, so injecting Set<AppMainInitializer> or
 * Set<UserAwareService> yields them together with any other contributions to those sets.
 */
package com.zallatra.metrics.android.di

import com.zallatra.domain.initialization.AppMainInitializer
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.user.services.UserAwareService
import com.zallatra.metrics.TwinMetrics
import com.zallatra.metrics.android.init.ApptentiveInitializer
import com.zallatra.metrics.android.service.MetricUserService
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class MetricsModule {
    @Binds
    @IntoSet
    internal abstract fun apptentiveInit(implementation: ApptentiveInitializer): AppMainInitializer

    @Binds
    internal abstract fun metrics(implementation: TwinMetrics): Metrics

    @Binds
    @IntoSet
    internal abstract fun metricUserService(implementation: MetricUserService): UserAwareService
}
