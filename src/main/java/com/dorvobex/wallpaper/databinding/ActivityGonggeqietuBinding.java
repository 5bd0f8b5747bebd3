/*
 * Abstract binding for a screen with back and save images, a pick label and a grid layout. Each is
 * held in a public final field that the concrete subclass sets once.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGonggeqietuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView ivSave;

  /**
   * Forwards the root and field count, then stores the four views.
   */
  protected ActivityGonggeqietuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvPick, GridLayout grid, ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPick = tvPick;
    this.grid = grid;
    this.ivSave = ivSave;
  }
}
