/*
 * Creates a fresh RxJava CompositeDisposable on each invocation, so instances are never shared.
 */
package com.brabenex.view.fragment.more

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
