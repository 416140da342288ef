/*
 * Creates ViewModels from an injected map of class keys to providers. The requested class is
 * looked up directly first; if that fails, the first entry whose key is a subclass of it is used.
 * An unknown class raises IllegalArgumentException, and any failure inside a provider is wrapped
 * in RuntimeException.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Simple ViewModel factory which provides ViewModel dependencies we can inject with Dagger
 */
class AppFlowModelFactory @Inject constructor(

    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // When several keys are subclasses of the requested class, the map's iteration order
            // decides which provider wins.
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
            @Suppress("Unchecked_cast")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException("Failed to create ${modelClass.simpleName}", e)
        }
    }
}
