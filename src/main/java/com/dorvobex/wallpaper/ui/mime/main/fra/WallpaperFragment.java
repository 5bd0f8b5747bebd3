/*
 * Two-column grid fragment that lists stored wallpapers of one type, read through a WallpaperDao,
 * and opens the detail screen on tap. newInstance stores the type; initView reads it, loads the
 * matching rows and builds a fresh adapter; bindEvent then attaches the click handler to that
 * adapter. After the first resume, onResume reruns both, so the grid picks up database changes
 * made elsewhere.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.FragmentWallpaperBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.adapter.MainWallpaperAdapter;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding, BasePresenter> {

    /**
     * Lets onResume skip a reload that would only repeat the initView the base class has just run.
     */
    private boolean isFirstLoading = true;
    private MainWallpaperAdapter adapter;
    private String type;
    private List<WallpaperEntity> listAda;
    private WallpaperDao dao;

    /**
     * The type is kept in the arguments, so it survives when the system recreates the fragment.
     */
    public static WallpaperFragment newInstance(String type) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments is non-null only when the fragment was built through newInstance.
        type = getArguments().getString("type");
        // The dao is created once and reused across reloads.
        if (dao == null) {
            dao = new WallpaperDao(mContext);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setHasFixedSize(true);
        // Without this check each reload would add one more decoration, and the padding between
        // items would stack.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        }
        // The list is cleared rather than replaced, so a reload refills the same list instance
        // before a new adapter is built over it.
        if (listAda == null) {
            listAda = new ArrayList<>();
        } else {
            listAda.clear();
        }
        // Only these two type strings load rows, each with its own item layout. For any other type
        // nothing is loaded and no new adapter is created.
        if ("new_wallpaper_data".equals(type)) {
            listAda.addAll(dao.getWallpaperInType("new_wallpaper_data", true));
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper,false);
        } else if ("touxiang_wallpaper_data".equals(type)) {
            listAda.addAll(dao.getWallpaperInType("touxiang_wallpaper_data", true));
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper_two,false);
        }

        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        // Each reload builds a new adapter that needs its own listener, so bindEvent must follow
        // every initView. Position i indexes listAda, the list the adapter was built with.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                startDetails(listAda.get(i));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    /**
     * The first resume skips the reload because initView has just run through the base class.
     * After that, each resume rebuilds the adapter; the item decoration is added only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reload from the database when returning to this fragment
        if (!isFirstLoading) {
            initView();
            bindEvent();
        }
        isFirstLoading = false;
    }

    /**
     * putSerializable accepts the entity because WallpaperEntity is Serializable. It is passed
     * under the same "wallpaperDetails" key the home fragment uses.
     */
    private void startDetails(WallpaperEntity wallpaperEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperDetails", wallpaperEntity);
        skipAct(WallpaperDetailsActivity.class, bundle);

    }
}
