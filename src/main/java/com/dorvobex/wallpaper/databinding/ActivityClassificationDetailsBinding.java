/*
 * Abstract binding for a screen holding a back image, a title label, two recycler lists and a
 * frame container. The concrete subclass finds these five views and passes them to the
 * constructor, which keeps each in a public final field set once and never reassigned.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final FrameLayout container;

  /**
   * Hands the root and local field count to ViewDataBinding before storing the views; the subclass
   * passes 0 local fields.
   */
  protected ActivityClassificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView txtTitle, RecyclerView recycler,
      RecyclerView recyclerTwo, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.txtTitle = txtTitle;
    this.recycler = recycler;
    this.recyclerTwo = recyclerTwo;
    this.container = container;
  }
}
