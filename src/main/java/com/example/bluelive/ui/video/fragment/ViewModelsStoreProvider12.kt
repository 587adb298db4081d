/*
 * On each invocation, calls the owner producer again and returns that owner's ViewModelStore.
 */
package com.example.bluelive.ui.video.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider12(private val ownerProducer: () -> ViewModelStoreOwner):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore =  ownerProducer().viewModelStore
}
