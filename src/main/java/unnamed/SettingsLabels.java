package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The settings screen's composable-lambda constants: its title and the labels of its buttons, chips and field. */
public final class SettingsLabels {
    /** "设置": the settings top bar's title. */
    public static final ComposableLambda title = new ComposableContent(-1838155270, new ActionDispatcher(17));
    /** The reset-gestures text button's label; no other body says it, so it is written here. */
    public static final ComposableLambda resetGestures = new ComposableContent(-1514386417, (Function3) (scope, composer, flags) -> {
        UiComposer c = (UiComposer) composer;
        int changed = (Integer) flags;
        NullChecks.checkNotNullParameter(scope, "$this$TextButton");
        if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextKit.text("恢复默认手势", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /** "大文件优先" and "完全随机": the display-order chips' labels. */
    public static final ComposableLambda largeFilesFirst = new ComposableContent(-1190617564, new ActionDispatcher(18));
    public static final ComposableLambda random = new ComposableContent(-866848711, new ActionDispatcher(19));
    /** "每组照片/视频数量": the group-size field's label. */
    public static final ComposableLambda groupSize = new ComposableContent(-543079858, new ActionDispatcher(20));
    /** "恢复 50" and "保存数量": the group-size buttons' labels. */
    public static final ComposableLambda resetSize = new ComposableContent(-219311005, new AboutPageLambda(21));
    public static final ComposableLambda saveSize = new ComposableContent(104457848, new AboutPageLambda(22));

    private SettingsLabels() {
    }
}
