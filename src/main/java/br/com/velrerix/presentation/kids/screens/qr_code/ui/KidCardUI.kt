package br.com.velrerix.presentation.kids.screens.qr_code.ui

/**
 * One kid's card after a check-in or check-out: the kid, the classroom and its hours, and the
 * resource URIs of both.
 */
data class KidCardUI(
    val fullName: String?,
    val photoUrl: String?,
    val initDate: String?,
    val endDate: String?,
    val className: String?,
    val childUri: String?,
    val classUri: String?,
)
