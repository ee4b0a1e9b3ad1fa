/*
 * Supplies the injector for InsightBottomSheet: the class key in the multibound map leads to the
 * nested factory, which wraps a sheet instance in a subcomponent that then injects the sheet from
 * parent bindings.
 */
package com.brabenex.di.module;

import com.brabenex.view.subfragments.InsightBottomSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link InsightBottomSheet}
 */
@Module(subcomponents = FragmentBuilderModule_BindInsightBottomSheet.InsightBottomSheetSubcomponent.class)
public abstract class FragmentBuilderModule_BindInsightBottomSheet {

    /**
     * Private, so the module cannot be constructed; only its abstract binding is used.
     */
    private FragmentBuilderModule_BindInsightBottomSheet() {
    }

    @Binds
    @IntoMap
    @ClassKey(InsightBottomSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsightBottomSheetSubcomponent.Factory factory);

    @Subcomponent
    public interface InsightBottomSheetSubcomponent extends AndroidInjector<InsightBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsightBottomSheet> {
        }
    }
}
