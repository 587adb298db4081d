/*
 * Gives media view models a helper that runs a suspending block inside the view model's own
 * coroutine scope.
 */
package com.lorvetra.media.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class MediaBaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * viewModelScope cancels the returned Job when the view model is cleared, and callers can also
     * cancel it early.
     */
    fun getMediaAsync(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
