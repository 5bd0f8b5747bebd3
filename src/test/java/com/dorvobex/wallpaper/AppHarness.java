/*
 * Base class for the Robolectric tests. Before each test it makes sure a local WallpaperServer is
 * running and puts its origin in the wallpaper.server system property. Its static helpers drive
 * the UI: waitFor pumps the main looper while background threads catch up, find and click locate
 * views by exact text, next turns a start request into a created activity, and home waits until
 * both home lists are filled.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.WallpaperServer;

/** Host side of the tests: the stand-in server, the main looper, taps and the activities the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * Static, so the server is started only once per JVM and later tests reuse its origin.
     */
    private static String origin;

    @Before
    public void pointAtServer() throws IOException {
        if (origin == null) {
            origin = WallpaperServer.start();
        }
        // Set again before every test because some tests overwrite the property with an
        // unreachable origin.
        System.setProperty("wallpaper.server", origin);
    }

    /** Runs the main looper (and lets the app's threads work) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The loop gives up with an AssertionError after 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the main looper by 100 ms runs posted and delayed work, and the short
            // sleep lets the app's own threads progress before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static TextView find(View root, String text) {
        // Depth-first search, root included, that returns the first TextView whose text equals the
        // string exactly; buttons match too because they are TextViews.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        TextView view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        // Idling lets work posted by the click handler finish before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for last, as Android would. */
    public static <T extends Activity> T next(Class<T> cls) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is taken off the queue before the class name is checked, so a mismatch fails
        // the test but still consumes the request.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static int count(RecyclerView recycler) {
        // A list without an adapter counts as empty, so waitFor can poll before any data arrives.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** MainActivity with its home tab filled. */
    public static FraMainOneBinding home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return home(main);
    }

    public static FraMainOneBinding home(Activity main) {
        // Fragments are attached after setup, so wait until one exists before reading its binding.
        waitFor(() -> ((MainActivity) main).getSupportFragmentManager().getFragments().size() > 0);
        FraMainOneBinding binding = androidx.databinding.DataBindingUtil.findBinding(
                ((MainActivity) main).getSupportFragmentManager().getFragments().get(0).getView());
        // The binding is returned only once both home adapters report 31 items.
        waitFor(() -> count(binding.ryOne) == 31 && count(binding.ryTwo) == 31);
        return binding;
    }
}
