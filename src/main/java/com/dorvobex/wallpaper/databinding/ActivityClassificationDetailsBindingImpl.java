/*
 * Concrete binding that locates the five views of its layout by ID and supplies them to the
 * abstract parent. The static table maps each view ID to a slot in the array that mapBindings
 * fills, and the private constructor casts each slot to the parent's field type. There are no
 * variables or observable fields, so every binding hook does nothing.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.R;

public class ActivityClassificationDetailsBindingImpl extends ActivityClassificationDetailsBinding {
  /**
   * Slot 0 is left unassigned, so IDs start at slot 1; the count 6 passed to mapBindings covers
   * slots 0 through 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.recycler_two, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public ActivityClassificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityClassificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (RecyclerView) bindings[3], (RecyclerView) bindings[4], (FrameLayout) bindings[5]);
    // Tags the root with this binding so the framework can later return it for that view.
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
