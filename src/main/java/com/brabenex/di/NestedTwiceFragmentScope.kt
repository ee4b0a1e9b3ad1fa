/*
 * Declares NestedTwiceFragmentScope, a runtime-retained javax.inject scope annotation for Dagger
 * bindings.
 */
package com.brabenex.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NestedTwiceFragmentScope
