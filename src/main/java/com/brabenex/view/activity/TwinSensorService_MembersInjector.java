/*
 * Sets the twinSensorViewModel field of an existing TwinSensorService from a single provider,
 * under Dagger's MembersInjector contract. Construction and create only store the provider. Each
 * injectMembers call fetches one value and assigns it through the static
 * injectTwinSensorViewModel.
 */
package com.brabenex.view.activity;

import com.brabenex.viewmodel.TwinSensorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwinSensorService_MembersInjector implements MembersInjector<TwinSensorService> {
    private final Provider<TwinSensorViewModel> twinSensorViewModelProvider;

    public TwinSensorService_MembersInjector(
            Provider<TwinSensorViewModel> twinSensorViewModelProvider) {
        this.twinSensorViewModelProvider = twinSensorViewModelProvider;
    }

    public static MembersInjector<TwinSensorService> create(
            Provider<TwinSensorViewModel> twinSensorViewModelProvider) {
        return new TwinSensorService_MembersInjector(twinSensorViewModelProvider);
    }

    /**
     * A null provider or a null instance surfaces here as a NullPointerException.
     */
    @Override
    public void injectMembers(TwinSensorService instance) {
        injectTwinSensorViewModel(instance, twinSensorViewModelProvider.get());
    }

    public static void injectTwinSensorViewModel(TwinSensorService instance,
            TwinSensorViewModel twinSensorViewModel) {
        instance.twinSensorViewModel = twinSensorViewModel;
    }
}
