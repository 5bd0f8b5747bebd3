// Stand-in for the maker's base library (com.viterbi.common): a share popup, which the app constructs but never shows.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class RewritePopwindow extends PopupWindow {
    public RewritePopwindow(Context context, View.OnClickListener listener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView share = new TextView(context);
        share.setText("分享");
        share.setPadding(32, 32, 32, 32);
        share.setOnClickListener(listener);
        setContentView(share);
        setOutsideTouchable(true);
    }
}
