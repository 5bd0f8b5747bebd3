/*
 * A runnable example rather than a check: it starts the launcher and waits for the privacy dialog,
 * then taps "同意" and prints what the home tab loaded. It reports the size and first three names of
 * its two lists, and the banner's page count. The server in use is read from the wallpaper.server
 * property.
 */
package com.dorvobex.wallpaper;

import android.app.Dialog;

import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.ui.mime.launcher.LauncherActivity;
import com.dorvobex.wallpaper.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start example: launches the app in its host, agrees to the privacy terms and prints the home tab. */
public class StartApp extends AppHarness {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.getWindow().getDecorView(), "同意");
        FraMainOneBinding home = home(next(MainActivity.class));
        System.out.println("Home tab, from " + System.getProperty("wallpaper.server"));
        print("strip", home.ryOne.getAdapter());
        print("grid", home.ryTwo.getAdapter());
        // The banner's first child is taken to be its ViewPager; its count is the number of banner
        // models.
        System.out.println("banner: " + ((androidx.viewpager.widget.ViewPager) home.xbanner.getChildAt(0)).getAdapter().getCount() + " pictures");
    }

    private static void print(String name, Object adapter) throws Exception {
        // mDatas is private in BaseRecylerAdapter, so it is read by reflection.
        java.lang.reflect.Field field = com.viterbi.common.base.BaseRecylerAdapter.class.getDeclaredField("mDatas");
        field.setAccessible(true);
        List<?> items = (List<?>) field.get(adapter);
        StringBuilder names = new StringBuilder();
        // Reads items 0 to 2, so each list must hold at least three wallpapers or get throws.
        for (int i = 0; i < 3; i++) {
            names.append(i > 0 ? ", " : "").append(((WallpaperEntity) items.get(i)).getName());
        }
        System.out.println(name + ": " + items.size() + " wallpapers, first: " + names);
    }
}
