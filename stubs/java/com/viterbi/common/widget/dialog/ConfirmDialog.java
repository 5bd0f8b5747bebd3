// Stand-in for the maker's base library (com.viterbi.common): holds the listener of the confirm dialog shown by DialogUtil.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
