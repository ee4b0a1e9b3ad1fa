/*
 * Declares a Dagger Android subcomponent for each progress-area fragment so that fragment can be
 * injected. Each subcomponent lives in the nested fragment scope and installs that screen's own
 * module.
 */
package com.brabenex.view.fragment.progress.di

import com.brabenex.di.NestedFragmentScope
import com.brabenex.view.fragment.progress.health.DiabetesHealthFragment
import com.brabenex.view.fragment.progress.health.di.DiabetesHealthModule
import com.brabenex.view.fragment.progress.info.HealthInfoFragment
import com.brabenex.view.fragment.progress.info.di.HealthInfoModule
import com.brabenex.view.fragment.progress.list.ProgressFragment
import com.brabenex.view.fragment.progress.list.di.ProgressModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProgressRootInjectors {
    /**
     * A fresh subcomponent is built for each injected fragment instance. Bindings scoped in
     * ProgressModule live exactly as long as that fragment's subcomponent.
     */
    @NestedFragmentScope
    @ContributesAndroidInjector(modules = [ProgressModule::class])
    abstract fun progress(): ProgressFragment

    @NestedFragmentScope
    @ContributesAndroidInjector(modules = [HealthInfoModule::class])
    abstract fun healthInfo(): HealthInfoFragment

    @NestedFragmentScope
    @ContributesAndroidInjector(modules = [DiabetesHealthModule::class])
    abstract fun diabetesHealth(): DiabetesHealthFragment
}
