/*
 * Lets the user pick a picture through the system content picker and cuts it into nine tiles. The
 * tiles are shown in binding.grid, each a third of the screen width wide, and can be saved as
 * numbered JPEG files. onActivityResult fills the tiles list and the grid together, and the save
 * click reads only the list. Saving before a successful pick therefore only shows a toast, and
 * each new pick replaces the previous tiles.
 */
package com.dorvobex.wallpaper.ui.mime.basefunction.gonggeqietu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityGonggeqietuBinding;
import com.dorvobex.wallpaper.utils.ImageSaveUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Grid cutter: cuts the centred square of a picked picture into 3x3 tiles and saves them. */
public class GonggeqietuActivity extends BaseActivity<ActivityGonggeqietuBinding, BasePresenter> {

    private static final int REQUEST_PICK = 1;

    /**
     * Holds the nine tiles of the last pick in row-by-row order; this order is also the numbering
     * of the saved files.
     */
    private final List<Bitmap> tiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gonggeqietu);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvPick.setOnClickListener(this);
        binding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pick:
                // The request code lets onActivityResult ignore results from any other request.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
                break;
            case R.id.iv_save:
                if (tiles.isEmpty()) {
                    ToastUtils.showShort("请先选择图片");
                    return;
                }
                // One timestamp is shared by all tiles of a save, giving the names name_1 through
                // name_9, where name is the current time in milliseconds.
                String name = String.valueOf(System.currentTimeMillis());
                boolean isSave = true;
                for (int i = 0; i < tiles.size(); i++) {
                    // &= does not short-circuit, so every tile is still tried after a failure. The
                    // result stays true only if all saves succeed.
                    isSave &= ImageSaveUtil.saveJpeg(this, tiles.get(i), name + "_" + (i + 1));
                }
                ToastUtils.showShort(isSave ? "图片保存成功" : "图片保存失败");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_OK false, so it leaves the previous tiles and grid
        // untouched.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK) {
            return;
        }
        Bitmap picture;
        // The try block closes the stream. A read failure is logged, and the method returns with
        // the old tiles kept.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // For example, a 1200x900 picture gives side 900, left 150, top 0 and tile 300. With side
        // 1000, tile is 333, and 1 px is left unused at the right and bottom.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        int left = (picture.getWidth() - side) / 2;
        int top = (picture.getHeight() - side) / 2;
        int tile = side / 3;
        // The on-screen size depends only on the screen width; a 1080 px wide screen gives 360 px
        // cells, whatever the tile's pixel size.
        int cell = getResources().getDisplayMetrics().widthPixels / 3;
        // Both are cleared together, so the list and the grid's views stay in step, index for
        // index.
        tiles.clear();
        binding.grid.removeAllViews();
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 is the row. For example, i = 5 reads at x = left +
            // 2*tile, y = top + tile. The area always fits inside the picture because 3*tile is at
            // most side.
            Bitmap bitmap = Bitmap.createBitmap(picture, left + i % 3 * tile, top + i / 3 * tile, tile, tile);
            tiles.add(bitmap);
            ImageView imageView = new ImageView(this);
            imageView.setPadding(2, 2, 2, 2);
            imageView.setImageBitmap(bitmap);
            binding.grid.addView(imageView, cell, cell);
        }
    }

    @Override
    public void networkstateChange(boolean b) {

    }
}
