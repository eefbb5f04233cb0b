/*
 * Runs composables through the test composer and the Android host, and checks four runtime rules.
 * A false enabled argument counts only when the call's defaults mask does not cover it. A body
 * whose changed flag says its inputs are unchanged is skipped and keeps its old output. A body
 * that reads a state is composed again when that state changes. Real Android views show the
 * composed tree and send typed text and clicks back to the state and the callbacks.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The composer's rules (default masks, skipping, remembering, recomposing what read a state) and the Android host. */
@RunWith(RobolectricTestRunner.class)
public class UiRuntimeTest {
    /**
     * Each callback appends its name here in the order it runs, so a test can check both which
     * actions ran and their order; every test instance gets a new list.
     */
    final List<String> fired = new ArrayList<>();

    @Test
    public void aDefaultedEnabledFlagMeansEnabled() {
        UiComposer c = UiBodiesTest.compose((c0, f) -> {
            UiComposer u = (UiComposer) c0;
            // All three calls pass false for enabled, yet only the text button refuses its click
            // below, so for the other two the mask in the last argument makes the default value
            // apply.
            ActionButtons.primaryButton(() -> fired.add("defaulted"), null, false, null, null, null, null, null, ActionButtons.closeContent, u, 0, 508);
            ActionButtons.textButton(() -> fired.add("passed"), null, false, null, null, null, SettingsLabels.resetGestures, u, 0, 504);
            Panels.iconButton(() -> fired.add("icon"), null, false, null, null, AppComposables.nextButtonContent, (UiComposer) u, 0, 0x3c);
            return Unit.INSTANCE;
        });
        // click returns false for the text button, so only "defaulted" and "icon" reach fired.
        assertTrue(c.tree.click("关闭"));
        assertFalse(c.tree.click("恢复默认手势"));
        assertTrue(c.tree.click("关闭预览"));
        assertEquals(List.of("defaulted", "icon"), fired);
    }

    @Test
    public void aBodyToldItsInputsAreTheSameIsSkippedAndKeepsWhatItShowed() {
        MutableValue tick = new MutableValue(0);
        int[] changed = {2};
        ComposableContent content = new ComposableContent(1, result(1));
        UiComposer c = UiBodiesTest.compose((c0, f) -> {
            // Reading tick inside the body ties this body to that state, so each setValue below
            // composes it again even though tick's value is never used.
            tick.getValue();
            return content.invoke(c0, changed[0]);
        });
        // Replacing the block does not recompose by itself; the tick change on the next line does.
        content.block = result(2);
        tick.setValue(1);
        // With changed set to 2 the content is skipped, so the count from result(1) stays on
        // screen although the block now holds 2.
        assertEquals("已保存收藏：1 项", c.tree.texts().get(1));
        // With changed set to 0 the content runs again on the next recomposition and shows
        // result(2)'s count.
        changed[0] = 0;
        tick.setValue(2);
        assertEquals("已保存收藏：2 项", c.tree.texts().get(1));
    }

    /**
     * Builds content for a batch with only `saved` favourites saved and nothing deleted or failed;
     * its second text is the saved-favourites line the test reads.
     */
    private BatchResultContent result(int saved) {
        return new BatchResultContent(new BatchOperationResult(saved, 0, 0, Collections.emptyList(), false, 0), 0, 0, null, null, null, null, null,
                0, (byte) 0);
    }

    @Test
    public void androidViewsShowTheTreeAndFeedInputBack() {
        // setup() brings the activity to the resumed state, so setContent has a window to attach
        // its views to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableStateFlow<Object> title = StateFlowKt.MutableStateFlow("第一批");
        MutableValue size = new MutableValue("50");
        UiRenderer.setContent(activity, (c0, f) -> {
            UiComposer u = (UiComposer) c0;
            TextKit.text((String) u.collectAsState(title).getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, u, 0, 0, 262142);
            new SettingsSectionContent(null, size, 2).invoke(ListItemScope.INSTANCE, u, 0);
            return new AboutPageLambda(11).invoke(CardColumnScope.INSTANCE, u, 0);
        });
        View root = activity.getWindow().getDecorView();
        assertNotNull(view(root, "第一批"));
        title.setValue("第二批");
        // The flow's new value reaches the views only after the main looper runs its queued work,
        // so the looper is drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(view(root, "第二批"));
        EditText field = (EditText) view(root, "50");
        assertEquals("每组照片/视频数量", field.getHint().toString());
        assertTrue(view(root, "保存数量").isEnabled());
        // The edit goes through the field's listener back into size, and 501 is outside the
        // allowed range, so the save button turns disabled.
        field.setText("501");
        assertEquals("501", size.getValue());
        assertFalse(view(root, "保存数量").isEnabled());
        // Clicking the about entry starts an ACTION_VIEW intent whose data is the address in the
        // entry's label.
        assertTrue(view(root, "开发者个人博客 https://blog.example").performClick());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://blog.example", opened.getDataString());
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null if there
     * is none; an EditText also matches because it extends TextView.
     */
    private static TextView view(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = view(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
