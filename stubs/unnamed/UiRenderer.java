// Stand-in for the UI runtime's Android host: composes a root, shows the node tree as Android views, feeds input back.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import kotlin.jvm.functions.Function2;

/**
 * Views by node kind: column/row/root/surface/topbar a LinearLayout, box a FrameLayout, text a TextView, icon an
 * ImageView (its description as content description), button a Button, chip a CheckBox, switch a Switch, field an
 * EditText (its label as hint), media a TextView naming the photo or video. Views are reused where the kind matches.
 * A click, toggle or edit calls the node's callback; a state it writes recomposes and the views follow.
 */
public final class UiRenderer {
    public final UiComposer composer;
    private final ViewGroup parent;
    /** Set while views are being brought in line, so that the text watchers ignore the renderer's own edits. */
    private boolean binding;

    private UiRenderer(ViewGroup parent, Function2 root) {
        this.parent = parent;
        composer = new UiComposer(root);
        composer.context = parent.getContext();
        composer.onChange = this::render;
        composer.compose();
    }

    /** Shows {@code root} as the activity's content, in a scroll view. */
    public static UiRenderer setContent(Activity activity, Function2 root) {
        ScrollView scroll = new ScrollView(activity);
        activity.setContentView(scroll);
        return setContent(scroll, root);
    }

    /** Shows {@code root} as the only child of {@code parent}. */
    public static UiRenderer setContent(ViewGroup parent, Function2 root) {
        return new UiRenderer(parent, root);
    }

    /** Brings the views in line with the composer's current tree. */
    public void render() {
        binding = true;
        try {
            View old = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
            View v = view(composer.tree, old);
            if (v != old) {
                parent.removeAllViews();
                parent.addView(v);
            }
        } finally {
            binding = false;
        }
    }

    private View view(UiNode n, View old) {
        View v = old != null && old.getTag() instanceof UiNode && ((UiNode) old.getTag()).kind.equals(n.kind) ? old : create(n.kind);
        v.setTag(n);
        bind(n, v);
        return v;
    }

    private View create(String kind) {
        Context ctx = parent.getContext();
        switch (kind) {
            case "text":
            case "media":
                return new TextView(ctx);
            case "icon":
                return new ImageView(ctx);
            case "button":
                return listen(new Button(ctx));
            case "chip":
                return listen(new CheckBox(ctx));
            case "switch":
                return listen(new Switch(ctx));
            case "field":
                EditText e = new EditText(ctx);
                e.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        UiNode n = (UiNode) e.getTag();
                        if (!binding && n != null && n.onValue != null && !s.toString().equals(n.text)) {
                            n.onValue.invoke(s.toString());
                            render();
                        }
                    }
                });
                return e;
            case "box":
                return new FrameLayout(ctx);
            case "spacer":
                return new View(ctx);
            default:
                LinearLayout l = new LinearLayout(ctx);
                boolean row = kind.equals("row") || kind.equals("topbar");
                l.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                l.setGravity(row ? Gravity.CENTER_VERTICAL : Gravity.START);
                return l;
        }
    }

    private View listen(View v) {
        v.setOnClickListener(view -> {
            UiNode n = (UiNode) view.getTag();
            if (n.onClick != null) {
                n.onClick.invoke();
            } else {
                n.onValue.invoke(((CompoundButton) view).isChecked());
            }
            render();
        });
        return v;
    }

    private void bind(UiNode n, View v) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < n.children.size(); i++) {
                View old = i < g.getChildCount() ? g.getChildAt(i) : null;
                View child = view(n.children.get(i), old);
                if (child != old) {
                    if (old != null) {
                        g.removeViewAt(i);
                    }
                    g.addView(child, i);
                }
                child.setLayoutParams(params(n, i, g));
            }
            while (g.getChildCount() > n.children.size()) {
                g.removeViewAt(g.getChildCount() - 1);
            }
        }
        Object[] pad = ModifierRoot.part(n.modifier, "padding");
        if (pad != null) {
            v.setPadding(px(pad[1]), px(pad[2]), px(pad[3]), px(pad[4]));
        }
        Object[] bg = ModifierRoot.part(n.modifier, "background");
        if (bg != null || n.kind.equals("surface")) {
            v.setBackgroundColor((int) (bg != null ? (Long) bg[1] : n.color));
        }
        switch (n.kind) {
            case "text":
                TextView t = (TextView) v;
                t.setText(n.text);
                if (n.color != 0) {
                    t.setTextColor((int) n.color);
                }
                if (n.style instanceof TextStyleSpec) {
                    t.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((TextStyleSpec) n.style).size);
                }
                // Any weight that is set gives bold and all others normal, so the weight's actual
                // value is lost, unlike the runtime's text, which uses the weight it is given.
                t.setTypeface(null, n.style instanceof TextStyleSpec && ((TextStyleSpec) n.style).bold || n.weight != null ? Typeface.BOLD : Typeface.NORMAL);
                break;
            case "media":
                ((TextView) v).setText((n.video ? "视频：" : "照片：") + n.text);
                break;
            case "icon":
                ImageView image = (ImageView) v;
                image.setContentDescription(n.text);
                // The icon's image vector, kept in style, is never drawn: the view shows only a
                // flat block in the tint, or in fixed grey when the tint is 0, unlike the
                // runtime's icon, which draws the vector's paths.
                image.setImageDrawable(new ColorDrawable(n.color != 0 ? (int) n.color : 0xFF5F6368));
                image.setMinimumWidth(px(24f));
                image.setMinimumHeight(px(24f));
                break;
            case "button":
            case "chip":
                ((TextView) v).setText(n.label());
                v.setEnabled(n.enabled);
                if (v instanceof CheckBox) {
                    ((CheckBox) v).setChecked(n.checked);
                }
                break;
            case "switch":
                ((Switch) v).setChecked(n.checked);
                break;
            case "field":
                EditText e = (EditText) v;
                e.setHint(n.label());
                e.setInputType(n.number ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                if (!e.getText().toString().equals(n.text)) {
                    e.setText(n.text);
                }
                break;
            default:
                break;
        }
    }

    /** Layout params of child {@code i} of {@code n}: fill width, height or size, row weight, box alignment, column/row spacing. */
    private ViewGroup.LayoutParams params(UiNode n, int i, ViewGroup g) {
        Object m = n.children.get(i).modifier;
        int w = ModifierRoot.part(m, "fillWidth") != null ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        Object[] size = ModifierRoot.part(m, "size"), height = ModifierRoot.part(m, "height");
        if (size != null) {
            w = h = px(size[1]);
        } else if (height != null) {
            h = px(height[1]);
        }
        if (g instanceof FrameLayout) {
            Object[] align = ModifierRoot.part(m, "align");
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
            if (align != null) {
                BoxAlignment a = (BoxAlignment) align[1];
                p.gravity = (a.horizontal < 0 ? Gravity.START : a.horizontal > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL)
                        | (a.vertical < 0 ? Gravity.TOP : a.vertical > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
            }
            return p;
        }
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h);
        boolean row = ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL;
        Object[] weight = ModifierRoot.part(m, "weight");
        if (weight != null && row) {
            p.width = 0;
            p.weight = (Float) weight[1];
        }
        if (i > 0 && n.policy instanceof LayoutPolicy && ((LayoutPolicy) n.policy).arrangement != null) {
            int gap = px(((LayoutPolicy) n.policy).arrangement.spacing);
            if (row) {
                p.leftMargin = gap;
            } else {
                p.topMargin = gap;
            }
        }
        return p;
    }

    private int px(Object dp) {
        return Math.round((Float) dp * parent.getResources().getDisplayMetrics().density);
    }
}
