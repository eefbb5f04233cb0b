/*
 * Immutable group of six float components named as an affine transform, with value equality and
 * hashing over all six. Every field is final and set once by the constructor. equals compares each
 * pair of fields through FloatValues.equal, and hashCode mixes all six with the multiplier 31.
 */
package unnamed;

public final class AffineTransform {

    public final float  scaleX;
    public final float skewX;
    public final float scaleY;
    public final float translateX;
    public final float skewY;
    public final float translateY;


    /**
     * The parameters come in the order scaleX, skewX, skewY, scaleY, translateX, translateY. That
     * order differs from the order the fields are declared in, so match arguments to the
     * parameters, not to the fields.
     */
    public
    AffineTransform(
        float scaleX, float skewX, float skewY, float scaleY, float translateX, float translateY
    ) {
        this.scaleX    = scaleX;
        this.skewX  = skewX;
        this.skewY      = skewY;
        this.scaleY  = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final boolean
    equals(Object other) {
        if (this == other) {return true;
        }
        if (other != null && (other instanceof AffineTransform)) {
            final AffineTransform rhy = (AffineTransform)other;
            return FloatValues.equal(scaleX,   rhy.scaleX)
                && FloatValues.equal(skewX,         rhy.skewX)
                && FloatValues.equal(skewY,         rhy.skewY)
                && FloatValues.equal(scaleY,     rhy.scaleY)
                && FloatValues.equal(translateX,    rhy.translateX)
                && FloatValues.equal(translateY,    rhy.translateY);
        } else {
            return false;
        }
    }

    @Override
    public final int
    hashCode() {
        // Starts from the hash of scaleX times 31. The running value then passes through
        // HashMix.combine for skewX, skewY, scaleY and translateX, in that order, and the hash of
        // translateY is added last with no final multiply.
        int r = Float.hashCode(scaleX)*31;
        r = HashMix.combine(skewX  , r,31);
        r = HashMix.combine(skewY  , r,31);
        r = HashMix.combine(scaleY , r,31);
        r = HashMix.combine(translateX, r,31);
        return   r + Float.hashCode(translateY);
    }

}
