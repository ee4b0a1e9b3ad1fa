/*
 * Makes CGMInsightDialogFragment injectable through dagger.android: its map entry supplies a
 * factory, and the subcomponent that factory builds injects the fragment's members using the
 * bindings of the component that installs this module.
 */
package com.brabenex.di.module;

import com.brabenex.view.fragment.progress.cgm.CGMInsightDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link CGMInsightDialogFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindCGMInsightDialogFragment.CGMInsightDialogFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCGMInsightDialogFragment {

    private FragmentBuilderModule_BindCGMInsightDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CGMInsightDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CGMInsightDialogFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CGMInsightDialogFragmentSubcomponent extends AndroidInjector<CGMInsightDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CGMInsightDialogFragment> {
        }
    }
}
