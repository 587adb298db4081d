/*
 * Fetches attribute data on the IO dispatcher and reports the outcome to the shared view model, as
 * either a bean with LoadComplete or a toast with LoadError.
 */
package com.example.bluelive.ui.starsociety.viewmodel

import com.example.bluelive.common.UiState
import com.example.bluelive.ui.starsociety.bean.AttributeSingBean
import com.xuexiang.xutil.tip.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttributeSingLoader(
    private val map: Map<String, String>,
    private val model: StartSocietyViewModel,
) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            fetchAttributeSing(map)
        }
        result.onSuccess { bean: AttributeSingBean ->
            model.hobbysBean.value = bean
            model.uiState.value = UiState.LoadComplete
        }.onFailure { e ->
            ToastUtils.toast(e.message)
            model.uiState.value = UiState.LoadError
        }
    }
}
