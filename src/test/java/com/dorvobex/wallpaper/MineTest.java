/*
 * Tests the Mine tab of MainActivity and the screens it opens. openMain builds MainActivity, waits
 * for the home tab and creates a WallpaperDao on it. mine selects the tab by its radio button,
 * calling openMain first when needed, and returns the tab's binding once the fragment is resumed.
 * Records are written straight through the DAO, then the counters, collection pages, record grid,
 * cache size text and the feedback, about and terms links are checked.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvobex.wallpaper.databinding.FraMainMineBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.mime.collection.CollectionActivity;
import com.dorvobex.wallpaper.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.dorvobex.wallpaper.ui.mime.main.MainActivity;
import com.dorvobex.wallpaper.ui.mime.main.fra.MineMainFragment;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.dorvobex.wallpaper.utils.CacheUtil;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

public class MineTest extends AppHarness {
    /**
     * Kept as a controller so tests can pause and resume MainActivity, which refreshes the tab.
     */
    private ActivityController<MainActivity> main;
    private WallpaperDao dao;

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        home(main.get());
        dao = new WallpaperDao(main.get());
    }

    private FraMainMineBinding mine() {
        if (main == null) {
            openMain();
        }
        main.get().findViewById(R.id.rb_mine).performClick();
        // The second fragment must be MineMainFragment, and its view is read only after it is
        // resumed.
        Fragment tab = main.get().getSupportFragmentManager().getFragments().get(1);
        assertTrue(tab instanceof MineMainFragment);
        waitFor(tab::isResumed);
        return DataBindingUtil.findBinding(tab.getView());
    }

    private static WallpaperDetailsActivity tap(RecyclerView recycler) {
        // Idling first lets the list lay out its rows before position 0 is clicked; this helper
        // does not poll.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(WallpaperDetailsActivity.class);
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabCountsRefreshAndCacheClears() throws Exception {
        openMain();
        List<WallpaperEntity> w = dao.getWallpaperInType("new_wallpaper_data", false);
        // Two browse records, one of them also downloaded, and a third item collected give the
        // counts 2, 1 and 1 checked below.
        dao.setWallpaperInBrowseRecords(w.get(0));
        dao.setWallpaperInBrowseRecords(w.get(1));
        dao.setWallpaperInDownLoad(w.get(1));
        dao.setWallpaperInCollection(w.get(2), true, "", "");
        FraMainMineBinding mine = mine();
        assertEquals("2", mine.txtView.getText().toString());
        assertEquals("1", mine.txtDownload.getText().toString());
        assertEquals("1", mine.txtCollect.getText().toString());
        dao.setWallpaperInBrowseRecords(w.get(2));
        dao.setWallpaperInDownLoad(w.get(2));
        File cached = new File(main.get().getCacheDir(), "x");
        assertTrue(cached.createNewFile());
        // Pausing and resuming the activity refreshes the counters, which after one more browse
        // and download read 3 and 2.
        main.pause().resume();
        assertEquals("3", mine.txtView.getText().toString());
        assertEquals("2", mine.txtDownload.getText().toString());
        // Confirmed clearing deletes the file placed in the cache dir, and the size text falls to
        // 0KB.
        mine.llMineQingli.performClick();
        confirm();
        assertFalse(cached.exists());
        assertEquals("0KB", mine.txtCache.getText().toString());
    }

    @Test
    public void cacheSizeText() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("0KB", CacheUtil.getTotalCacheSize(app));
        // 1536 bytes is 1.5 × 1024, shown as 1.5KB; adding 1536 × 1024 bytes in a subfolder of the
        // external cache makes 1,574,400 bytes, shown as 1.5MB, so both cache dirs and nested
        // folders are counted.
        new RandomAccessFile(new File(app.getCacheDir(), "a"), "rw").setLength(1536);
        assertEquals("1.5KB", CacheUtil.getTotalCacheSize(app));
        File dir = new File(app.getExternalCacheDir(), "d");
        dir.mkdirs();
        new RandomAccessFile(new File(dir, "b"), "rw").setLength(1536 * 1024);
        assertEquals("1.5MB", CacheUtil.getTotalCacheSize(app));
    }

    @Test
    public void collectionsListEachTypeAndDropUncollected() {
        FraMainMineBinding mine = mine();
        List<WallpaperEntity> w = dao.getWallpaperInType("new_wallpaper_data", false);
        // Two items of new_wallpaper_data and one of touxiang_wallpaper_data are collected, so the
        // two tabs must list 2 and 1.
        dao.setWallpaperInCollection(w.get(0), true, "", "");
        dao.setWallpaperInCollection(w.get(1), true, "", "");
        dao.setWallpaperInCollection(dao.getWallpaperInType("touxiang_wallpaper_data", false).get(0), true, "", "");
        mine.llMineCollect.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), intent.getComponent().getClassName());
        // The start intent is checked by hand and then used to build the activity, keeping its
        // controller for pause, resume and recreate.
        ActivityController<CollectionActivity> col = Robolectric.buildActivity(CollectionActivity.class, intent).setup();
        View root = col.get().getWindow().getDecorView();
        assertNotNull(find(root, "壁纸"));
        assertNotNull(find(root, "头像"));
        List<Fragment> tabs = col.get().getSupportFragmentManager().getFragments();
        RecyclerView walls = tabs.get(0).getView().findViewById(R.id.recycler);
        assertEquals(2, count(walls));
        ViewPager pager = col.get().findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(tabs.get(1).getView().<RecyclerView>findViewById(R.id.recycler)));
        pager.setCurrentItem(0);
        // Opening and leaving details without changes keeps 2 items after resume, while
        // uncollecting from details and confirming leaves 1 after the next resume.
        tap(walls);
        col.pause().resume();
        assertEquals(2, count(walls));
        WallpaperDetailsActivity details = tap(walls);
        details.findViewById(R.id.iv_details_sc).performClick();
        confirm();
        details.finish();
        col.pause().resume();
        assertEquals(1, count(walls));
        // Exactly one item decoration must remain after these refreshes.
        assertEquals(1, walls.getItemDecorationCount());
        // After recreate the list is read from the rebuilt fragment and must still hold 1 item.
        col.recreate();
        assertEquals(1, count(col.get().getSupportFragmentManager().getFragments().get(0).getView().<RecyclerView>findViewById(R.id.recycler)));
    }

    @Test
    public void browseAndDownloadRecords() {
        FraMainMineBinding mine = mine();
        mine.llMineDownload.performClick();
        ExhibitionCollectionActivity ex = next(ExhibitionCollectionActivity.class);
        assertNotNull(find(ex.getWindow().getDecorView(), "下载记录"));
        // With no download records ll_search_warn is visible; with one browse record it is gone
        // and the two-column grid holds that record.
        assertEquals(View.VISIBLE, ex.findViewById(R.id.ll_search_warn).getVisibility());
        List<WallpaperEntity> w = dao.getWallpaperInType("new_wallpaper_data", false);
        dao.setWallpaperInBrowseRecords(w.get(3));
        mine.llMineRecords.performClick();
        ex = next(ExhibitionCollectionActivity.class);
        assertNotNull(find(ex.getWindow().getDecorView(), "浏览记录"));
        assertEquals(View.GONE, ex.findViewById(R.id.ll_search_warn).getVisibility());
        RecyclerView grid = ex.findViewById(R.id.rv_all);
        assertEquals(1, count(grid));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Opening the grid's row must pass the same entity, matched by name, in the
        // wallpaperDetails extra.
        Object shown = tap(grid).getIntent().getSerializableExtra("wallpaperDetails");
        assertEquals(w.get(3).getName(), ((WallpaperEntity) shown).getName());
    }

    @Test
    public void feedbackAboutAndTerms() {
        FraMainMineBinding mine = mine();
        mine.llMineMessage.performClick();
        next(FeedbackActivity.class);
        mine.llMineAboutUs.performClick();
        TextView about = (TextView) ((ViewGroup) next(AboutActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the about page's content view must end with 版本 1.1.
        assertTrue(about.getText().toString().endsWith("版本 1.1"));
        mine.llMineTiaokuan.performClick();
        ViewGroup terms = next(UserPrivacyOrAgreementActivity.class).findViewById(android.R.id.content);
        // The terms text is read from the first child of the content view's first child.
        String text = ((TextView) ((ViewGroup) terms.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(text.contains("用户协议") && text.contains("示例公司") && text.contains("唯一数藏"));
    }
}
