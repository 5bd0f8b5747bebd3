/*
 * Concrete binding that finds the back image, pick label, grid and save image by ID and passes
 * them up. The ID table assigns slots 1 to 4, mapBindings fills a 5-slot array, and the private
 * constructor casts each slot. No variables or observed fields exist, so the binding hooks do
 * nothing.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvobex.wallpaper.R;

public class ActivityGonggeqietuBindingImpl extends ActivityGonggeqietuBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_pick, 2);
    sViewsWithIds.put(R.id.grid, 3);
    sViewsWithIds.put(R.id.iv_save, 4);
  }

  public ActivityGonggeqietuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 5 equals the highest slot number plus one, so adding a view needs both a new table
    // entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityGonggeqietuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (GridLayout) bindings[3], (ImageView) bindings[4]);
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
