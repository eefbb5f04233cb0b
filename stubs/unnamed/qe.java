// Stand-in for two kotlin stdlib helpers under shrunk names: listOf (qe.y0) and toIntOrNull (ps2.c0), handed on to kotlin's own.
package unnamed;

final class qe {
    static java.util.List<Object> y0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

final class ps2 {
    static Integer c0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
