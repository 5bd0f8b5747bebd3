/*
 * Covers the launch screen's privacy dialog, the main tabs, network loss and the first-run data
 * load. Agreeing must open MainActivity and be remembered, so a second launch skips the dialog;
 * declining must finish the launcher and any terms page and start nothing. Other tests check that
 * the tab buttons and the pager stay in step, that a disconnect broadcast shows a toast, and how
 * successful and failed first runs fill the database.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.mime.launcher.LauncherActivity;
import com.dorvobex.wallpaper.ui.mime.main.MainActivity;
import com.google.gson.Gson;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class LaunchAndHomeTest extends AppHarness {
    /**
     * Port 1 on loopback normally refuses connections, so requests to this origin fail quickly.
     */
    private static final String DEAD = "http://127.0.0.1:1/";

    @Test
    public void agreeOpensMainAndIsRemembered() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(privacyDialog().getWindow().getDecorView(), "同意");
        home(next(MainActivity.class));
        assertTrue(launcher.isFinishing());

        // The dialog count taken before the second launch must not grow, which shows the dialog is
        // not shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With the choice remembered, the new launcher finishes and starts MainActivity without
        // any click.
        waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void linksShowTermsAndDisagreeExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View dialog = privacyDialog().getWindow().getDecorView();
        UserPrivacyOrAgreementActivity terms = null;
        for (String title : new String[]{"隐私政策", "用户协议"}) {
            // Each link is clicked on the still-open dialog and must open a terms page whose text
            // starts with the link's title.
            click(dialog, "《" + title + "》");
            terms = next(UserPrivacyOrAgreementActivity.class);
            String text = text(terms.getWindow().getDecorView());
            assertTrue(text, text.startsWith(title) && text.contains("王立安") && text.contains("唯一数藏"));
        }
        click(dialog, "不同意");
        // Declining must also finish the terms page opened earlier and leave no activity start
        // pending.
        assertTrue(launcher.isFinishing());
        assertTrue(terms.isFinishing());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void tabsFollowButtonsAndSwipesAndLostNetworkWarns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main);
        ViewPager2 page = main.findViewById(R.id.main_page);
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton mine = main.findViewById(R.id.rb_mine);
        mine.performClick();
        assertEquals(1, page.getCurrentItem());
        one.performClick();
        assertEquals(0, page.getCurrentItem());
        // Changing the pager directly must update the radio buttons, the reverse of the clicks
        // above.
        page.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isChecked());
        assertFalse(one.isChecked());

        // The connectivity shadow is set to a disconnected Wi-Fi state and the connectivity
        // broadcast is sent, as the system would on losing the network.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的网络链接出现问题，请检查", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstRunStoresListsAndLaterRunsReadTheDatabase() throws IOException {
        FraMainOneBinding home = home();
        // The banner's first child is a ViewPager whose adapter must hold 3 pages.
        assertEquals(3, ((ViewPager) home.xbanner.getChildAt(0)).getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        WallpaperDao dao = new WallpaperDao(app());
        // The expected row count is the sum of the list sizes in three JSON files under
        // stubs/server/moban.
        int stored = entries("jingtai_wallpaper_data", "new_wallpaper_data", "touxiang_wallpaper_data");
        assertEquals(stored, dao.getWallpaperOnCount());

        // The second run points at an unreachable origin, yet home still fills, no new dialog
        // appears and the count is unchanged, so the lists must come from the database.
        System.setProperty("wallpaper.server", DEAD);
        int shown = ShadowDialog.getShownDialogs().size();
        home();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(stored, dao.getWallpaperOnCount());
    }

    @Test
    public void failedFirstRunClosesLoadingAndStoresNothing() {
        System.setProperty("wallpaper.server", DEAD);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog right after setup is taken as the loading dialog; once the request
        // fails, every shown dialog must be closed and nothing stored.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        waitFor(() -> !loading.isShowing());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        assertEquals(0, new WallpaperDao(app()).getWallpaperOnCount());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Dialog privacyDialog() {
        // The privacy dialog may appear only after posted work runs, so wait until a dialog
        // exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Concatenates the text of every TextView under the view in depth-first order, so whole pages
     * can be checked.
     */
    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static int entries(String... files) throws IOException {
        int count = 0;
        for (String file : files) {
            try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/moban", file + ".json"))) {
                // Each file is parsed as a JSON array, and only its length is used.
                count += new Gson().fromJson(reader, List.class).size();
            }
        }
        return count;
    }
}
