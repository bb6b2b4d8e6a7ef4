// Stand-in for the phone that runs the app, which these machines lack. It boots Robolectric
// in-process as a 360x640dp phone screen, launches the manifest's launcher activity and reads
// commands from standard input: `tap WORD` clicks the shown view whose id name, text or content
// description is WORD (an open dialog's first), `back` presses Back, an empty line only lets the
// time pass. After each command it prints the screen. Robolectric's clock follows the wall clock
// between commands, and, as a phone does, the sounds the app loads finish loading.
package com.welronex.mathgames.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welronex.mathgames.R;
import com.welronex.mathgames.SoundPlayer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Runs its single test under JUnit, prints any failure traces and exits with status 0. Activities
 * live as Robolectric controllers on a stack, newest on top; settle() idles the main looper,
 * reports raw sounds loaded, pushes activities the app started and destroys finishing ones,
 * repeating until a pass changes nothing. A tap searches breadth-first, taking the first matching
 * view with a click listener, else the first match. Each printout shows text views with id name,
 * text and RGB colour, progress bars, described clickable views, a toast not yet printed and
 * sounds played since the last printout. The run ends at end of input or once no activity is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Phone {

    public static void main(String[] args) {
        for (Failure failure : JUnitCore.runClasses(Phone.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(0);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private int toastsShown;
    private final StringBuilder screen = new StringBuilder();

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        long clock = System.currentTimeMillis();
        String line;
        while ((line = in.readLine()) != null) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            settle();
            String[] words = line.trim().split("\\s+", 2);
            Dialog dialog = openDialog();
            if (words[0].equals("back")) {
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    stack.peek().get().onBackPressed();
                }
            } else if (words[0].equals("tap") && words.length == 2) {
                View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), words[1]);
                if (view == null) {
                    view = find(stack.peek().get().getWindow().getDecorView(), words[1]);
                }
                if (view == null) {
                    System.out.println("Nothing shown is called " + words[1] + ".");
                } else {
                    view.performClick();
                }
            } else if (!words[0].isEmpty()) {
                System.out.println("Unknown command: " + line + " (tap WORD, back)");
            }
            settle();
            if (stack.isEmpty()) {
                return;
            }
            print();
        }
    }

    /** Starts what the app asked to start and closes what it finished, until nothing changes. */
    private void settle() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            finishLoadingSounds();
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                changed = true;
            }
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> controller = it.next();
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    it.remove();
                    changed = true;
                }
            }
        }
    }

    private void launch(Intent intent) {
        try {
            Class<? extends Activity> activity =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(activity, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity for " + intent, e);
        }
    }

    private ShadowSoundPool soundPool() {
        return shadowOf(SoundPlayer.getInstance().getSoundPool());
    }

    private void finishLoadingSounds() {
        for (Field sound : R.raw.class.getFields()) {
            try {
                soundPool().notifyResourceLoaded(sound.getInt(null), true);
            } catch (IllegalArgumentException | IllegalAccessException notLoadedYet) {
                // The app has not asked for this sound yet.
            }
        }
    }

    private Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first shown view with that id name, text or content description; clickable ones first. */
    private View find(View root, String word) {
        View match = null;
        Deque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
            boolean named = word.equalsIgnoreCase(idName(view))
                    || (view instanceof TextView && word.equalsIgnoreCase(((TextView) view).getText().toString()))
                    || word.equalsIgnoreCase(String.valueOf(view.getContentDescription()));
            if (named && view.isShown()) {
                if (view.hasOnClickListeners()) {
                    return view;
                }
                if (match == null) {
                    match = view;
                }
            }
        }
        return match;
    }

    private void print() throws IllegalAccessException {
        Activity activity = stack.peek().get();
        screen.setLength(0);
        line("=== " + activity.getClass().getSimpleName() + " ===");
        printViews(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = openDialog();
        if (dialog != null) {
            line("  dialog:");
            printViews(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            line("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\""
                    + colour(toast.getView().findViewById(android.R.id.message)));
        }
        for (Field sound : R.raw.class.getFields()) {
            for (int i = 0; i < soundPool().getResourcePlaybacks(sound.getInt(null)).size(); i++) {
                line("  sound played: " + sound.getName());
            }
        }
        soundPool().clearPlayed();
        System.out.print(screen);
        System.out.flush();
    }

    private void line(String text) {
        screen.append(text).append('\n');
    }

    private void printViews(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.length() > 0 || !idName(view).isEmpty()) {
                line(indent + idName(view) + ": \"" + text.getText() + "\"" + colour(view));
            }
        } else if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            line(indent + idName(view) + ": " + bar.getProgress() + " of " + bar.getMax());
        } else if (view.getContentDescription() != null && view.hasOnClickListeners()) {
            line(indent + "[" + view.getContentDescription() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent);
            }
        }
    }

    private String colour(View view) {
        return view instanceof TextView
                ? String.format(" (colour #%06X)", ((TextView) view).getCurrentTextColor() & 0xFFFFFF) : "";
    }

    private String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
