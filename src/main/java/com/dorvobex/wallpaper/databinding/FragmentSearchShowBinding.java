/*
 * Base binding that exposes the layout's one RecyclerView, tagged rv_all, as rvAll. The
 * constructor stores whatever view the subclass passes.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAll;

  protected FragmentSearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAll = rvAll;
  }
}
