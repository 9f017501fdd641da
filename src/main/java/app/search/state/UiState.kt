package app.search.state

sealed class UiState {
    data class Idle(val message: String = ""): UiState()
    data class Processing(val message: String = ""): UiState()
    data class Processed(val data: Any) : UiState()
    data class Error(val message: String = "", val info: Any? = null) : UiState()

    /**
     * These flags check only the subtype, so Idle reports false for all three.
     */
    val isError get() = this is Error
    val isProcessing get() = this is Processing
    val isProcessed get() = this is Processed
}
