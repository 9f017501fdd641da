package kidsmodel

/**
 * The church's kids module settings: label printer in use, authorized people for check-in/out, reservations enabled.
 */
data class KidsConfig(
    val printerStatus: Boolean,
    val authorizedPeopleEnable: Boolean,
    val isReservationEnabled: Boolean?,
)
