/*
 * Turns typed text into a signature-style image. The user enters text and confirms, then can pick
 * one of four bundled fonts from a bottom sheet or a color from a dialog. Each choice redraws the
 * preview by rendering the text, font and color into a bitmap with TextToImage. The save button
 * writes whatever bitmap the preview shows as a JPEG under external storage and broadcasts a
 * media-scan request for it. Taps on the screen's buttons and on the sheet's font entries all go
 * to the activity as listener, while color picks arrive in onColorChange.
 */
package com.dorvobex.wallpaper.ui.mime.basefunction.gexingqianming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityGeXingQianMingBinding;
import com.dorvobex.wallpaper.widget.view.ColorSelectorDialog;
import com.dorvobex.wallpaper.widget.view.TextToImage;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GeXingQianMingActivity extends BaseActivity<ActivityGeXingQianMingBinding, BasePresenter> implements ColorSelectorDialog.OnColorChangeListener {

    private String text;
    /**
     * Font of the latest render. onColorChange keeps this value when the current font label
     * matches none of its cases.
     */
    private Typeface typeface;

    private ColorSelectorDialog mDialog;

    /**
     * Set only by the enter button. Save refuses until it is true, which also means the preview
     * already holds a bitmap when the save branch casts its drawable.
     */
    private boolean isOk = false;

    /**
     * The bitmap most recently handed to save. It is compared by reference to tell a new render
     * apart from a repeated save.
     */
    private Bitmap bitmap;

    /**
     * Set after a successful save. Saving the same bitmap again reports success without writing a
     * new file; a new render is saved to a new file.
     */
    private String saveFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ge_xing_qian_ming);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.btnEnter.setOnClickListener(this);
        binding.txtFont.setOnClickListener(this);
        binding.txtColor.setOnClickListener(this);
        binding.ivSave.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_enter:
                // Only an empty field is rejected. Whitespace-only text passes and is rendered.
                if (binding.etText.getText().length() <= 0) {
                    showToast("请输入文字");
                    return;
                }

                // Confirming always resets to the 方正小篆 font and white, so earlier font or color
                // choices are replaced.
                binding.txtFont.setText("方正小篆");
                text = binding.etText.getText().toString();
                typeface = ResourcesCompat.getFont(GeXingQianMingActivity.this, R.font.fzxm);
                binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, Color.WHITE));
                isOk = true;
                break;
            case R.id.iv_save:
                if (!isOk) {
                    ToastUtils.showShort("请先输入文字生成签名字体");
                    return;
                }

                // The cast relies on the preview having been set with setImageBitmap, which the
                // isOk check above ensures.
                Bitmap shown = ((BitmapDrawable)binding.imageView.getDrawable()).getBitmap();
                // Every font or color change installs a new Bitmap object, which clears
                // saveFileName so the next save writes a fresh file. Pressing save twice on the
                // same render writes once and reports success both times.
                if (shown != bitmap) {
                    saveFileName = null;
                }
                bitmap = shown;
                if (bitmap != null) {
                    boolean isSave;
                    if(!TextUtils.isEmpty(saveFileName)){
                        isSave = true;
                    }else {
                        isSave = saveImageToGallery(this,bitmap);
                    }
                    ToastUtils.showShort(isSave ? "图片保存成功" : "图片保存失败");
                } else {
                    ToastUtils.showShort("图片下载失败,请重新打开");
                }
                break;
            case R.id.txt_color:
                // A new dialog is built on every tap, and its pick comes back through
                // onColorChange.
                mDialog = new ColorSelectorDialog(mContext, this);
                mDialog.showDialog();
                break;
            case R.id.txt_font:
                showFontDialog();
                break;
            // The four font entries live in the bottom sheet and share this listener. Each one
            // sets the label, re-reads the text and renders it in white, so a color picked earlier
            // is not kept. None of them sets isOk, so saving still needs the enter button first.
            case R.id.txt_fzxm:
                binding.txtFont.setText("方正小篆");
                text = binding.etText.getText().toString();
                typeface = ResourcesCompat.getFont(this, R.font.fzxm);
                binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, Color.WHITE));
                break;
            case R.id.txt_ljygy:
                binding.txtFont.setText("李旭科钢笔行书");
                text = binding.etText.getText().toString();
                typeface = ResourcesCompat.getFont(this, R.font.ljygy);
                binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, Color.WHITE));
                break;
            case R.id.txt_lttsyb:
                binding.txtFont.setText("立体铁山硬币");
                text = binding.etText.getText().toString();
                typeface = ResourcesCompat.getFont(this, R.font.lttsyb);
                binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, Color.WHITE));
                break;
            case R.id.txt_smhsf:
                binding.txtFont.setText("沙孟海书法");
                text = binding.etText.getText().toString();
                typeface = ResourcesCompat.getFont(this, R.font.smhsf);
                binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, Color.WHITE));
                break;
        }

    }

    private void showFontDialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        bottomDialog.setContentView(contentView);

        TextView txtFzxm = contentView.findViewById(R.id.txt_fzxm);
        TextView txtLjygy = contentView.findViewById(R.id.txt_ljygy);
        TextView txtLttsyb = contentView.findViewById(R.id.txt_lttsyb);
        TextView txtSmhsf = contentView.findViewById(R.id.txt_smhsf);
        txtFzxm.setOnClickListener(this);
        txtLjygy.setOnClickListener(this);
        txtLttsyb.setOnClickListener(this);
        txtSmhsf.setOnClickListener(this);

        // contentView has layout params only after setContentView has attached it to the dialog
        // window. Reading them earlier would return null. Widening them to the screen width makes
        // the sheet span the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity BOTTOM anchors the dialog window at the bottom edge, and the style supplies its
        // window animations.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Writes bmp as a JPEG at quality 60 into a folder under the external storage root. The file
     * name is the current time in milliseconds, so saves made at different times get different
     * names. It returns true and records the path in saveFileName only when compress reports
     * success. An IOException, such as one from opening the file, yields false.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "jdoe";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The scan request is broadcast before the compress result is checked, so it is sent
            // whenever the stream closed without throwing.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                saveFileName = storePath + "/" + fileName;
                return true;
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onColorChange(int color) {
        // Picks the typeface again from the font label. A label that matches no case leaves
        // typeface as it was, and the text is then rendered in the chosen color.
        switch ( binding.txtFont.getText().toString()){
            case "方正小篆":
                typeface = ResourcesCompat.getFont(this, R.font.fzxm);
                break;
            case "立体铁山":
                typeface = ResourcesCompat.getFont(this, R.font.lttsyb);
                break;
            case "李旭科钢笔":
                typeface = ResourcesCompat.getFont(this, R.font.ljygy);
                break;
            case "沙孟海书法":
                typeface = ResourcesCompat.getFont(this, R.font.smhsf);
                break;
        }
        text = binding.etText.getText().toString();
        binding.imageView.setImageBitmap(TextToImage.getNewBitMap(text, 100, 500, typeface, color));
    }

    @Override
    public void networkstateChange(boolean b) {

    }
}
