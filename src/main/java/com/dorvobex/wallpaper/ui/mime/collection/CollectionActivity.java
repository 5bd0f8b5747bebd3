/*
 * Shows two tabbed wallpaper lists, each a WallpaperFragment created with its own data-type key,
 * inside a ViewPager whose tab strip is linked to the pager. initView builds parallel title and
 * fragment lists and hands both to MyAdapter, and the back icon closes the screen.
 */
package com.dorvobex.wallpaper.ui.mime.collection;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivityCollectionBinding;
import com.dorvobex.wallpaper.ui.adapter.MyAdapter;
import com.dorvobex.wallpaper.ui.mime.main.fra.WallpaperFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, BasePresenter> {

    private List<String> mTitle;
    private List<Fragment> fragmentList;

    private WallpaperFragment oneF, twoF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);

    }

    @Override
    public void networkstateChange(boolean isConnect) {
    }

    @Override
    public void initView() {
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // The null checks keep fragments that already exist if initView runs again, while both
        // lists are rebuilt from scratch.
        if (oneF == null)
            oneF = WallpaperFragment.newInstance("new_wallpaper_data");
        if (twoF == null)
            twoF = WallpaperFragment.newInstance("touxiang_wallpaper_data");

        // Titles and fragments are added in matching order, so the title at index 0 labels
        // fragment 0, and so on.
        mTitle.add("壁纸");
        fragmentList.add(oneF);
        mTitle.add("头像");
        fragmentList.add(twoF);
        MyAdapter myAdapter = new MyAdapter(mContext.getSupportFragmentManager(), fragmentList, mTitle);
        binding.viewpager.setAdapter(myAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);

    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * Only the back icon's id is handled; any other view id falls through the switch with no
     * effect.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
