/*
 * Abstract binding for a search screen with a back label, a text input, a clear image, a recycler
 * list and a frame container. The concrete subclass finds these five views and passes them to the
 * constructor, which keeps each in a public final field.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView recyclerSearchTwo;

  @NonNull
  public final FrameLayout container;

  /**
   * The parameter order must line up with the slots the subclass casts.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchBack, EditText etSearch, ImageView ivSearchClear,
      RecyclerView recyclerSearchTwo, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchBack = tvSearchBack;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.recyclerSearchTwo = recyclerSearchTwo;
    this.container = container;
  }
}
