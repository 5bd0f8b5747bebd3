// Stand-in for the maker's base library (com.viterbi.common): the confirm dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    /** Shows title and message with 确定 (listener.confirm) and 取消 (listener.cancel). */
    public static void showConfirmRreceiptDialog(Context context, String title, String message, ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
