/*
 * Builds ActivateServiceViewModel instances for Dagger from two stored providers, one for
 * GetProfileDetails and one for UserPreferences. The providers are kept from construction and
 * queried on every get call, so each view model receives whatever those providers return at that
 * moment.
 */
package com.brabenex.view.fragment.onboard.activate;

import com.zallatra.domain.user.GetProfileDetails;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateServiceViewModel_Factory implements Factory<ActivateServiceViewModel> {
    private final Provider<GetProfileDetails> getProfileDetailsProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    public ActivateServiceViewModel_Factory(
            Provider<GetProfileDetails> getProfileDetailsProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        this.getProfileDetailsProvider = getProfileDetailsProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public ActivateServiceViewModel get() {
        // The providers are asked in argument order, profile details first and then preferences,
        // and a new view model is made on each call because nothing is cached here.
        return newInstance(getProfileDetailsProvider.get(), userPreferencesProvider.get());
    }

    public static ActivateServiceViewModel_Factory create(
            Provider<GetProfileDetails> getProfileDetailsProvider,
            Provider<UserPreferences> userPreferencesProvider) {
        return new ActivateServiceViewModel_Factory(
                getProfileDetailsProvider, userPreferencesProvider);
    }

    /**
     * This static path lets callers pass dependencies they already hold, with no providers
     * involved.
     */
    public static ActivateServiceViewModel newInstance(
            GetProfileDetails getProfileDetails, UserPreferences userPreferences) {
        return new ActivateServiceViewModel(getProfileDetails, userPreferences);
    }
}
