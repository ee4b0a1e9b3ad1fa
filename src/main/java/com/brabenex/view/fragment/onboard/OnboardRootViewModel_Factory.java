/*
 * Hands Dagger OnboardRootViewModel instances through one shared, stateless factory, and each get
 * call builds a new view model with no dependencies.
 */
package com.brabenex.view.fragment.onboard;

import dagger.internal.Factory;

public final class OnboardRootViewModel_Factory implements Factory<OnboardRootViewModel> {
    @Override
    public OnboardRootViewModel get() {
        return newInstance();
    }

    public static OnboardRootViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnboardRootViewModel newInstance() {
        return new OnboardRootViewModel();
    }

    /**
     * The nested holder means the shared factory is created only when create first reads INSTANCE,
     * and JVM class initialization runs that step once.
     */
    private static final class InstanceHolder {
        private static final OnboardRootViewModel_Factory INSTANCE = new OnboardRootViewModel_Factory();
    }
}
