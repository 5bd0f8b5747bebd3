// Stand-in for the maker's base library (com.viterbi.common): the privacy-consent dialog shown on first launch.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText("欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请阅读并同意以下条款：");
        layout.addView(text);
        add(layout, new TextView(context), "《隐私政策》", v -> callback.onYinsi()).setTextColor(Color.BLUE);
        add(layout, new TextView(context), "《用户协议》", v -> callback.onXieyi()).setTextColor(Color.BLUE);
        add(layout, new Button(context), "同意", v -> {
            dismiss();
            callback.onYes();
        });
        add(layout, new Button(context), "不同意", v -> {
            dismiss();
            callback.onNo();
        });
        setContentView(layout);
    }

    private static TextView add(LinearLayout layout, TextView view, String text, View.OnClickListener listener) {
        view.setText(text);
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(listener);
        layout.addView(view);
        return view;
    }
}
