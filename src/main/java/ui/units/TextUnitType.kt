package ui.units

/**
 * Type to list all possible [TextUnit]
 */
@kotlin.jvm.JvmInline
value class TextUnitType internal constructor(internal val packedValue: Long) {
    /**
     * Collection of constants and factories for [TextUnitType].
     */
    companion object {

        /**
         * Unspecified [TextUnit] type.
         */
        val Unspecified = TextUnitType(0x000000000L)

        /**
         * [TextUnit] that represents "scale-independent pixels" (sp)
         */
        val Sp = TextUnitType(0x100000000L)

        /**
         * [TextUnit] that represents "em" unit.
         */
        val Em = TextUnitType(0x200000000L)
    }
    /**
     * Returns the name of the type.
     */
    override fun toString(): String {
        // Each value equals the type bits TextUnit keeps in rawType, which is its index shifted
        // left by 32. Any other packed value prints Invalid.
        return when (this) {
            Unspecified -> "Unspecified"
            Sp -> "Sp"
            Em -> "Em"
            else -> "Invalid"
        }
    }
}
