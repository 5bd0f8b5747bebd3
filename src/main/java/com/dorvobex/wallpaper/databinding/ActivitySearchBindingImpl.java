/*
 * Concrete binding that finds the five search screen views by ID and passes them up. The static
 * table assigns slots 1 through 5, mapBindings fills a 6-slot array from the view tree, and the
 * private constructor casts each slot to the parent's field type. No variables or observed fields
 * exist, so updates never run.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.wallpaper.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  /**
   * Built once in the static block and shared by every instance; keys are view IDs and values are
   * slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_search_back, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_search_clear, 3);
    sViewsWithIds.put(R.id.recycler_search_two, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2],
        (ImageView) bindings[3], (RecyclerView) bindings[4], (FrameLayout) bindings[5]);
    // Tags the root so this binding can be found from its view.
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
