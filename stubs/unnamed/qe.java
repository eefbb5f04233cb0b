// Stand-in for two kotlin stdlib helpers under shrunk names: listOf (qe.y0) and toIntOrNull (ps2.c0).
package unnamed;

final class qe {
    static java.util.List<Object> y0(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}

final class ps2 {
    static Integer c0(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
