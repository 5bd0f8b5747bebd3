/*
 * Shows the "mine" page: cache size plus three counts read from WallpaperDao, and rows that open
 * other screens. The first onResume is skipped, and each later resume reruns initView, so the
 * numbers are refreshed after returning from the screens these rows open. The download and records
 * rows open the same ExhibitionCollectionActivity and differ only in a "startType" extra. Clearing
 * the cache first asks for confirmation in a dialog.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.FraMainMineBinding;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.mime.collection.CollectionActivity;
import com.dorvobex.wallpaper.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.dorvobex.wallpaper.utils.CacheUtil;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MineMainFragment extends BaseFragment<FraMainMineBinding, BasePresenter> {
    private WallpaperDao waDao;

    public static MineMainFragment newInstance(){
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        // A new dao is built on every initView call, including each refresh from onResume.
        waDao = new WallpaperDao(mContext);
        // The cache-size read is wrapped in a try block; if it throws, the trace is printed and
        // the cache text keeps its previous value.
        try {
            binding.txtCache.setText(CacheUtil.getTotalCacheSize(mContext));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Concatenating with "" turns the count into a String, so setText takes text instead of
        // treating the int as a resource id.
        binding.txtView.setText(""+waDao.getWallpaperInBrowseRecordsCount());
        binding.txtDownload.setText(""+waDao.getWallpaperInDownLoadCount());
        // The count passed true to getWallpaperInCount is the one shown as the collection total.
        binding.txtCollect.setText(""+waDao.getWallpaperInCount(true));
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts true so the first onResume only clears it; only later resumes refresh the view.
     */
    private boolean isFirstLoading = true;
    @Override
    public void onResume() {
        super.onResume();
        if(!isFirstLoading){
            initView();
        }
        isFirstLoading = false;
    }

    @Override
    public void bindEvent() {
        // All rows use this fragment as their click listener and are told apart by view id in
        // onClickCallback.
        binding.llMineRecords.setOnClickListener(this);
        binding.llMineCollect.setOnClickListener(this);
        binding.llMineDownload.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineQingli.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_qingli:
                // Confirm clears the cache and sets the label to "0KB" without measuring again;
                // cancel leaves everything as is.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清除缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtil.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.txtCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_collect:
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_mine_download:
                // start() passes "download" or "records" as startType, so one activity serves both
                // lists.
                start("download");
                break;
            case R.id.ll_mine_records:
                start("records");
                break;
            case R.id.ll_mine_tiaokuan:
                // Opens the agreement page, chosen by the PRIVACY.agreement name passed as the
                // "type" extra, plus two display-name extras.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "唯一数藏");
                startActivity(intent);
                break;
                
        }
    }

    /**
     * Puts the given type under the "startType" key and opens ExhibitionCollectionActivity with
     * that bundle.
     */
    private void start(String startType) {
        Bundle bundle = new Bundle();
        bundle.putString("startType", startType);
        skipAct(ExhibitionCollectionActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }


}
