/*
 * Home screen fragment that shows a banner, a horizontal wallpaper strip and a three-column grid,
 * and sends taps to the detail, search, category and tool screens. initView creates the presenter
 * and wires the views. The first onResume asks the presenter for data. Results come back through
 * the contract's two view callbacks: showWallpaperInfo fills the strip, and showTouxiangInfo fills
 * the grid and then draws banner entries from it. Every tap handler looks up its entry by position
 * in one of the fragment's own lists: listAda, listAda2 or img_list.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.FraMainOneBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.ui.adapter.MainWallpaperAdapter;
import com.dorvobex.wallpaper.ui.mime.basefunction.gexingqianming.GeXingQianMingActivity;
import com.dorvobex.wallpaper.ui.mime.basefunction.gonggeqietu.GonggeqietuActivity;
import com.dorvobex.wallpaper.ui.mime.basefunction.touxiangzhizuo.TouxiangActivity;
import com.dorvobex.wallpaper.ui.mime.more.ClassificationDetailsActivity;
import com.dorvobex.wallpaper.ui.mime.search.SearchActivity;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.dorvobex.wallpaper.widget.view.GlideRoundTransform;
import com.stx.xhb.androidx.XBanner;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, OnMainFragmentPresenter> implements OneMainFragmentContract.View {
    /**
     * adapter backs the horizontal ryOne strip and adapter2 backs the ryTwo grid. Both are created
     * in initView, and bindEvent dereferences them, so it must run after initView.
     */
    private MainWallpaperAdapter adapter;
    private MainWallpaperAdapter adapter2;
    public static final int REQUEST_PERMISSON_SORAGE = 1;
    public static final int REQUEST_PERMISSON_CAMERA = 2;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * isFirstLoad limits the data request to the first onResume. isShow is set in onResume and
     * cleared in onDestroy, and initData fetches only while it is true.
     */
    private boolean isFirstLoad = true;
    private boolean isShow = false;

    private List<WallpaperEntity> listAda = new ArrayList<>();
    private List<WallpaperEntity> listAda2 = new ArrayList<>();
    /**
     * img_list starts empty, so the banner has no pages until showTouxiangInfo adds entries to it.
     */
    private List<WallpaperEntity> img_list = new ArrayList<>();

    @Override
    public void initView() {
        // The presenter must exist before onResume calls initData, which uses it.
        createPresenter(new OnMainFragmentPresenter(getContext(), this));

        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        if (listAda2 == null) {
            listAda2 = new ArrayList<>();
        }

        initBanner();

        // ryOne scrolls sideways, with ItemDecorationPading(10) between items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_new,false);
        binding.ryOne.addItemDecoration(new ItemDecorationPading(10));
        binding.ryOne.setLayoutManager(linearLayoutManager);
        binding.ryOne.setAdapter(adapter);

        binding.ryTwo.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter2 = new MainWallpaperAdapter(mContext, listAda2, R.layout.item_main_wallpaper,false);
        // This grid manager replaces the one set just above, so ryTwo lays out three columns
        // stacked vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.ryTwo.setLayoutManager(gridLayoutManager);
        binding.ryTwo.setHasFixedSize(true);
        binding.ryTwo.addItemDecoration(new ItemDecorationPading(4));
        binding.ryTwo.setAdapter(adapter2);

        // bindEvent attaches listeners to both adapters, so it has to come after they are built.
        bindEvent();
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("basecore", "onResume");
        isShow = true;
        // Example: the first resume fetches and clears isFirstLoad. Coming back from a detail
        // screen resumes the fragment again but does not fetch again.
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
            Log.d("basecore", "onResume1");
        }
    }

    public void initData() {
        if (isShow) {
            presenter.getWallpaperInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }

    private void initBanner() {

        binding.xbanner.setData(img_list, null);
        // The loader ignores model and reads the URL from img_list at the same position, so
        // img_list must hold every page the banner was given.
        binding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner image is loaded through Glide with a GlideRoundTransform built with
                // 10.
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, 10));
                Glide.with(mContext).load(img_list.get(position).getUrl())
                        .apply(options)
                        .into((ImageView) view);
            }
        });

        binding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner tap opens the detail screen for the img_list entry at that position.
                startDetails(img_list.get(position));
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.tvTxcz.setOnClickListener(this);
        binding.tvGgqt.setOnClickListener(this);
        binding.tvGxqm.setOnClickListener(this);
        binding.tvShbz.setOnClickListener(this);
        binding.llOne.setOnClickListener(this);
        binding.tvMore1.setOnClickListener(this);
        binding.tvMore2.setOnClickListener(this);
        // Strip taps open details at once. Grid taps first go through statEventCommon and open
        // details only inside eventFinish, using the position captured at tap time.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                startDetails(listAda.get(i));
            }
        });

        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        startDetails(listAda2.get(i));
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // The four tool entries navigate only from eventFinish of statEventCommon. Search and the
        // two more links navigate at once. tv_txcz and tv_shbz both open TouxiangActivity and
        // differ only in the title string they pass.
        switch (v.getId()) {
            case R.id.tv_txcz:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "头像制作");
                        skipAct(TouxiangActivity.class, bundle);
                    }
                });
                break;
            case R.id.tv_ggqt:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(GonggeqietuActivity.class);
                    }
                });

                break;
            case R.id.tv_gxqm:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipAct(GeXingQianMingActivity.class);
                    }
                });

                break;
            case R.id.tv_shbz:
                VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "手绘壁纸");
                        skipAct(TouxiangActivity.class, bundle);

                    }
                });
                break;
            // These type strings are the same two that WallpaperFragment knows how to load.
            case R.id.tv_more1:
                startClass("touxiang_wallpaper_data");
                break;
            case R.id.tv_more2:
                startClass("new_wallpaper_data");
                break;
            case R.id.ll_one:
                skipAct(SearchActivity.class);
                break;
        }
    }

    private void startClass(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(ClassificationDetailsActivity.class, bundle);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * putSerializable accepts the entity only because WallpaperEntity is Serializable. The detail
     * screen reads it under the "wallpaperDetails" key.
     */
    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);

    }

    @Override
    public void showWallpaperInfo(List<WallpaperEntity> list) {
        if (list != null && list.size() > 0) {
            int i = 0;
            // i runs from 0 through 30, so 31 picks are made with replacement. Duplicates are
            // possible; a one-item list yields 31 copies of that item.
            while (i <= 30) {
                Random random = new Random();
                int index = random.nextInt(list.size());
                listAda.add(list.get(index));
                i++;
            }

            if (adapter != null) {
                // Passes the fragment's own list back to its adapter; addAllItem copies it before
                // the true flag clears the adapter's list.
                adapter.addAllItem(listAda, true);
            }
        }
    }

    @Override
    public void showTouxiangInfo(List<WallpaperEntity> list) {
        if (list != null && list.size() > 0) {
            // This is the same 31-pick sampling with replacement, here filling the grid list.
            for (int i = 0; i <= 30; i++) {
                Random random = new Random();
                int index = random.nextInt(list.size());
                listAda2.add(list.get(index));
            }

            // Pick three random entries for the banner
            if (listAda2.size() > 0) {
                // Banner picks may repeat. setData runs on every pass, so the banner is reset
                // three times, holding one, two, then three entries.
                for (int i = 0; i < 3; i++) {
                    Random random = new Random();
                    int index = random.nextInt(listAda2.size());
                    img_list.add(listAda2.get(index));
                    binding.xbanner.setAutoPlayAble(true);
                    binding.xbanner.setData(img_list, null);

                }
            }

            if (adapter != null) {
                adapter2.addAllItem(listAda2, true);
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

}
