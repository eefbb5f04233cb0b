// Stand-in for the UI runtime's layout node: one plain node of the recorded tree, with finders for hosts and tests.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind is one of root, column, row, box, text, icon, button, chip, switch, field, surface, spacer, topbar, media, card
 * (a layout node takes its kind from its measure policy). text is the string of a text, the description of an
 * icon, the value of a field or the name of a media item.
 */
public final class UiNode {
    public String kind;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();
    public String text, uri;
    public long color;
    public Object style, weight, modifier, policy;
    public boolean enabled = true, checked, video, number;
    public Function0 onClick;
    public Function1 onValue;
    /** A card's swipe handler: takes "up", "left" or "right". */
    public Function1 onSwipe;

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** The texts of this node and its descendants in order (icons count by their description). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        walk(this, out, null);
        return out;
    }

    /** The joined texts below this node: a button's or chip's label. */
    public String label() {
        return String.join(" ", texts());
    }

    /** The first node (depth first) whose own text is {@code label}, or whose kind is {@code label} when prefixed "#". */
    public UiNode find(String label) {
        return find(n -> label.equals(n.text) || label.equals("#" + n.kind));
    }

    /** The nearest node at or above this one that reacts to input, or null. */
    public UiNode control() {
        UiNode n = this;
        while (n != null && n.onClick == null && n.onValue == null) {
            n = n.parent;
        }
        return n;
    }

    /** The nearest row at or above this node, or null. */
    public UiNode row() {
        UiNode n = this;
        while (n != null && !n.kind.equals("row")) {
            n = n.parent;
        }
        return n;
    }

    /**
     * Clicks the control that holds {@code label}, else the first control after it in its row (a switch by its row's text); for
     * "row label" not found whole, the control labelled label in the row of text row. A button or chip fires onClick, a
     * switch toggles; false if disabled or absent.
     */
    public boolean click(String label) {
        UiNode n = find(label);
        int sp = label.indexOf(' ');
        if (n == null && sp > 0) {
            UiNode named = find(label.substring(0, sp));
            n = named == null || named.row() == null ? null : named.row().find(label.substring(sp + 1));
        }
        UiNode row = n == null || n.control() != null ? null : n.row();
        if (row != null) {
            List<UiNode> out = new ArrayList<>();
            walk(row, null, out);
            n = out.subList(out.indexOf(n), out.size()).stream().filter(c -> c.onClick != null || c.onValue != null).findFirst().orElse(n);
        }
        n = n == null ? null : n.control();
        if (n == null || !n.enabled) {
            return false;
        }
        if (n.onClick != null) {
            n.onClick.invoke();
        } else {
            n.onValue.invoke(n.kind.equals("switch") ? (Object) !n.checked : n.text);
        }
        return true;
    }

    /** Swipes the first card {@code direction} ("up", "left" or "right"); false if no card takes a swipe now. */
    public boolean swipe(String direction) {
        UiNode n = find(c -> c.onSwipe != null);
        if (n == null || !n.enabled) {
            return false;
        }
        n.onSwipe.invoke(direction);
        return true;
    }

    /** The first node (depth first) that {@code test} accepts, or null. */
    public UiNode find(java.util.function.Predicate<UiNode> test) {
        List<UiNode> out = new ArrayList<>();
        walk(this, null, out);
        return out.stream().filter(test).findFirst().orElse(null);
    }

    /** Types {@code value} into the first text field whose label or current text is {@code label}. */
    public boolean type(String label, String value) {
        UiNode n = find(f -> f.kind.equals("field") && (label.equals(f.label()) || label.equals(f.text)));
        if (n != null) {
            n.onValue.invoke(value);
        }
        return n != null;
    }

    private static void walk(UiNode n, List<String> texts, List<UiNode> nodes) {
        if (nodes != null) {
            nodes.add(n);
        }
        if (texts != null && n.text != null && !n.kind.equals("field")) {
            texts.add(n.text);
        }
        for (UiNode c : n.children) {
            walk(c, texts, nodes);
        }
    }

    /** The screen as indented text lines, one node a line: what the launcher prints. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(this, "", sb);
        return sb.toString();
    }

    private static void dump(UiNode n, String indent, StringBuilder sb) {
        boolean leaf = n.children.isEmpty() || n.kind.equals("button") || n.kind.equals("chip");
        sb.append(indent).append('[').append(n.kind).append(n.enabled ? "" : ", disabled")
                .append(n.kind.equals("switch") || n.kind.equals("chip") ? (n.checked ? ", on" : ", off") : "").append(']');
        String t = leaf && !n.kind.equals("field") ? n.label() : n.text;
        if (t != null && !t.isEmpty()) {
            sb.append(' ').append(n.video && n.kind.equals("media") ? "video " : "").append(t);
        }
        sb.append('\n');
        if (!leaf) {
            for (UiNode c : n.children) {
                dump(c, indent + "  ", sb);
            }
        }
    }

    @Override
    public String toString() {
        return dump();
    }
}
