/*
 * Declares the singleton root Dagger component that injects TwinApplication, assembling its graph
 * from application, network, logging, domain, platform, REST, metrics and worker modules. Dagger
 * generates the implementation, AndroidInjectionModule lets the builder modules' contributed
 * injectors be located at injection time, and the inherited builder takes the application instance
 * as its seed.
 */
package com.brabenex.di

import com.zallatra.android.platform.di.PlatformModule
import com.zallatra.domain.di.DomainModule
import com.zallatra.filelogger.di.FileLoggingModule
import com.zallatra.logging.android.di.ConsoleLoggingModule
import com.zallatra.metrics.android.di.MetricsModule
import com.zallatra.rest.android.di.RestModule
import com.zallatra.twilio.android.voice.di.TwilioVoiceModule
import com.brabenex.TwinApplication
import com.brabenex.di.module.ActivityBuilderModule
import com.brabenex.di.module.ApplicationModule
import com.brabenex.di.module.BuildConfigModule
import com.brabenex.di.module.DependenciesToRemove
import com.brabenex.di.module.FragmentBuilderModule
import com.brabenex.di.module.MixpanelModule
import com.brabenex.di.module.NetworkModule
import com.brabenex.di.module.PatientV3Injectors

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Component(
    modules = [
        ApplicationModule::class,
        NetworkModule::class,
        DependenciesToRemove::class,

        // AndroidInjectionModule::class is the module from Dagger.Android
        // that helps with the generation and
        // location of subcomponents.
        AndroidInjectionModule::class,

        BuildConfigModule::class,
        BuildTypeSpecificModule::class,
        FileLoggingModule::class,
        ConsoleLoggingModule::class,
        PatientV3Injectors::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        ServerSpecificModule::class,
        DomainModule::class,
        PlatformModule::class,
        TwilioVoiceModule::class,
        RestModule::class,
        MetricsModule::class,
    MixpanelModule::class,

        WorkerBuilderModule::class
    ]
)
/**
 * Singleton bindings in the listed modules live as long as this one component instance; Dagger
 * rejects a binding with a different scope installed directly here.
 */
@Singleton
interface AppComponent : AndroidInjector<TwinApplication> {

    /**
     * Dagger uses this builder to create the component: seedInstance supplies the TwinApplication,
     * then build returns the graph.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TwinApplication>()
}
