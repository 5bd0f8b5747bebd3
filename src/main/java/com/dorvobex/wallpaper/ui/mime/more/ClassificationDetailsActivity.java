/*
 * Shows the wallpapers of one type, taken from the intent extra "type", grouped by their class
 * value. A horizontal row holds one entity for each distinct class, and a two-column grid holds
 * the wallpapers of the selected class. initView builds both lists and adapters and then fills
 * them through setList, and bindEvent wires the taps, so it relies on initView having created the
 * adapters first. Tapping a class reloads the grid from the DAO, and tapping a grid item opens
 * WallpaperDetailsActivity once the event manager's callback finishes.
 */
package com.dorvobex.wallpaper.ui.mime.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityClassificationDetailsBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.adapter.MainWallpaperAdapter;
import com.dorvobex.wallpaper.ui.adapter.WallpaperTitleAdapter;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassificationDetailsActivity extends WrapperBaseActivity<ActivityClassificationDetailsBinding, BasePresenter> {

    private WallpaperDao dao;
    /**
     * One entity for each distinct getClasses() value, kept in first-seen order; the same list
     * object is handed to adapterOne, so it must be changed in place and followed by a notify,
     * never replaced.
     */
    private List<WallpaperEntity> listOne;
    private WallpaperTitleAdapter adapterOne;
    /**
     * Wallpapers of the currently selected class; this is also adapterTwo's data list, so it too
     * is cleared and refilled rather than reassigned.
     */
    private List<WallpaperEntity> listTwo;
    private MainWallpaperAdapter adapterTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classification_details);
    }

    /**
     * 页面数据初始化方法
     */
    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        // May be null when the extra is absent; the comparisons below call equals on the literal,
        // so a null type simply matches neither branch.
        String type = getIntent().getStringExtra("type");
        listOne = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setLayoutManager(manager);
        adapterOne = new WallpaperTitleAdapter(mContext, listOne, R.layout.item_main_wallpaper_title);
        binding.recycler.setAdapter(adapterOne);
        listTwo = new ArrayList<>();
        GridLayoutManager recyclermanager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
        binding.recyclerTwo.setLayoutManager(recyclermanager);
        binding.recyclerTwo.addItemDecoration(new ItemDecorationPading(10));
        // Only "new_wallpaper_data" uses item_main_wallpaper; every other type, including null,
        // gets item_main_wallpaper_two.
        if ("new_wallpaper_data".equals(type)) {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper, false);
        } else {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper_two, false);
        }
        binding.recyclerTwo.setAdapter(adapterTwo);
        // Any other type leaves the title as it is in the layout.
        if ("touxiang_wallpaper_data".equals(type)) {
            binding.txtTitle.setText("头像分类");
        } else if ("new_wallpaper_data".equals(type)) {
            binding.txtTitle.setText("壁纸分类");
        }
        setList(dao.getWallpaperInType(type, false));

        VTBEventMgr.getInstance().statEventActivity(this);
        //横幅广告
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    /**
     * 销毁页面方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 点击事件监听
     */
    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight moves first, then the grid is cleared and refilled with the class
                // and type of the tapped row entity; without the clear, results from earlier
                // classes would pile up.
                adapterOne.setSelePosition(position);
                adapterOne.notifyDataSetChanged();
                listTwo.clear();
                listTwo.addAll(dao.getWallpaperInClass(listOne.get(position).getVtbType(), listOne.get(position).getClasses(), false));
                adapterTwo.notifyDataSetChanged();
            }
        });
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening the details screen waits for eventFinish, so nothing navigates until the
                // event manager calls back.
                VTBEventMgr.getInstance().statEventCommon(ClassificationDetailsActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showWallpaperInfo(position);
                    }
                });
            }
        });
    }

    /**
     * position indexes listTwo, which is the grid's list, not the class row.
     */
    private void showWallpaperInfo(int position) {
        Bundle bundle = new Bundle();
        // The whole entity travels as a Serializable under the key "wallpaperDetails".
        bundle.putSerializable("wallpaperDetails", listTwo.get(position));
        skipAct(WallpaperDetailsActivity.class, bundle);
    }


    /**
     * 点击事件回调
     *
     * @param view 点击控件
     */
    @Override
    public void onClickCallback(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_back) {//返回
            finish();
        }
    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }

    /**
     * Keeps the first entity seen for each class, using a HashSet of class values: classes A, B,
     * A, C give a row of A, B, C. The grid starts with the class of listWall's first element,
     * which is also the first row entry.
     */
    public void setList(List<WallpaperEntity> listWall) {
        listOne.clear();
        // For null or empty input, listOne is only cleared and neither adapter is notified here.
        if (listWall != null && listWall.size() > 0) {
            Set<String> keyList = new HashSet<>();
            for (int i = 0; i < listWall.size(); i++) {
                if (!keyList.contains(listWall.get(i).getClasses())) {
                    listOne.add(listWall.get(i));
                    keyList.add(listWall.get(i).getClasses());
                }
            }
            adapterOne.notifyDataSetChanged();
            List<WallpaperEntity> tempList = dao.getWallpaperInClass(listWall.get(0).getVtbType(), listWall.get(0).getClasses(), false);
            // A null result from the DAO leaves the grid list unchanged instead of failing in
            // addAll.
            if (tempList != null) {
                listTwo.addAll(tempList);
            }
            adapterTwo.notifyDataSetChanged();
        }
    }
}
