/*
 * Binds the layout's single RecyclerView to rvAll. mapBindings fills a two-slot array, placing the
 * rv_all view at slot 1 through sViewsWithIds. The private constructor casts that slot and tags
 * the root. There are no variables or observable fields, so the remaining callbacks are empty.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.R;

public class FragmentSearchShowBindingImpl extends FragmentSearchShowBinding {
  /**
   * Slot 1 here must match the bindings[1] index read by the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_all, 1);
  }

  public FragmentSearchShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is the highest slot plus one; slot 0 is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSearchShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing rv_all leaves slot 1 null. A view of another class under that id throws
    // ClassCastException.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    // Lets a later lookup of the root's binding find this object.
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
