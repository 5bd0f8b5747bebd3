/*
 * Robolectric tests of three tools on the home tab: the signature maker, the nine-grid cutter and
 * the drawing board. Each test taps through the screen's checks for missing input and asserts the
 * toasts. It then looks at real rendered pixels and at the JPEG files each save writes under
 * external storage. tap and tapFor idle the main looper after each click, so a toast or redraw has
 * happened before the assert.
 */
package com.dorvobex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.stream.IntStream;

/**
 * Native graphics mode makes Canvas draw real pixels that getPixel and getPixels can read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest extends AppHarness {
    /**
     * One colour per grid cell in row-major order; none of them is the grey used for the side
     * bands.
     */
    private static final int[] CELLS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.rgb(255, 128, 0)};

    @Test
    public void signature() throws Exception {
        FraMainOneBinding home = home();
        home.tvGxqm.performClick();
        ActivityGeXingQianMingBinding b = bind(next(GeXingQianMingActivity.class));
        tapFor(b.ivSave, "请先输入文字生成签名字体");
        tapFor(b.btnEnter, "请输入文字");
        b.etText.setText("Sign");
        tap(b.btnEnter);
        // The default font is shown once a signature is generated.
        assertEquals("方正小篆", b.txtFont.getText().toString());
        // The signature is first drawn in white.
        assertTrue(has(bitmap(b.imageView), Color.WHITE));
        tap(b.txtFont);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "李旭科钢笔行书");
        assertEquals("李旭科钢笔行书", b.txtFont.getText().toString());
        assertTrue(has(bitmap(b.imageView), Color.WHITE));
        tap(b.txtColor);
        swatch(2);
        assertTrue(has(bitmap(b.imageView), Color.RED));
        // After red is picked, no white pixel is left, so the whole image was redrawn in the new
        // colour.
        assertFalse(has(bitmap(b.imageView), Color.WHITE));
        tapFor(b.ivSave, "图片保存成功");
        // Saves from this screen go to the jdoe folder.
        assertEquals(1, jpegs("jdoe").length);
        // Advances the looper clock one second, so the two saves happen a second apart; the count
        // of two shows the second save did not replace the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(b.btnEnter);
        tapFor(b.ivSave, "图片保存成功");
        assertEquals(2, jpegs("jdoe").length);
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
        // A 360x300 picture: its centred square (x 30..330) holds nine coloured cells, the bands beside it are grey.
        Bitmap source = Bitmap.createBitmap(360, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(CELLS[i]);
            // Cell i sits in column i % 3 and row i / 3: for i = 4 the rectangle is x 130..230, y
            // 100..200.
            canvas.drawRect(30 + i % 3 * 100, i / 3 * 100, 130 + i % 3 * 100, 100 + i / 3 * 100, paint);
        }
        File picture = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picture back as the picker's result, as a file Uri.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(9, b.grid.getChildCount());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = bitmap((ImageView) b.grid.getChildAt(i));
            // The 300-pixel square is split into three per side, giving 100 by 100 tiles.
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
            // Each tile's centre has its cell's colour, so tiles come in the same row-major order
            // as the cells.
            assertEquals(CELLS[i], tile.getPixel(50, 50));
            // No grey shows that the bands beside the square were cropped away.
            assertFalse(has(tile, Color.GRAY));
        }
        tapFor(b.ivSave, "图片保存成功");
        assertEquals(9, jpegs("wallpaper").length);
    }

    @Test
    public void drawingBoard() throws Exception {
        FraMainOneBinding home = home();
        home.tvShbz.performClick();
        // Both home buttons open the same activity, told apart only by the title it shows.
        assertEquals("手绘壁纸", ToolsTest.<ActivityTouxiangBinding>bind(next(TouxiangActivity.class)).txtTitle.getText().toString());
        home.tvTxcz.performClick();
        ActivityTouxiangBinding b = bind(next(TouxiangActivity.class));
        assertEquals("头像制作", b.txtTitle.getText().toString());
        tapFor(b.ivSave, "请先绘制");
        tap(b.txtColor);
        swatch(2);
        stroke(b.drawView);
        assertFalse(b.drawView.isEmpty());
        // Clearing empties the board, so the next save is refused again.
        tap(b.txtClear);
        assertTrue(b.drawView.isEmpty());
        tapFor(b.ivSave, "请先绘制");
        stroke(b.drawView);
        tapFor(b.ivSave, "图片保存成功");
        File[] saved = jpegs("wallpaper");
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap drawn = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The background is white; near, not equality, because JPEG is lossy.
        assertTrue(near(drawn.getPixel(1, 1), Color.WHITE));
        boolean red = false;
        // Stops at the first pixel close to red.
        for (int x = 0; x < drawn.getWidth() && !red; x++) {
            for (int y = 0; y < drawn.getHeight() && !red; y++) {
                red = near(drawn.getPixel(x, y), Color.RED);
            }
        }
        assertTrue(red);
    }

    private static <B extends androidx.databinding.ViewDataBinding> B bind(Activity activity) {
        // The first child of the content frame is the layout root that carries the binding.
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
        // Assumes the image view holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void swatch(int i) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ColorSelectorDialog && dialog.isShowing());
        // Taps the i-th child of the dialog's layout root; picking a swatch must also close the
        // dialog.
        tap(((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i));
        assertFalse(dialog.isShowing());
    }

    private static void stroke(View view) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Down, move, up at (10,10), (50,40), (90,70) with event times 0, 1, 2.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 10 + 40 * i, 10 + 30 * i, 0));
        }
    }

    private static boolean has(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // An exact ARGB match anywhere in the bitmap.
        return IntStream.of(pixels).anyMatch(p -> p == color);
    }

    private static boolean near(int pixel, int color) {
        // Each channel must be within 59 of the target; e.g. (250, 10, 5) counts as red.
        return Math.abs(Color.red(pixel) - Color.red(color)) < 60 && Math.abs(Color.green(pixel) - Color.green(color)) < 60
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 60;
    }

    private static File[] jpegs(String folder) throws Exception {
        // The folder must exist, or listFiles gives null and the loop throws.
        File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles((d, n) -> n.endsWith(".jpg"));
        for (File f : files) {
            byte[] head = Files.readAllBytes(f.toPath());
            // Every file must start with the JPEG start-of-image marker FF D8; the file name is
            // the failure message.
            assertTrue(f.getName(), head.length > 2 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8);
        }
        return files;
    }
}
