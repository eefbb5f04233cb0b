// Stand-in for the design-system token tables: colour roles, spacing sizes (dp) and an RGBA colour.
package unnamed;

public enum ColorRole {
    Primary, OnSurface, OnSurfaceVariant, OnPrimary
}

final class SpacingTokens {
    static final float primary = 0f;
    static final float icon = 18f;
}

final class ColorValue {
    final float red;
    final float green;
    final float blue;
    final float alpha;

    ColorValue(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
