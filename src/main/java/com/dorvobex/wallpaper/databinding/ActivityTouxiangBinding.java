/*
 * Abstract binding for a drawing screen with back and save images, a title label, a DrawView and
 * two text labels. The concrete subclass finds the six views and passes them to the constructor,
 * which keeps each in a public final field.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.wallpaper.widget.view.DrawView;

public abstract class ActivityTouxiangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final ImageView ivSave;

  /**
   * Stores the views after passing the root and field count up.
   */
  protected ActivityTouxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView txtTitle, DrawView drawView, TextView txtColor, TextView txtClear,
      ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.txtTitle = txtTitle;
    this.drawView = drawView;
    this.txtColor = txtColor;
    this.txtClear = txtClear;
    this.ivSave = ivSave;
  }
}
