/*
 * Declares one lookup from a moko StringResource to its text.
 */
package resources.strings

import dev.icerock.moko.resources.StringResource

/** Gives the text of a moko string resource. */
interface StringProvider {
    fun getString(id: StringResource): String
}
