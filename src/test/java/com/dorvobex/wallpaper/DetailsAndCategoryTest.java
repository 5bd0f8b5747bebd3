/*
 * Drives the wallpaper details and category screens, starting from the home tab. Helpers open an
 * item by clicking its list row, take the started WallpaperDetailsActivity through next, and keep
 * the entity passed in its intent in opened. The tests cover loading and browse records, toggling
 * the favourite with a confirmation, saving a JPEG with one download record, and category pages
 * whose label row filters a second list.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.databinding.ActivityClassificationDetailsBinding;
import com.dorvobex.wallpaper.databinding.ActivityWallpaperDetailsBinding;
import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.mime.more.ClassificationDetailsActivity;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class DetailsAndCategoryTest extends AppHarness {
    private final WallpaperDao dao = new WallpaperDao(RuntimeEnvironment.getApplication());
    /**
     * Set by details from the wallpaperDetails extra, so category can check which entity was
     * opened.
     */
    private WallpaperEntity opened;

    private static void tap(RecyclerView recycler, int position) {
        // A row's view holder exists only after layout, so wait for it before clicking.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private ActivityWallpaperDetailsBinding details(RecyclerView recycler, int position) {
        tap(recycler, position);
        WallpaperDetailsActivity activity = next(WallpaperDetailsActivity.class);
        opened = (WallpaperEntity) activity.getIntent().getSerializableExtra("wallpaperDetails");
        return DataBindingUtil.findBinding(activity.findViewById(R.id.iv_details));
    }

    private static void saveWhenDownloaded(ActivityWallpaperDetailsBinding details) {
        // Write permission is granted first, and the download button is clicked again on every
        // poll until the toast 图片保存成功 appears, because an early click may not produce it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(() -> {
            details.ivDetailsDownload.performClick();
            return "图片保存成功".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private static int icon(ActivityWallpaperDetailsBinding details) {
        // Icons are compared by the resource id Robolectric recorded for the drawable, so no
        // particular id has to be known.
        return shadowOf(details.ivDetailsSc.getDrawable()).getCreatedFromResId();
    }

    private static TextView label(RecyclerView row, int position) {
        // Binding a fresh holder off-screen lets a label be read even for positions that are not
        // laid out.
        RecyclerView.ViewHolder holder = row.getAdapter().createViewHolder(row, 0);
        row.getAdapter().bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.tv_list_title);
    }

    @Test
    public void detailsShowThePictureRecordOneBrowseAndDownloadIt() {
        FraMainOneBinding home = home();
        ActivityWallpaperDetailsBinding details = details(home.ryOne, 0);
        // Waits until the shown drawable reports an intrinsic width of 60.
        waitFor(() -> details.ivDetails.getDrawable().getIntrinsicWidth() == 60);
        assertEquals(1, dao.getWallpaperInBrowseRecordsCount());
        // Opening the same item a second time and saving it must leave the browse count at 1.
        saveWhenDownloaded(details(home.ryOne, 0));
        assertEquals(1, dao.getWallpaperInBrowseRecordsCount());
    }

    @Test
    public void favouriteCollectsThenConfirmsUncollecting() {
        ActivityWallpaperDetailsBinding details = details(home().ryOne, 0);
        int plain = icon(details);
        // The first click collects at once with a toast and a changed icon; the second only asks,
        // and the record and icon revert once the positive button is pressed and the looper idled.
        details.ivDetailsSc.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getWallpaperInCount(true));
        assertNotEquals(plain, icon(details));
        details.ivDetailsSc.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dao.getWallpaperInCount(true));
        assertEquals(plain, icon(details));
    }

    @Test
    // The home grid only gets a height on a tall screen.
    @Config(qualifiers = "h1000dp")
    public void saveWritesAJpegAndOneDownloadRecord() {
        ActivityWallpaperDetailsBinding details = details(home().ryTwo, 0);
        saveWhenDownloaded(details);
        // Resetting the toasts makes the next assertion prove that this second click showed the
        // success toast, while the download count stays 1 and exactly one .jpg, 64 px wide, sits
        // in the dearxy folder.
        ShadowToast.reset();
        details.ivDetailsDownload.performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getWallpaperInDownLoadCount());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(64, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    @Test
    public void categoryRowFiltersTheGridAndOpensDetails() {
        FraMainOneBinding home = home();
        // Each call checks one category page: its title, the label order, the first label's
        // highlight, the list sizes for the first and second labels, and the class of the item
        // opened afterwards.
        category(home.tvMore2, "壁纸分类", new String[]{"风景", "星空", "动漫", "简约", "可爱"}, 3, 2);
        category(home.tvMore1, "头像分类", new String[]{"猫咪", "可爱", "动漫", "简约"}, 2, 1);
    }

    private void category(TextView more, String title, String[] labels, int firstClass, int secondClass) {
        more.performClick();
        ActivityClassificationDetailsBinding page = DataBindingUtil.findBinding(
                next(ClassificationDetailsActivity.class).findViewById(R.id.txt_title));
        assertEquals(title, page.txtTitle.getText().toString());
        String[] shown = new String[count(page.recycler)];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = label(page.recycler, i).getText().toString();
        }
        assertArrayEquals(labels, shown);
        // The first label's colour is taken as the highlight, and after label 1 is tapped that
        // label must show it.
        int highlight = label(page.recycler, 0).getCurrentTextColor();
        assertNotEquals(highlight, label(page.recycler, 1).getCurrentTextColor());
        assertEquals(firstClass, count(page.recyclerTwo));
        tap(page.recycler, 1);
        assertEquals(secondClass, count(page.recyclerTwo));
        assertEquals(highlight, label(page.recycler, 1).getCurrentTextColor());
        details(page.recyclerTwo, 0);
        // A 系列 suffix on the entity's class is removed before it is compared with the label.
        assertEquals(labels[1], opened.getClasses().replace("系列", ""));
    }
}
