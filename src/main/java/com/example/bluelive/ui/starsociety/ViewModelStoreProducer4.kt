/*
 * Looks up the owner lazily: ownerProducer runs on every invoke, and that owner's ViewModelStore
 * is returned.
 */
package com.example.bluelive.ui.starsociety

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer4(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
