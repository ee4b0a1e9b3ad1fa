/*
 * Maps FeedbackBottomSheet to the factory of a dedicated subcomponent, so the component installing
 * this module can inject that sheet.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.FeedbackBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link FeedbackBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_FeedbackBottomSheet.FeedbackBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_FeedbackBottomSheet {

    /**
     * Private constructor; Dagger never instantiates an abstract module.
     */
    private FragmentBuilderModule_FeedbackBottomSheet() {
    }

    /**
     * A second binding under the same class key would make Dagger reject the map as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedbackBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackBottomSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface FeedbackBottomSheetSubcomponent extends AndroidInjector<FeedbackBottomSheet> {

        /**
         * Implemented by Dagger; create receives the sheet instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackBottomSheet> {
        }
    }
}
