/*
 * Adds an injector for TimezoneChangeAlertDialog to the multibound map keyed by class; the map
 * value is the nested factory, which wraps one dialog in a subcomponent that sets the dialog's
 * injected members.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.TimezoneChangeAlertDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link TimezoneChangeAlertDialog}
 */
@Module(subcomponents = FragmentBuilderModule_BindTimezoneChangeAlertDialog.TimezoneChangeAlertDialogSubcomponent.class)
public abstract class FragmentBuilderModule_BindTimezoneChangeAlertDialog {

    private FragmentBuilderModule_BindTimezoneChangeAlertDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(TimezoneChangeAlertDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimezoneChangeAlertDialogSubcomponent.Factory factory);

    /**
     * Lists no modules, so the dialog's dependencies come only from the parent component and the
     * bound dialog instance.
     */
    @Subcomponent
    public interface TimezoneChangeAlertDialogSubcomponent extends AndroidInjector<TimezoneChangeAlertDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimezoneChangeAlertDialog> {
        }
    }
}
