/*
 * Produces DiabetesHealthViewModel instances for Dagger, each built around a GetMedicineHistory
 * obtained from the stored provider.
 */
package com.brabenex.view.fragment.progress.health;

import com.zallatra.domain.scores.healthscore.GetMedicineHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiabetesHealthViewModel_Factory implements Factory<DiabetesHealthViewModel> {
    private final Provider<GetMedicineHistory> getMedicineHistoryProvider;

    public DiabetesHealthViewModel_Factory(
            Provider<GetMedicineHistory> getMedicineHistoryProvider) {
        this.getMedicineHistoryProvider = getMedicineHistoryProvider;
    }

    @Override
    public DiabetesHealthViewModel get() {
        // The provider is consulted on every call, so whether view models share one
        // GetMedicineHistory depends on how that provider is bound.
        return newInstance(getMedicineHistoryProvider.get());
    }

    public static DiabetesHealthViewModel_Factory create(
            Provider<GetMedicineHistory> getMedicineHistoryProvider) {
        return new DiabetesHealthViewModel_Factory(getMedicineHistoryProvider);
    }

    /**
     * Direct construction path for callers that already hold a GetMedicineHistory.
     */
    public static DiabetesHealthViewModel newInstance(GetMedicineHistory getMedicineHistory) {
        return new DiabetesHealthViewModel(getMedicineHistory);
    }
}
