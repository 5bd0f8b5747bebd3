/*
 * Entry screen for search: it shows the stored "hot" search records in a two-column staggered grid
 * and accepts a query typed into the box or taken from a tapped hot record. Every path ends in
 * search, which reads the trimmed text in the box and, if asked, saves it as an "ordinary" record.
 * It then opens SearchShowActivity with that text only when getWallpaperInLike finds at least one
 * match, and shows a toast otherwise. The hot list is reloaded in onResume into the list that
 * adapter2 holds, so it is fresh each time the screen comes back into view.
 */
package com.dorvobex.wallpaper.ui.mime.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.databinding.ActivitySearchBinding;
import com.dorvobex.wallpaper.entitys.SearchRecordsEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.SearchRecordsDao;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.dorvobex.wallpaper.ui.adapter.SearchHotAdapter;
import com.dorvobex.wallpaper.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, BasePresenter> {


    private SearchHotAdapter adapter2;
    /**
     * This list is shared with adapter2; showListOne clears and refills it in place.
     */
    private List<SearchRecordsEntity> listOne;
    private SearchRecordsDao dao;
    private WallpaperDao waDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }

    /**
     * 页面数据初始化方法
     */
    @Override
    public void initView() {
        dao = new SearchRecordsDao(mContext);
        waDao = new WallpaperDao(mContext);
        if (listOne == null) {
            listOne = new ArrayList<>();
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout does not rebalance its columns by itself, so the
        // scroll listener below calls invalidateSpanAssignments to have span positions worked out
        // again as items scroll.
        staggeredGridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerSearchTwo.setLayoutManager(staggeredGridLayoutManager2);
        // Tells the RecyclerView that changes to the adapter's content do not change its own size.
        binding.recyclerSearchTwo.setHasFixedSize(true);
        binding.recyclerSearchTwo.addItemDecoration(new ItemDecorationPading(2));
        adapter2 = new SearchHotAdapter(mContext, listOne, R.layout.item_hot_search);
        binding.recyclerSearchTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recyclerSearchTwo.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) binding.recyclerSearchTwo.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        binding.recyclerSearchTwo.setAdapter(adapter2);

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
        binding.tvSearchBack.setOnClickListener(SearchActivity.this);
        binding.ivSearchClear.setOnClickListener(SearchActivity.this);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs on the keyboard's search action, or when actionId equals the
                // IME_FLAG_NO_ENTER_ACTION constant; returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    // true means a typed query is saved before the lookup.
                    search(true);
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                return false;
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tapped hot word is copied into the search box first, because search() reads
                // its query from the box. It is not stored again as an "ordinary" record.
                binding.etSearch.setText(listOne.get(position).getVtbName());
                // The search starts only in eventFinish, after the event manager finishes.
                VTBEventMgr.getInstance().statEventCommon(SearchActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        search(false);
                    }
                });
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

    private void search(boolean isStorage) {
        // The text is trimmed first, so a box holding only spaces counts as empty and gets the
        // toast.
        String searchStr = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        if (isStorage) {
            // Typed queries are stored under type "ordinary", while the grid on this screen loads
            // type "hot".
            dao.insertOrUp("ordinary", searchStr);
        }
        // This is only a check that some match exists; the per-type result lists are loaded by
        // SearchShowActivity.
        if (waDao.getWallpaperInLike("", searchStr).size() > 0) {
            Bundle bundle = new Bundle();
            // SearchShowActivity reads this key in its initView.
            bundle.putString("searchKey", searchStr);
            skipAct(SearchShowActivity.class, bundle);
        } else {
            ToastUtils.showShort("未搜索到相关内容.");
        }
    }

    @Override
    public void networkstateChange(boolean isNetConnect) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        showListOne();
    }

    private void showListOne() {
        if (listOne != null) {
            listOne.clear();
        }
        // Reads the "hot" records into the list just cleared and notifies the adapter.
        listOne.addAll(dao.getSearchRecordsAllInType("hot"));
        adapter2.notifyDataSetChanged();
    }
}
