/*
 * Lists the kids screens as fixed objects, each pairing a route string with the key its argument
 * is passed under.
 */
package app.navigation

import app.navigation2.NavDestination

sealed class KidsDestination(route: String, argumentKey: String) : NavDestination(route, argumentKey) {
    data object KidsHome : KidsDestination("kids_home", "update_home")
    data object KidsNew : KidsDestination("kids_new", "kid_edit")
    /**
     * The route embeds its argument in braces under the same name as the key, so the value is part
     * of the path.
     */
    data object KidsDetail : KidsDestination("kids_detail/{kid_detail_key}", "kid_detail_key")
    data object KidsGuardians : KidsDestination("kids_guardians", "kid_guardians")
    /**
     * Here the key appears as a query parameter after the question mark rather than in the path.
     */
    data object KidsGuardiansForm : KidsDestination("kids_guardians_form?guardians_form_key={guardians_form_key}", "guardians_form_key")
    data object KidsReservation : KidsDestination("kids_reservation", "kids_reservation_list")
    data object NewKidsReservation : KidsDestination("new_kids_reservation", "new_kid_reservation_list")
    data object KidsCheckIn : KidsDestination("kids_check_in", "kid_check_in_list")
    data object CheckInQrCode : KidsDestination("kids_check_in_qr_code", "kids_check_in_qr_code_argument")
    data object CheckInWithPrinter : KidsDestination("kids_check_with_printer", "kids_check_with_printer_argument")
    /**
     * Check-out passes an empty key, and its route has no placeholder.
     */
    data object KidsCheckOut : KidsDestination("kids_check_out", "")
}
