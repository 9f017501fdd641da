/*
 * Models an operation's outcome as either a Success carrying non-null data, or an Error tagged
 * with a Type, an optional code and an optional Message.
 */
package br.com.velrerix.common.model

import br.com.velrerix.models.Message

sealed class Result<out T> {

    data class Success<T : Any>(val data: T) : Result<T>()

    data class Error(
        val type: Type,
        val code: Int? = null,
        val messageError: Message? = null
    ) : Result<Nothing>() {

        enum class Type {
            NETWORK,
            HTTP,
            GENERIC;
        }

        /**
         * Both accessors return null when messageError or its error is absent, so two errors
         * without messages match on text.
         */
        fun getErrorMessage() = messageError?.error?.message
        fun getErrorCode() = messageError?.error?.code

        // Errors match by type and message text; the code is only compared when this one has one.
        override fun equals(other: Any?): Boolean {
            if (other is Error) {
                return type == other.type &&
                    (code == null || code == other.code) &&
                    getErrorMessage().equals(other.getErrorMessage())
            }
            return super.equals(other)
        }
    }
}
