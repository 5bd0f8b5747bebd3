/*
 * Binds this layout's inflated views, including an XBanner and two RecyclerViews, to the fields
 * declared by FraMainOneBinding. The public constructor has mapBindings fill a 12-slot array
 * through the sViewsWithIds map. The private constructor casts slots 1 to 11 in order into the
 * superclass. There are no variables or observable fields, so the binding callbacks are empty or
 * return false.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.R;
import com.stx.xhb.androidx.XBanner;

public class FraMainOneBindingImpl extends FraMainOneBinding {
  /**
   * Maps id to slot; the numbers must match the indexes the private constructor reads. For
   * example, R.id.ry_one at 9 is cast to RecyclerView as the ninth view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_one, 1);
    sViewsWithIds.put(R.id.xbanner, 2);
    sViewsWithIds.put(R.id.tv_txcz, 3);
    sViewsWithIds.put(R.id.tv_ggqt, 4);
    sViewsWithIds.put(R.id.tv_gxqm, 5);
    sViewsWithIds.put(R.id.tv_shbz, 6);
    sViewsWithIds.put(R.id.tv_more1, 7);
    sViewsWithIds.put(R.id.tv_more2, 8);
    sViewsWithIds.put(R.id.ry_one, 9);
    sViewsWithIds.put(R.id.ry_two, 10);
    sViewsWithIds.put(R.id.container, 11);
  }

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is the highest slot, 11, plus one. Slot 0 is not read, and an id missing from
    // the layout leaves a null slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are watched. A mapped view of an unexpected class fails the cast with
    // ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (XBanner) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (RecyclerView) bindings[9], (RecyclerView) bindings[10], (FrameLayout) bindings[11]);
    // Tags the root with this binding, so looking up the root's binding returns this object.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
