/*
 * Each invocation returns a new, empty RxJava CompositeDisposable for holding subscriptions.
 */
package com.brabenex.view.fragment.login.login

import io.reactivex.disposables.CompositeDisposable

internal object SubscriptionFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
