/*
 * Fills the injectable fields of a MainActivity that already exists, rather than constructing it.
 * injectMembers takes one value from each of five providers and assigns it through one static
 * helper per field, in a fixed order: the Android injector, the restart timeout scheduler, the two
 * coroutine facades and the app configs getter. The static helpers let other code set a single
 * field without holding this injector. They write the fields directly, so those fields cannot be
 * private in MainActivity.
 */
package com.brabenex.view.main;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.initialization.RestartTimeOutScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose injectMembers works on an instance someone else
 * created, which suits an activity built by the platform.
 */
@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider;

    private final Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider;

    private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

    private final Provider<GetAppConfigs> getAppConfigsProvider;

    /**
     * Keeps providers rather than values, so each injectMembers call fetches fresh results from
     * any provider that is not scoped.
     */
    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                        Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
                                        Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
                                        Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
                                        Provider<GetAppConfigs> getAppConfigsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.restartTimeOutSchedulerProvider = restartTimeOutSchedulerProvider;
        this.coroutineScopeFacadeProvider = coroutineScopeFacadeProvider;
        this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
        this.getAppConfigsProvider = getAppConfigsProvider;
    }

    /**
     * Returns the injector typed only as MembersInjector, so callers depend on the interface; a
     * new injector is built on every call.
     */
    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<RestartTimeOutScheduler> restartTimeOutSchedulerProvider,
                                                       Provider<CoroutineScopeFacade> coroutineScopeFacadeProvider,
                                                       Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
                                                       Provider<GetAppConfigs> getAppConfigsProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, restartTimeOutSchedulerProvider, coroutineScopeFacadeProvider, coroutinesContextFacadeProvider, getAppConfigsProvider);
    }

    /**
     * Each call overwrites all five fields, so injecting the same activity twice replaces the
     * earlier values. If a provider throws, the fields assigned after it stay unset.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectRestartTimeOutScheduler(instance, restartTimeOutSchedulerProvider.get());
        injectCoroutineScopeFacade(instance, coroutineScopeFacadeProvider.get());
        injectCoroutinesContextFacade(instance, coroutinesContextFacadeProvider.get());
        injectGetAppConfigs(instance, getAppConfigsProvider.get());
    }

    /**
     * The DispatchingAndroidInjector picks an AndroidInjector.Factory by the runtime class of the
     * object to inject, such as the fragment factories bound by class key in the di modules.
     */
    public static void injectAndroidInjector(MainActivity instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectRestartTimeOutScheduler(MainActivity instance,
                                                     RestartTimeOutScheduler restartTimeOutScheduler) {
        instance.restartTimeOutScheduler = restartTimeOutScheduler;
    }

    public static void injectCoroutineScopeFacade(MainActivity instance,
                                                  CoroutineScopeFacade coroutineScopeFacade) {
        instance.coroutineScopeFacade = coroutineScopeFacade;
    }

    public static void injectCoroutinesContextFacade(MainActivity instance,
                                                     CoroutinesContextFacade coroutinesContextFacade) {
        instance.coroutinesContextFacade = coroutinesContextFacade;
    }

    public static void injectGetAppConfigs(MainActivity instance, GetAppConfigs getAppConfigs) {
        instance.getAppConfigs = getAppConfigs;
    }
}
