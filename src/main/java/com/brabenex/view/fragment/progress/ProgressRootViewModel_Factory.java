/*
 * Supplies ProgressRootViewModel instances to Dagger through one lazily created, stateless
 * factory, and each get call returns a new view model that takes no constructor arguments.
 */
package com.brabenex.view.fragment.progress;

import dagger.internal.Factory;

public final class ProgressRootViewModel_Factory implements Factory<ProgressRootViewModel> {
    @Override
    public ProgressRootViewModel get() {
        return newInstance();
    }

    public static ProgressRootViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressRootViewModel newInstance() {
        return new ProgressRootViewModel();
    }

    /**
     * Holding INSTANCE in a nested class defers creating the factory until create first reads it.
     */
    private static final class InstanceHolder {
        private static final ProgressRootViewModel_Factory INSTANCE =
                new ProgressRootViewModel_Factory();
    }
}
