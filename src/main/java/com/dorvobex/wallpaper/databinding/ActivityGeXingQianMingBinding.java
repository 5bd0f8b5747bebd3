/*
 * Abstract binding for a screen with back and save images, a text input, an enter button, two text
 * labels and a preview image. The concrete subclass finds these seven views and passes them to the
 * constructor, which stores each in a public final field.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeXingQianMingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etText;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSave;

  /**
   * The argument order here must match the slot order the subclass casts, or views land in the
   * wrong fields.
   */
  protected ActivityGeXingQianMingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, EditText etText, Button btnEnter, TextView txtFont,
      TextView txtColor, ImageView imageView, ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etText = etText;
    this.btnEnter = btnEnter;
    this.txtFont = txtFont;
    this.txtColor = txtColor;
    this.imageView = imageView;
    this.ivSave = ivSave;
  }
}
