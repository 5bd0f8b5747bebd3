/*
 * Declares one final, public field for each id-tagged view of the layout. The constructor sets
 * each field once from whatever the subclass passes. It adds no behaviour of its own to
 * ViewDataBinding.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final TextView tvTxcz;

  @NonNull
  public final TextView tvGgqt;

  @NonNull
  public final TextView tvGxqm;

  @NonNull
  public final TextView tvShbz;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final RecyclerView ryOne;

  @NonNull
  public final RecyclerView ryTwo;

  @NonNull
  public final FrameLayout container;

  /**
   * Views arrive in the fixed order in which the subclass reads its bindings slots, so reordering
   * either side would put views into the wrong fields. _localFieldCount goes to the base class as
   * the number of observable fields to watch.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOne, XBanner xbanner, TextView tvTxcz, TextView tvGgqt, TextView tvGxqm,
      TextView tvShbz, TextView tvMore1, TextView tvMore2, RecyclerView ryOne, RecyclerView ryTwo,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOne = llOne;
    this.xbanner = xbanner;
    this.tvTxcz = tvTxcz;
    this.tvGgqt = tvGgqt;
    this.tvGxqm = tvGxqm;
    this.tvShbz = tvShbz;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.ryOne = ryOne;
    this.ryTwo = ryTwo;
    this.container = container;
  }
}
