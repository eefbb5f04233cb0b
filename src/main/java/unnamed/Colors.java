/*
 * Builds ten ColorValue objects once in the static initializer and publishes two of them as
 * accentGreen and darkRed. The class is abstract, so it is never instantiated.
 */
package unnamed;

public abstract class Colors {

    public static final ColorValue accentGreen;

    public static final ColorValue darkRed;

    static {
        new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        new ColorValue(0.3F, 0.0F, 0.8F, 0.15F);
        accentGreen = new ColorValue(0.05F, 0.7F, 0.1F, 1.0F);
        new ColorValue(0.4F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.4F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.2F, 1.0F);
        new ColorValue(0.0F, 0.0F, 1.0F, 1.0F);
        darkRed = new ColorValue(0.2F, 0.0F, 0.0F, 1.0F);
        new ColorValue(0.3F, 0.0F, 1.0F, 1.0F);
        new ColorValue(0.0F, 0.0F, 0.0F, 1.0F);
    }

}
