/*
 * Contributes an injector for ChartFragmentDialog to a map keyed by class; the dialog is injected
 * by finding that entry, creating the nested subcomponent with the dialog instance, and injecting
 * through it.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.ChartFragmentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link ChartFragmentDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindChartsFragment.ChartFragmentDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindChartsFragment {

    private FragmentBuilderModule_BindChartsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChartFragmentDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartFragmentDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface ChartFragmentDialogSubcomponent extends AndroidInjector<ChartFragmentDialog> {

        /**
         * Each create call takes one dialog and returns a fresh subcomponent bound to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChartFragmentDialog> {
        }
    }
}
