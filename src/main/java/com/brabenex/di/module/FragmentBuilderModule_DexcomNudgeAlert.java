/*
 * Registers DexcomNudgeAlert in the class-keyed injector map; the nested factory turns an instance
 * into a subcomponent that fills its injected members from the parent component.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.DexcomNudgeAlert;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link DexcomNudgeAlert}
 */
@Module(subcomponents = FragmentBuilderModule_DexcomNudgeAlert.DexcomNudgeAlertSubcomponent.class)
public abstract class FragmentBuilderModule_DexcomNudgeAlert {

    private FragmentBuilderModule_DexcomNudgeAlert() {
    }

    @Binds
    @IntoMap
    @ClassKey(DexcomNudgeAlert.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DexcomNudgeAlertSubcomponent.Factory factory);

    @Subcomponent
    public interface DexcomNudgeAlertSubcomponent extends AndroidInjector<DexcomNudgeAlert> {

        /**
         * create binds the given alert into the new subcomponent; each call yields a separate
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DexcomNudgeAlert> {
        }
    }
}
