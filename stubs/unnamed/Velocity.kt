// Stand-in for the UI library's Velocity and Offset math: two floats packed in a long, x in the high 32 bits.
package unnamed

data class Velocity(val packedValue: Long) {
    companion object {
        @JvmStatic fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

        @JvmStatic fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** Packed offsets use the same layout and math as velocities. */
internal typealias Offsets = Velocity.Companion
