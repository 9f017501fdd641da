package app.search.state

sealed class UiState<out T> {
    data class Idle<T>(val message: String = ""): UiState<T>()
    data class Processing<T>(val message: String = ""): UiState<T>()
    data class Processed<T>(val data: T) : UiState<T>()
    data class Error<T>(val message: String = "", val info: Any? = null) : UiState<T>()

    /**
     * These flags check only the subtype, so Idle reports false for all three.
     */
    val isError get() = this is Error
    val isProcessing get() = this is Processing
    val isProcessed get() = this is Processed
}
