/*
 * Holds drawable resource ids as plain Int values, the form ICIcon's rawId takes.
 */
package br.com.velrerix.uids

import br.com.velrerix.R

/** The design system's plain icons the screens draw by id. */
object RawIcons {
    val ic_magnifyingglass = R.drawable.ic_magnifyingglass
    val ic_tickets = R.drawable.ic_tickets
    val ic_calendar = R.drawable.ic_calendar
}
