/*
 * Holds a fixed grey glow color and an empty draw padding, with equality, hashing and text built
 * from those two values.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false
        other as OverscrollConfiguration
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String = "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
