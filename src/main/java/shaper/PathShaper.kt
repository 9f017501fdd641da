/*
 * Declares one method that builds an outline Path from a width and a height.
 */
package shaper

import android.graphics.Path

/** Gives the outline of a view of the given size (TicketPathShaper: a ticket's). */
interface PathShaper {
    fun getPath(width: Int, height: Int): Path
}
