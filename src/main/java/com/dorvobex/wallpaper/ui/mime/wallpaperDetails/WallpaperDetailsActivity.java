/*
 * Shows one wallpaper passed in through the intent and lets the user collect it or save it to
 * storage. initView reads the entity and asks the presenter for the image bytes, which are kept as
 * a Bitmap for saving. It also loads the image separately with Glide for display, adds a browse
 * record, and sets the collection state from the entity flag or a dao lookup. A download first
 * requests storage write permission, then writes the held bitmap once. onResume checks the
 * collection again, and showCollection draws the icon from isCollected.
 */
package com.dorvobex.wallpaper.ui.mime.wallpaperDetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityWallpaperDetailsBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.RewritePopwindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {

    private WallpaperEntity mWallpaper;
    private WallpaperDao dao;
    /**
     * Decoded in getBitmapSuccess; it stays null until the fetch finishes, or if it fails or the
     * bytes cannot be decoded, and saveWallpaper then reports a download failure.
     */
    private Bitmap bitmap;
    private RewritePopwindow pop;
    private boolean isCollected = false;
    /**
     * Path of the written file. It is non-empty after the first successful save, which makes
     * saveWallpaper skip writing again.
     */
    private String saveFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // The presenter must exist before getBitmap is called below.
        createPresenter(new WallpaperDetailsPresenter(this));
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        String vtbType = mWallpaper.getVtbType();

        if (mWallpaper != null) {
            // There are two separate loads: the presenter fetch supplies the bitmap used for
            // saving, and Glide fills the view, with the placeholder showing until Glide delivers.
            presenter.getBitmap(mWallpaper.getUrl());
            binding.ivDetails.setImageResource(R.mipmap.aa_launch_round);
            // SIZE_ORIGINAL makes Glide decode at full resolution instead of scaling to the view
            // size.
            Glide.with(mContext).load(mWallpaper.getUrl()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.ivDetails);
            dao.setWallpaperInBrowseRecords(mWallpaper);
        }
        pop = new RewritePopwindow(mContext, this);
        // The item counts as collected if the entity carries the flag or if a stored record
        // matches its type, name, classes and url.
        if (mWallpaper.getIsCollection() || dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(),true).size() > 0) {
            isCollected = true;
        }
        showCollection(vtbType);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivDetailsSc.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.iv_details_download:
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                // saveWallpaper runs only when the permission is granted; a denial ends the action
                // silently.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            saveWallpaper();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_details_sc:
                // Removing an item from the collection asks for confirmation, while adding happens
                // at once. On confirm, isCollected flips to false and the dao gets empty strings
                // where adding passes the collection key.
                if (isCollected) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "收藏", "是否取消收藏？", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            isCollected = !isCollected;
                            dao.setWallpaperInCollection(mWallpaper, isCollected,"","");
                            showCollection(mWallpaper.getVtbType());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    isCollected = true;
                    ToastUtils.showShort("收藏成功");
                    Log.d("key",mWallpaper.getCollectionKey());
                    dao.setWallpaperInCollection(mWallpaper, isCollected, mWallpaper.getCollectionKey(),"");
                    showCollection(mWallpaper.getVtbType());
                }

                break;
        }
    }

    private void saveWallpaper() {
        // The bitmap is null when the presenter fetch failed or has not finished yet.
        if (bitmap != null) {
            // The image is written to storage only once; later saves reuse the existing file
            boolean result = true;
            if (TextUtils.isEmpty(saveFileName)) {
                result = saveImageToGallery(this, bitmap);
            }
            ToastUtils.showShort(result ? "图片保存成功" : "图片保存失败");
            // The download record is added whatever the save result, including when the write was
            // skipped.
            dao.setWallpaperInDownLoad(mWallpaper);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void getBitmapSuccess(InputStream in) {
        // BitmapFactory.decodeStream returns null for data it cannot decode, which leaves bitmap
        // null.
        if (in != null) {
            bitmap = BitmapFactory.decodeStream(in);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }

    }

    @Override
    public void networkstateChange(boolean isSucess) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check can only set isCollected to true. It refreshes the state after the user
        // returns from other screens.
        if (dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(),true).size() > 0) {
            isCollected = true;
        }
        showCollection(mWallpaper.getVtbType());
    }

    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // The folder sits directly under the external storage root; mkdir creates only that single
        // level.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy" ;

        File appDir = new File(filePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp gives each save a distinct name.
        String fileName = System.currentTimeMillis() + ".jpg" ;
        File file = new File(appDir, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 60. compress returns false when encoding fails, and the file is
            // still closed and scanned in that case.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();



            Uri uri = Uri.fromFile(file);
            // The broadcast asks the media scanner to index the file so that gallery apps can list
            // it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess){
                // Recording the path is what stops later taps from writing another copy.
                saveFileName = filePath + "/" +fileName;
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void showCollection(String vtbType) {
        // The icon depends only on isCollected: aa_tx_xh1 marks the collected state and aa_tx_xh
        // the uncollected one.
        if (isCollected) {
            binding.ivDetailsSc.setImageResource(R.mipmap.aa_tx_xh1);
        } else {
            binding.ivDetailsSc.setImageResource(R.mipmap.aa_tx_xh);
        }
    }
}
