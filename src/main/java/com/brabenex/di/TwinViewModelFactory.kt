/*
 * Creates ViewModels from a Dagger-built map of classes to providers, trying an exact key match
 * before any key assignable to the requested class.
 */
package com.brabenex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Injects ViewModels
 */

class TwinViewModelFactory @Inject
constructor(
    private val creators: Map<Class<out ViewModel>, Provider<out ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST") // we can ignore that error safely, as it's the same type
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // The fallback takes the first key that is modelClass or a subclass of it; with
            // several matches, map iteration order decides which provider wins.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return creator.get()!! as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
