/*
 * Fills the viewModel field of an existing CGMInsightDialogFragment, pulling a CGMInsightViewModel
 * from the stored provider on each injectMembers call.
 */
package com.brabenex.view.fragment.progress.cgm;

import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CGMInsightDialogFragment_MembersInjector
        implements MembersInjector<CGMInsightDialogFragment> {
    private final Provider<CGMInsightViewModel> viewModelProvider;

    public CGMInsightDialogFragment_MembersInjector(
            Provider<CGMInsightViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CGMInsightDialogFragment> create(
            Provider<CGMInsightViewModel> viewModelProvider) {
        return new CGMInsightDialogFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(CGMInsightDialogFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Writes the field directly, so viewModel must be non-private and visible in this package, and
     * a later call overwrites any earlier value.
     */
    public static void injectViewModel(
            CGMInsightDialogFragment instance, CGMInsightViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
