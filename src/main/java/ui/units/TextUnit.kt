package ui.units

/**
 * TextUnit represents a text size as a Float value together with a [TextUnitType].
 */
@kotlin.jvm.JvmInline
value class TextUnit internal constructor(internal val packedValue: Long) {

    /**
     * The type bits of the packed value.
     */
    internal val rawType: Long
        get() = packedValue and 0xFF00000000L

    /**
     * Text size as a floating point value, given a type within a [TextUnitType].
     */
    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * [TextUnitType] for this [TextUnit].
     */
    val type: TextUnitType
        get() = UNITS[(rawType ushr 32).toInt()]

    /**
     * Returns true is the [TextUnit] represents a text size of [TextUnitType.Sp]
     */
    val isSp: Boolean
        get() = rawType == 0x100000000L

    /**
     * Collection of constants and factories for [TextUnit].
     */
    companion object {
        /**
         * A [TextUnit] with unspecified value.
         */
        val Unspecified = pack(0L, Float.NaN)

        /**
         * Internal array of [TextUnitType], indexed by the type bits
         */
        private val UNITS = arrayOf(
            TextUnitType.Unspecified,
            TextUnitType.Sp,
            TextUnitType.Em
        )
    }

    /**
     * Returns a [String] representation of the object.
     */
    override fun toString(): String {
        // Type bits sit at bits 32 to 39 and index UNITS as 0, 1 or 2. The low 32 bits hold the
        // Float, so Sp with 1.5f packs as 0x13FC00000.
        val type = type
        return when (type) {
            TextUnitType.Unspecified -> "Unspecified"
            // Kotlin prints a whole Float with a decimal point, so 16f shows as 16.0.sp.
            TextUnitType.Sp -> "$value.sp"
            TextUnitType.Em -> "$value.em"
            else -> "Invalid"
        }
    }
}
