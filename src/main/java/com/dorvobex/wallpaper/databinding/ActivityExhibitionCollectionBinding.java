/*
 * Abstract binding exposing a recycler list and a linear layout as public final fields, which the
 * concrete subclass fills once through the constructor.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExhibitionCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final LinearLayout llSearchWarn;

  /**
   * Forwards the root and local field count to ViewDataBinding, then stores both views.
   */
  protected ActivityExhibitionCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAll, LinearLayout llSearchWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAll = rvAll;
    this.llSearchWarn = llSearchWarn;
  }
}
