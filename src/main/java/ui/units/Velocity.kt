package ui.units

/**
 * Velocity class represents a speed along both axes in pixels per second.
 */
@kotlin.jvm.JvmInline
value class Velocity internal constructor(internal val packedValue: Long) {

    /**
     * Horizontal component of the velocity in pixels per second.
     */
    val x: Float
        get() {
            // x sits in the high 32 bits. shr sign-extends, but toInt keeps only the low 32 bits
            // of the shifted value.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * Vertical component of the velocity in pixels per second.
     */
    val y: Float
        get() {
            // y sits in the low 32 bits, masked before the conversion back to Float.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    /**
     * Returns a copy of this [Velocity] with the given components replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity {
        // Masking y matters because a negative Float, such as -1f (0xBF800000), sign-extends when
        // widened to Long and would overwrite x.
        return Velocity(
            packedValue = (x.toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Zero can be 0L because 0f has all-zero bits in both halves.
     */
    companion object {
        /**
         * A velocity with zero x and y components.
         */
        val Zero = Velocity(packedValue = 0L)
    }

    /**
     * Plus operator overload that applies when two [Velocity] are being added.
     */
    operator fun plus(other: Velocity): Velocity {
        // Each component is computed as a Float and then repacked in the same high and low layout.
        val newX = x + other.x
        val newY = y + other.y
        return Velocity(
            packedValue = (newX.toRawBits().toLong() shl 32) or
                (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Minus operator overload that applies when two [Velocity] are subtracted.
     */
    operator fun minus(other: Velocity): Velocity {
        val newX = x - other.x
        val newY = y - other.y
        return Velocity(
            packedValue = (newX.toRawBits().toLong() shl 32) or
                (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Multiply this [Velocity] by a given [density].
     */
    operator fun times(density: Float): Velocity {
        val newX = x * density
        val newY = y * density
        return Velocity(
            packedValue = (newX.toRawBits().toLong() shl 32) or
                (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Returns a string representation of this [Velocity]
     */
    override fun toString(): String = "($x, $y) px/sec"
}
