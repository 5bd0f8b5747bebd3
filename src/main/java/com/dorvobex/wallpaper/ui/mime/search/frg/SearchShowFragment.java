/*
 * Shows a list of wallpaper entities in a three-column grid and opens the details screen for a
 * tapped item. The "load" argument stored by newInstance decides the item layout in initView.
 * setList refills the same list instance that the adapter wraps, so it can be called before or
 * after the view exists. The click handler reads that shared list by position to build the details
 * bundle.
 */
package com.dorvobex.wallpaper.ui.mime.search.frg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.FragmentSearchShowBinding;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.ui.adapter.MainWallpaperAdapter;
import com.dorvobex.wallpaper.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class SearchShowFragment extends BaseFragment<FragmentSearchShowBinding, BasePresenter> {

    /**
     * The key goes into the fragment arguments so that it survives recreation; initView reads it
     * back under "load".
     */
    public static SearchShowFragment newInstance(String load){
        SearchShowFragment fragment = new SearchShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("load", load);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MainWallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;
    private String load;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_search_show;
    }

    @Override
    public void initView() {
        // Requires the fragment to be built through newInstance, which is what puts the arguments
        // in place.
        load = getArguments().getString("load");
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rvAll.setLayoutManager(manager);
        binding.rvAll.addItemDecoration(new ItemDecorationPading(4));
        // Keeps a list that setList may already have filled before the view was built, because the
        // adapter wraps this same instance.
        if (listAda == null) {
            listAda = new ArrayList<>();
        }
        // Only the key "new_wallpaper_data" uses the main wallpaper item layout; any other value,
        // including null, uses the expression layout.
        if ("new_wallpaper_data".equals(load)) {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_main_wallpaper, true);
        } else {
            adapter = new MainWallpaperAdapter(mContext, listAda, R.layout.item_expression, true);
        }
        binding.rvAll.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The entity is passed whole, so WallpaperEntity must stay Serializable.
                bundle.putSerializable("wallpaperDetails", listAda.get(position));
                bundle.putString("detailsType", listAda.get(position).getVtbType());
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    public void setList(List<WallpaperEntity> list) {
        // The contents are copied into the existing list rather than swapping the reference,
        // because the adapter holds that list. A null argument keeps the old contents.
        if (list != null) {
            if (listAda == null) {
                listAda = new ArrayList<>();
            } else {
                listAda.clear();
            }
            listAda.addAll(list);
        }
        // Before initView the adapter is null, so the data is only stored and appears once the
        // adapter is built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }
}
