/*
 * Maps a server status string to an app state, falling back to NONE.
 */
package br.com.velrerix.presentation.pendingpayment.enum_

enum class PendingPaymentAppStatusEnum(val value: String) {
    SHOWWARNING("show_warning"),

    LOGOUT("logout"),

    ACTIVE("active"),

    NONE("");

    companion object {
        /**
         * Returns the first constant whose value equals the argument; null and unknown strings
         * give NONE, as does an empty string.
         */
        fun fromValue(value: String?): PendingPaymentAppStatusEnum {
            for(ppase in values()) {
                if(ppase.value == value) {
                    return ppase
                }
            }
            return NONE
        }
    }
}
