// Stand-in for the maker's base library (com.viterbi.common): a BaseActivity with a title bar.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    /** Puts a bar with a back button and the title above the content set by setDataBindingLayout. */
    public void initToolBar(String title) {
        ViewGroup content = findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        content.removeView(root);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(32, 32, 32, 32);
        back.setOnClickListener(v -> finish());
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(back);
        bar.addView(titleView);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(bar);
        page.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(page);
    }
}
