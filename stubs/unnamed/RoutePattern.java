// Stand-in for the navigation library's route matching: a route compiled into a deep-link pattern, its match, the destination and a lazy value.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A route such as "media/{id}" matched as the path of android-app://androidx.navigation/&lt;route&gt;. Literal
 * segments must be equal; each {name} takes one segment.
 */
public final class RoutePattern {
    /** True when the route has no placeholders (an exact link). */
    public final boolean id;
    private final List<String> segments = new ArrayList<>();

    public RoutePattern(String route) {
        for (String s : route.split("/")) {
            if (!s.isEmpty()) {
                segments.add(s);
            }
        }
        this.id = !route.contains("{");
    }

    private static String placeholder(String s) {
        return s.length() > 2 && s.startsWith("{") && s.endsWith("}") ? s.substring(1, s.length() - 1) : null;
    }

    /**
     * The arguments the uri gives, or null when its path does not match. args maps each declared argument
     * to its default value (or null): a default's type (Integer, Long, Boolean) types the captured text, and
     * a declared argument absent from the uri takes its default.
     */
    public Bundle matchArguments(Uri uri, LinkedHashMap args) {
        List<String> path = uri.getPathSegments();
        if (path.size() != segments.size()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < segments.size(); i++) {
            String name = placeholder(segments.get(i));
            if (name == null ? !segments.get(i).equals(path.get(i)) : !put(bundle, name, path.get(i), args)) {
                return null;
            }
        }
        if (args != null) {
            for (Object o : args.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                String name = (String) e.getKey();
                if (!bundle.containsKey(name) && e.getValue() != null) {
                    put(bundle, name, e.getValue(), null);
                }
            }
        }
        return bundle;
    }

    /** Puts value under name, typed like the declared default; false when the text does not parse. */
    private static boolean put(Bundle bundle, String name, Object value, Map args) {
        Object type = args == null ? value : args.get(name);
        String text = String.valueOf(value);
        try {
            if (type instanceof Integer) {
                bundle.putInt(name, Integer.parseInt(text));
            } else if (type instanceof Long) {
                bundle.putLong(name, Long.parseLong(text));
            } else if (type instanceof Boolean) {
                if (!text.equals("true") && !text.equals("false")) {
                    return false;
                }
                bundle.putBoolean(name, Boolean.parseBoolean(text));
            } else {
                bundle.putString(name, text);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number of path segments the uri shares literally with the route, used to rank matches. */
    public int matchScore(Uri uri) {
        List<String> path = uri.getPathSegments();
        int n = 0;
        for (int i = 0; i < Math.min(path.size(), segments.size()); i++) {
            if (segments.get(i).equals(path.get(i))) {
                n++;
            }
        }
        return n;
    }
}

/** A matched route: the destination, its arguments and how well it matched. */
final class RouteMatch {
    public final RouteNode destination;
    public final Bundle arguments;
    public final boolean exact;
    public final int matchingPathSegments;
    public final boolean hasMatchingAction;

    RouteMatch(RouteNode destination, Bundle arguments, boolean exact, int matchingPathSegments, boolean hasMatchingAction) {
        this.destination = destination;
        this.arguments = arguments;
        this.exact = exact;
        this.matchingPathSegments = matchingPathSegments;
        this.hasMatchingAction = hasMatchingAction;
    }
}

/** A navigation destination. */
class RouteNode {
}

/** A value computed once, on first use (kotlin's lazy does the work). */
final class LazyRef {
    private final kotlin.Lazy<?> lazy;

    LazyRef(kotlin.jvm.functions.Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    Object getValue() {
        return lazy.getValue();
    }
}
