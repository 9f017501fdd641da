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

    /** The data of a Processed state; null in the other states. */
    fun getDataOrNull(): T? = (this as? Processed<T>)?.data

    /** The same phase with the Processed data transformed; the other states keep their message. */
    fun <R> mapSuccess(transform: (T) -> R): UiState<R> = when (this) {
        is Idle -> Idle(message)
        is Processing -> Processing(message)
        is Processed -> Processed(transform(data))
        is Error -> Error(message, info)
    }
}
