/*
 * Hosts a drawing board with a colour picker, a clear action and saving to JPEG. The activity is
 * itself the dialog's colour listener, so a chosen colour passes straight to binding.drawView. All
 * drawing state lives in that view; this class only forwards clicks to it.
 */
package com.dorvobex.wallpaper.ui.mime.basefunction.touxiangzhizuo;

import android.os.Bundle;
import android.view.View;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityTouxiangBinding;
import com.dorvobex.wallpaper.utils.ImageSaveUtil;
import com.dorvobex.wallpaper.widget.view.ColorSelectorDialog;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

/** Drawing board, titled by the "title" extra. */
public class TouxiangActivity extends BaseActivity<ActivityTouxiangBinding, BasePresenter> implements ColorSelectorDialog.OnColorChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_touxiang);
    }

    @Override
    public void initView() {
        // A missing extra gives null, which leaves the title empty.
        binding.txtTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.txtColor.setOnClickListener(this);
        binding.txtClear.setOnClickListener(this);
        binding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_color:
                // Passing this as the listener routes the chosen colour to onColorChange below.
                new ColorSelectorDialog(mContext, this).showDialog();
                break;
            case R.id.txt_clear:
                binding.drawView.clear();
                break;
            case R.id.iv_save:
                // An empty board is refused with a toast before any file is written.
                if (binding.drawView.isEmpty()) {
                    ToastUtils.showShort("请先绘制");
                    return;
                }
                // The file name is the current time in milliseconds, so each save makes a new
                // file, and the toast reports the save's result.
                boolean isSave = ImageSaveUtil.saveJpeg(this, binding.drawView.getBitmap(), String.valueOf(System.currentTimeMillis()));
                ToastUtils.showShort(isSave ? "图片保存成功" : "图片保存失败");
                break;
        }
    }

    @Override
    public void onColorChange(int color) {
        // The new colour is handed to the drawing view, which owns how it is applied.
        binding.drawView.setColor(color);
    }

    @Override
    public void networkstateChange(boolean b) {

    }
}
