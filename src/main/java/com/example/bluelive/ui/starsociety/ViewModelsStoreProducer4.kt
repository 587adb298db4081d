/*
 * Each call invokes the owner producer, casts its result to ViewModelStoreOwner and returns that
 * owner's store. It throws if the result is null or of another type.
 */
package com.example.bluelive.ui.starsociety

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelsStoreProducer4(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
