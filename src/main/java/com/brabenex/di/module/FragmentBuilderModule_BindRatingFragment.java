/*
 * Lets RatingFragment be member-injected: its class key maps to the nested factory, whose
 * subcomponent is created around one fragment and resolves that fragment's dependencies from the
 * parent component.
 */
package com.brabenex.di.module;

import com.brabenex.view.recipe.fragment.RatingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link dagger.Module} to bind the injector for {@link RatingFragment}
 */
@Module(subcomponents = FragmentBuilderModule_BindRatingFragment.RatingFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRatingFragment {

    private FragmentBuilderModule_BindRatingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(RatingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface RatingFragmentSubcomponent extends AndroidInjector<RatingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingFragment> {
        }
    }
}
