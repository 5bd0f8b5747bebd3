package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dorvobex.wallpaper.databinding.ActivityGeXingQianMingBinding;
import com.dorvobex.wallpaper.databinding.ActivityGonggeqietuBinding;
import com.dorvobex.wallpaper.databinding.ActivityTouxiangBinding;
import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.ui.mime.basefunction.gexingqianming.GeXingQianMingActivity;
import com.dorvobex.wallpaper.ui.mime.basefunction.gonggeqietu.GonggeqietuActivity;
import com.dorvobex.wallpaper.ui.mime.basefunction.touxiangzhizuo.TouxiangActivity;
import com.dorvobex.wallpaper.widget.view.ColorSelectorDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class ToolsTest extends AppHarness {
    @Test
    public void signature() throws Exception {
        FraMainOneBinding home = home();
        home.tvGxqm.performClick();
        ActivityGeXingQianMingBinding b = bind(next(GeXingQianMingActivity.class));
        tapFor(b.ivSave, "请先输入文字生成签名字体");
        tapFor(b.btnEnter, "请输入文字");
        b.etText.setText("你好");
        tap(b.btnEnter);
        Bitmap first = bitmap(b.imageView);
        assertNotNull(first);
        assertEquals("方正小篆", b.txtFont.getText().toString());
        tap(b.txtFont);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "李旭科钢笔行书");
        assertEquals("李旭科钢笔行书", b.txtFont.getText().toString());
        Bitmap second = bitmap(b.imageView);
        assertNotSame(first, second);
        tap(b.txtColor);
        swatch(2);
        assertNotSame(second, bitmap(b.imageView));
        tapFor(b.ivSave, "图片保存成功");
        assertEquals(1, jpegs("jdoe"));
    }

    @Test
    public void gridCutter() throws Exception {
        home().tvGgqt.performClick();
        GonggeqietuActivity activity = next(GonggeqietuActivity.class);
        ActivityGonggeqietuBinding b = bind(activity);
        tapFor(b.ivSave, "请先选择图片");
        tap(b.tvPick);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(9, b.grid.getChildCount());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = bitmap((ImageView) b.grid.getChildAt(i));
            assertEquals(66, tile.getWidth());
            assertEquals(66, tile.getHeight());
        }
        tapFor(b.ivSave, "图片保存成功");
        assertEquals(9, jpegs("wallpaper"));
    }

    @Test
    public void drawingBoard() throws Exception {
        FraMainOneBinding home = home();
        home.tvShbz.performClick();
        assertEquals("手绘壁纸", ToolsTest.<ActivityTouxiangBinding>bind(next(TouxiangActivity.class)).txtTitle.getText().toString());
        home.tvTxcz.performClick();
        ActivityTouxiangBinding b = bind(next(TouxiangActivity.class));
        assertEquals("头像制作", b.txtTitle.getText().toString());
        tapFor(b.ivSave, "请先绘制");
        tap(b.txtColor);
        swatch(2);
        stroke(b.drawView);
        assertFalse(b.drawView.isEmpty());
        tap(b.txtClear);
        assertTrue(b.drawView.isEmpty());
        tapFor(b.ivSave, "请先绘制");
        stroke(b.drawView);
        tapFor(b.ivSave, "图片保存成功");
        assertEquals(1, jpegs("wallpaper"));
    }

    private static <B extends androidx.databinding.ViewDataBinding> B bind(Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapFor(View view, String toast) {
        tap(view);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void swatch(int i) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorSelectorDialog && dialog.isShowing());
        tap(((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i));
        assertFalse(dialog.isShowing());
    }

    private static void stroke(View view) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 10 + 40 * i, 10 + 30 * i, 0));
        }
    }

    private static int jpegs(String folder) throws Exception {
        File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles((d, n) -> n.endsWith(".jpg"));
        for (File f : files) {
            byte[] head = java.nio.file.Files.readAllBytes(f.toPath());
            assertTrue(f.getName(), head.length > 2 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8);
        }
        return files.length;
    }
}
