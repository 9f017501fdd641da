package app.mapping

import jalleno.SybeZaResponse
import sybeza.SybeZa

/**
 * Copies only the time and room label; any other response fields do not reach SybeZa.
 */
fun SybeZaResponse.convert(): SybeZa =
    SybeZa(
        dateTime = formattedTime,
        labelRoom = labelRoom
    )
