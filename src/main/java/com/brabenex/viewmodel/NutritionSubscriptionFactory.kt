/*
 * Supplies a fresh, empty CompositeDisposable each time it is invoked as a function.
 */
package com.brabenex.viewmodel

import io.reactivex.disposables.CompositeDisposable

object NutritionSubscriptionFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
