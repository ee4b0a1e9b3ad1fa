/*
 * Registers UploadGreetingFragment with dagger.android by binding its subcomponent factory into
 * the injector map under the fragment's class key. The subcomponent brings in
 * UploadGreetingModule.
 */
package com.brabenex.view.fragment.home.di;

import com.brabenex.di.NestedFragmentScope;
import com.brabenex.view.fragment.home.uploadgreet.UploadGreetingFragment;
import com.brabenex.view.fragment.home.uploadgreet.di.UploadGreetingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeInjectors_UploadGreet.UploadGreetingFragmentSubcomponent.class)
public abstract class HomeInjectors_UploadGreet {
    /**
     * The private constructor keeps this abstract module from being instantiated or subclassed
     * from outside. Dagger reads its annotations and handles the abstract binding method itself.
     */
    private HomeInjectors_UploadGreet() {
    }

    @Binds
    @IntoMap
    @ClassKey(UploadGreetingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UploadGreetingFragmentSubcomponent.Factory builder);

    @NestedFragmentScope
    @Subcomponent(
            modules = UploadGreetingModule.class
    )
    public interface UploadGreetingFragmentSubcomponent
            extends AndroidInjector<UploadGreetingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadGreetingFragment> {
        }
    }
}
