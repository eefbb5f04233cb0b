/*
 * Runs MainActivity as a console session under the Robolectric runner: main starts it through
 * JUnitCore, and run seeds the registered media provider, builds the activity and then loops. Each
 * pass reads a command, applies it to the activity's current UI tree, lets pending work settle,
 * drains the intents the activity started and prints the fresh tree as a prompt. Permission and
 * delete dialogs are queued as their intents appear and are answered oldest first through answer.
 * The dialog queue and the activity are shared by all passes of the loop.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs MainActivity under Robolectric for a person: the media library holds the files of the folder -Dmedia.dir names,
 * the screen is printed as text, and commands from standard input drive it. Not a test (surefire's patterns miss it).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * Action and extra keys of the platform permission request; answer matches the action and
     * sends the names back with one result each under these keys.
     */
    static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    public static void main(String[] args) {
        // Going through JUnitCore is what lets RobolectricTestRunner build the Android environment
        // around run.
        Result r = new JUnitCore().run(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Failure traces go to standard error first; the exit status is 0 only when run passed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Each file of the folder becomes a photo or video entry by its extension, with its size and time; others are left out. */
    static void fill(String folder) {
        // A null or empty property, or a path listFiles cannot read, gives an empty loop;
        // subfolders are filtered out and not descended.
        File[] files = folder == null || folder.isEmpty() ? null : new File(folder).listFiles(File::isFile);
        for (File f : files == null ? new File[0] : files) {
            // Text after the last dot, lowercased: "IMG.JPG" gives "jpg"; with no dot lastIndexOf
            // is -1, so the whole name is used.
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            // "jpg" is rewritten so "a.jpg" and "a.jpeg" both give "image/jpeg"; an extension
            // outside both lists gives null and the file is skipped.
            String mime = ext.matches("jpe?g|png|gif|webp|heic|bmp") ? "image/" + ext.replace("jpg", "jpeg")
                    : ext.matches("mp4|mkv|webm|3gp") ? "video/" + ext : null;
            if (mime != null) {
                ContentValues v = new ContentValues();
                v.put("_display_name", f.getName());
                v.put("mime_type", mime);
                v.put("_size", f.length());
                // Milliseconds divided down to whole seconds, truncating.
                v.put("date_modified", f.lastModified() / 1000);
                // This reaches whichever provider holds MediaStore.AUTHORITY, so fill must run
                // after run registers MediaLibraryProvider.
                RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
            }
        }
    }

    /** The system's answer to its dialog {@code request}: the media permission request, or the delete confirmation. */
    static void answer(MainActivity a, Intent request, boolean allow) {
        // Only permission and delete intents are ever queued by run, so any other action is
        // handled as the delete confirmation.
        if (PERMISSIONS.equals(request.getAction())) {
            String[] names = request.getStringArrayExtra(NAMES);
            int[] results = new int[names.length];
            // Every requested permission gets the same result; there is no partial grant.
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                // Granted before the result is delivered, so checks made while the activity
                // handles it already see the grant.
                shadowOf(a.getApplication()).grantPermissions(names);
            }
            // the answer ends the activity's pending request, so that it may ask again
            shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
        } else {
            // The provider is told the choice before the activity gets the DELETE_REQUEST result;
            // deny maps to RESULT_CANCELED, and no data intent is sent.
            MediaLibraryProvider.answer(allow);
            a.onActivityResult(MainActivity.DELETE_REQUEST, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        }
    }

    @Test
    public void run() throws Exception {
        // Registered before fill and before the activity exists, so the seeding and the activity's
        // first queries both reach it.
        Robolectric.setupContentProvider(MediaLibraryProvider.class, MediaStore.AUTHORITY);
        fill(System.getProperty("media.dir"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // Dialog intents not yet answered, oldest first.
        ArrayDeque<Intent> dialogs = new ArrayDeque<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // "help" is no command, so the first pass prints the command list and the first screen
        // before any input is read.
        String line = "help";
        do {
            // The appended space keeps two parts even for a bare word: "back" gives ["back", ""],
            // "click 2 OK" gives ["click", "2 OK"].
            String[] cmd = (line.trim() + " ").split("\\s+", 2);
            String arg = cmd[1].trim(), done = null;
            // Read before the command runs; the prompt at the end reads the tree again, so it
            // shows the result of the command.
            UiNode tree = a.renderer.composer.tree, field = tree.find("#field");
            int sp = arg.indexOf(' ');
            if (cmd[0].equals("click")) {
                done = tree.click(arg) ? null : "no enabled control labelled \"" + arg + "\"";
            } else if (cmd[0].equals("type")) {
                done = field == null ? "no text field" : null;
                // With a space, "type name Bob" first tries field "name" with "Bob"; if that fails
                // or there is no space, the whole argument goes to #field's onValue.
                if (field != null && !(sp > 0 && tree.type(arg.substring(0, sp), arg.substring(sp + 1)))) {
                    field.onValue.invoke(arg);
                }
            } else if (cmd[0].equals("swipe")) {
                // Only exact "up", "left" or "right" reaches tree.swipe.
                done = !arg.matches("up|left|right") ? "swipe up, left or right" : tree.swipe(arg) ? null : "no card takes a swipe now";
            } else if (cmd[0].matches("allow|deny")) {
                done = dialogs.isEmpty() ? "no system dialog waits" : null;
                if (done == null) {
                    // Takes the oldest waiting dialog; only the literal "allow" counts as consent.
                    answer(a, dialogs.poll(), cmd[0].equals("allow"));
                }
            } else if (cmd[0].equals("back")) {
                a.onBackPressed();
            } else if (cmd[0].equals("quit")) {
                // Leaves without settling or printing; the controller is still torn down after the
                // loop.
                break;
            } else {
                done = "commands: click [<row>] <label> | type [<field>] <text> | swipe up|left|right | allow | deny | back | quit";
            }
            if (done != null) {
                System.out.println(done);
            }
            DataGalleryFlowTest.settle(); // lets the main thread and the view models' background work run
            // Drains every intent the activity started during this pass, printing each with its
            // data URI if it has one.
            for (Intent sent; (sent = shadowOf(a).getNextStartedActivity()) != null; ) {
                boolean dialog = sent.getAction().matches(PERMISSIONS + "|android.provider.action.DELETE_REQUEST");
                System.out.println("intent sent: " + sent.getAction() + (sent.getData() == null ? "" : " " + sent.getData()) + (dialog ? " (system dialog: allow / deny)" : ""));
                if (dialog) {
                    dialogs.add(sent);
                }
            }
            // A finishing activity ends the session without a last screen.
            if (a.isFinishing()) {
                System.out.println("the activity finished");
                break;
            }
            System.out.print(a.renderer.composer.tree.dump() + "> ");
        } while ((line = in.readLine()) != null);
        // Tears the activity down in lifecycle order before run returns.
        controller.pause().stop().destroy();
    }
}
