/*
 * Holds four nullable, public, mutable references (an ImageBitmap, an x4, an np and a BorderPath),
 * all null after construction, and gives the holder value semantics. equals compares each pair of
 * fields with NullChecks.areEqual, hashCode folds the same four fields in the same order, and
 * toString lists them.
 */
package unnamed;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public x4 canvas = null;
    public np canvasDrawScope = null;
    public BorderPath borderPath = null;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderCache) {
            BorderCache fishBorderCache = (BorderCache) obj;
            return NullChecks.areEqual(this.imageBitmap, fishBorderCache.imageBitmap) &&
                    NullChecks.areEqual(this.canvas, fishBorderCache.canvas) &&
                    NullChecks.areEqual(this.canvasDrawScope, fishBorderCache.canvasDrawScope) &&
                    NullChecks.areEqual(this.borderPath, fishBorderCache.borderPath);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built in the order imageBitmap, canvas, canvasDrawScope, borderPath,
        // multiplying by 31 between fields, and int overflow simply wraps. If only imageBitmap is
        // set, with hash h, the steps are h*31, then h*961, then h*29791, and the result is
        // h*29791. Changing any field changes the hash, so an instance should not be mutated while
        // it sits in a hash-based collection.
        int borderPathHash = 0;
        int imageBitmapHash = this.imageBitmap == null ? 0 : this.imageBitmap.hashCode();
        int i = imageBitmapHash * 31;
        if (this.canvas == null) {
            // borderPathHash holds the canvas hash at this point. The same variable is overwritten
            // with the real borderPath hash further down.
            borderPathHash = 0;
        } else {
            borderPathHash = this.canvas.hashCode();
        }
        int i2 = (i + borderPathHash) * 31;
        int drawScopeHash = 0;
        if (this.canvasDrawScope == null) {
            drawScopeHash = 0;
        } else {
            drawScopeHash = this.canvasDrawScope.hashCode();
        }
        int i3 = (i2 + drawScopeHash) * 31;
        if (this.borderPath != null) {
            borderPathHash = this.borderPath.hashCode();
        } else {
            borderPathHash = 0;
        }
        return i3 + borderPathHash;
    }

    @Override
    public String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap +
                ", canvas=" + this.canvas +
                ", canvasDrawScope=" + this.canvasDrawScope +
                ", borderPath=" + this.borderPath +
                ")";
    }
}
