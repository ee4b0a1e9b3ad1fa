/*
 * Supplies a fresh CompositeDisposable on each call, so callers never share one.
 */
package com.brabenex.view.fragment.home.task

import io.reactivex.disposables.CompositeDisposable

private object CompositeDisposableProvider : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
