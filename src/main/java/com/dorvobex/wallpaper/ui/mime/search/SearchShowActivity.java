/*
 * Results screen for a search key received in the "searchKey" extra, with two tabs. Each tab is a
 * SearchShowFragment filtered to one type, "new_wallpaper_data" or "touxiang_wallpaper_data".
 * initView must call initTabs before setList, because setList uses the fragments that initTabs
 * creates. A new query typed here is always saved as an "ordinary" record and, when
 * getWallpaperInLike finds anything, refills the same two fragments in place instead of opening
 * another screen.
 */
package com.dorvobex.wallpaper.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivitySearchShowBinding;
import com.dorvobex.wallpaper.greendao.daoUtils.SearchRecordsDao;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.adapter.Viewpager2Adapter;
import com.dorvobex.wallpaper.ui.mime.search.frg.SearchShowFragment;
import com.dorvobex.wallpaper.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShowActivity extends BaseActivity<ActivitySearchShowBinding, BasePresenter> {


    /**
     * Created on the first initTabs call; a non-null value skips the one-time setup of the
     * listener and adapter.
     */
    private Viewpager2Adapter v2Adapter;
    /**
     * Kept so it can be detached before a new mediator is attached.
     */
    private TabLayoutMediator mMediator;
    /**
     * fraOne and fraThree are created in initTabs and receive their result lists through setList.
     */
    private SearchShowFragment fraOne;
    private SearchShowFragment fraTwo;
    private SearchShowFragment fraThree;
    private SearchRecordsDao dao;
    private WallpaperDao waDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_show);
    }

    /**
     * 页面数据初始化方法
     */
    @Override
    public void initView() {
        waDao = new WallpaperDao(mContext);
        dao = new SearchRecordsDao(mContext);
        String searchKey = getIntent().getStringExtra("searchKey");
        initTabs();
        setList(searchKey);
    }

    /**
     * 点击事件监听
     */
    @Override
    public void bindEvent() {
        binding.tvSearchBack.setOnClickListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
    }

    /**
     * 点击事件回调
     *
     * @param view 点击控件
     */
    @Override
    public void onClickCallback(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_search_clear) {//清空搜索框
            binding.etSearch.setText("");
        } else if (vid == R.id.tv_search_back) {//回退
            finish();
        }
    }

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new Viewpager2Adapter(SearchShowActivity.this);
            // With only two pages, a limit of 3 keeps both pages created while off screen.
            binding.viewpager.setOffscreenPageLimit(3);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as each tab's custom
                    // view; the selected tab turns pink and an unselected one turns black.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorPinkFEA, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.black, null));
                    view.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first keeps repeated calls from adding the fragments twice.
        v2Adapter.clearAllFragment();
        // Titles line up with the order of addFragment: position 0 is the first title and fraOne,
        // position 1 is the second title and fraThree.
        final List<String> mTitle = new ArrayList<>();
        mTitle.add("壁纸");
        mTitle.add("头像");

        fraOne = SearchShowFragment.newInstance("new_wallpaper_data");
        fraThree = SearchShowFragment.newInstance("touxiang_wallpaper_data");


        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraThree);
        // Detaching the old mediator stops two mediators from driving the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);
                TextView view = new TextView(mContext);
                view.setText(title);
                view.setTextColor(getResources().getColor(R.color.black, null));
                view.setGravity(Gravity.CENTER);
                tab.setCustomView(view);
            }

        });
        // attach builds the tabs, calling onConfigureTab once for each page.
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }


    private void search() {
        String searchStr = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        dao.insertOrUp("ordinary", searchStr);
        // When nothing matches, only the toast appears and the fragments keep their previous
        // results.
        if (waDao.getWallpaperInLike("", searchStr).size() > 0) {
            setList(searchStr);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
    }

    /**
     * The same key is run once for each type, and each result goes to the fragment for that type.
     */
    private void setList(String searchStr) {
        fraOne.setList(waDao.getWallpaperInLike("new_wallpaper_data",searchStr));
        fraThree.setList(waDao.getWallpaperInLike("touxiang_wallpaper_data",searchStr));
    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }


}
