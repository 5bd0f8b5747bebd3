/*
 * Lists wallpapers from either the browse history or the download history in a two-column grid,
 * chosen by the startType intent extra. initView sets up the grid and a WallpaperAdapter over
 * listAda. It then calls start, which asks WallpaperDao for the chosen history, refills listAda,
 * toggles the empty-state warning and refreshes the grid. Tapping a cell opens the detail screen
 * for the entity at that position.
 */
package com.dorvobex.wallpaper.ui.mime.exhibition;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityExhibitionCollectionBinding;
import com.dorvobex.wallpaper.entitys.CollectionEntity;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.adapter.WallpaperAdapter;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExhibitionCollectionActivity extends WrapperBaseActivity<ActivityExhibitionCollectionBinding, BasePresenter> {

    private CollectionEntity collectionEntity;

    private WallpaperDao waDao;

    /**
     * The click handler reads entries from this list by adapter position, so the list is refilled
     * in place instead of being reassigned.
     */
    private List<WallpaperEntity> listAda;           //集合数据源
    private WallpaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_exhibition_collection);

    }

    @Override
    public void networkstateChange(boolean isConnect) {
    }

    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        GridLayoutManager gl = new GridLayoutManager(mContext, 2);
        binding.rvAll.setLayoutManager(gl);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // The adapter is built before start runs, because start calls notifyDataSetChanged on it
        // and bindEvent attaches the click listener to it.
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_three);
        binding.rvAll.setAdapter(adapter);

        //标题设置
        String startType = getIntent().getStringExtra("startType");
        collectionEntity = (CollectionEntity) getIntent().getSerializableExtra("collectionEntity");
        start(startType);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes listAda directly, so the grid must show listAda in the same
                // order.
                startDetails(listAda.get(position));
            }
        });
    }

    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        // The entity is passed as a Serializable extra under the key "wallpaperDetails".
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * 1、获取浏览记录
     * 2、获取下载记录
     *
     * @param startType
     */
    private void start(String startType) {
        // Only "records" or "download" load data and set a title. Any other value, including a
        // missing extra (null), leaves the list empty and the warning view untouched.
        if ("records".equals(startType)) {
            initToolBar("浏览记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInBrowseRecords());
            showWarn();
            adapter.notifyDataSetChanged();
        } else if ("download".equals(startType)) {
            initToolBar("下载记录");
            listAda.clear();
            listAda.addAll(waDao.getWallpaperInDownLoad());
            showWarn();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * An empty list shows the warning view and a non-empty one hides it; the null check lets
     * layouts without that view skip this step.
     */
    private void showWarn() {
        if (binding.llSearchWarn != null) {
            if (listAda.size() > 0) {
                binding.llSearchWarn.setVisibility(View.GONE);
            } else {
                binding.llSearchWarn.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 数据显示效果
     * 随机获取单类型的数据
     */

    private void setList() {
        List<WallpaperEntity> list = waDao.getWallpaperInType("new_wallpaper_data", false);
        if (list != null && list.size() > 0) {
            for (int i = 0; i <= 50; i++) {
                int currNum = new Random().nextInt(list.size());
                listAda.add(list.get(currNum));
            }
            adapter.notifyDataSetChanged();
        }
    }

}
