package com.example.bluelive.common

/**
 * The state of a screen's request, as a view model publishes it and refreshUiState shows it.
 */
sealed class UiState {
    object Loading : UiState()
    object LoadEnd : UiState()
    object LoadError : UiState()
    object LoadComplete : UiState()
}
