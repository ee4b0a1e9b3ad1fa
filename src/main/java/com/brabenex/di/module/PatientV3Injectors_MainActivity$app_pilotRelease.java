package com.brabenex.di.module;

import com.brabenex.di.ActivityScope;
import com.brabenex.view.main.MainActivity;
import com.brabenex.view.main.di.MainActivityInjectors;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module annotated with {@link Module} to bind the injector for {@link MainActivity}
 */
@Module(subcomponents = PatientV3Injectors_MainActivity$app_pilotRelease.MainActivitySubcomponent.class)
public abstract class PatientV3Injectors_MainActivity$app_pilotRelease {

    /**
     * The private constructor blocks subclassing. Only the declarations are read.
     */
    private PatientV3Injectors_MainActivity$app_pilotRelease() {}

    /**
     * This puts the MainActivity factory into the injector map. A duplicate MainActivity key
     * anywhere in the same graph fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

    /**
     * Subcomponent that injects {@link MainActivity}, annotated with @{@link ActivityScope}
     * and installing {@link MainActivityInjectors}
     */
    @ActivityScope
    @Subcomponent(modules = MainActivityInjectors.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        /**
         * Dagger implements this factory. Each MainActivity injection creates an ActivityScope
         * subcomponent that installs MainActivityInjectors, so the child injectors live under that
         * activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
