/*
 * Holds style tokens for one component: color roles, spacing sizes and two alpha values.
 * surfaceSpacing, cornerSpacing and bottomSpacing each copy the field above them, so all three
 * equal SpacingTokens.primary. The chain works only because each field reads one declared earlier.
 */
package unnamed;

public abstract class DesignTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final float primarySpacing = SpacingTokens.primary;
    public static final ColorRole surfaceColor = ColorRole.OnSurface;
    public static final float surfaceSpacing = primarySpacing;
    public static final float surfaceAlpha = 0.1F;
    public static final ColorRole surfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final float surfaceVariantAlpha = 0.38F;
    public static final float cornerSpacing = surfaceSpacing;
    public static final float iconSpacing = SpacingTokens.icon;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final float bottomSpacing = cornerSpacing;
}
