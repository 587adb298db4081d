package com.example.bluelive.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bluelive.common.UiState
import com.example.bluelive.common.base.BaseResult
import com.example.bluelive.network.callRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view models' base: one load state a screen shows with refreshUiState, and coroutines on the
 * main thread that end with the view model.
 */
open class BaseViewModel : ViewModel() {

    val uiState = MutableStateFlow<UiState>(UiState.LoadEnd)

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * Runs the request on IO through callRequest, then hands the data to success, or the failure's
     * message to error, back on the caller's thread.
     */
    suspend fun <T> netWorkRequest(
        block: suspend () -> BaseResult<T>,
        success: (T) -> Unit,
        error: (String?) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) { callRequest { block() } }
        result.onSuccess(success).onFailure { error(it.message) }
    }
}
