/*
 * Builds a colour picker dialog in code. The constructor lays the eight fixed COLORS out as square
 * swatches in a grey horizontal row. Each swatch's click handler passes its colour to the caller's
 * listener and then dismisses the dialog, and callers open it through showDialog.
 */
package com.dorvobex.wallpaper.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/** A dialog with a row of colour swatches; tapping one reports its colour and closes the dialog. */
public class ColorSelectorDialog extends Dialog {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    public ColorSelectorDialog(Context context, OnColorChangeListener listener) {
        super(context);
        // The swatch side is 32 dp in pixels, and padding and margins are fractions of it: at
        // density 2 that is 64 px swatches, 16 px row padding and 8 px side margins.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(Color.LTGRAY);
        row.setPadding(size / 4, size / 4, size / 4, size / 4);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    listener.onColorChange(color);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            row.addView(swatch, params);
        }
        setContentView(row);
    }

    public void showDialog() {
        show();
    }
}
