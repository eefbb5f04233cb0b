// Stand-in for the UI library's measure scope: dp to px and the layout result of a measure pass.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasuringScope {
    /** dp × density rounded; an infinite dp gives Integer.MAX_VALUE. */
    int roundToPx(float dp);

    MeasuredResult layout(int width, int height, java.util.Map alignmentLines, Function1 placementBlock);
}
