/*
 * Placeholder fragment that only inflates fra_main_two. initView and bindEvent are empty and the
 * click switch has no cases, so every tap is ignored.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.view.View;

import com.dorvobex.wallpaper.R;
import com.viterbi.common.base.BaseFragment;

public class TwoMainFragment extends BaseFragment {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
