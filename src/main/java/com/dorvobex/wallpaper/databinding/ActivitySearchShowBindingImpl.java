/*
 * Concrete binding that finds its five views by ID and hands them to the parent. The table maps
 * the IDs to slots 1 to 5, mapBindings returns a 6-slot array, and the private constructor casts
 * each slot to the matching field type. With no variables or observed fields, the hooks are empty
 * or return false.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvobex.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

public class ActivitySearchShowBindingImpl extends ActivitySearchShowBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_search_back, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_search_clear, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.viewpager, 5);
  }

  public ActivitySearchShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 6 is the highest slot plus one; slot 0 is never read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySearchShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2],
        (ImageView) bindings[3], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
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
    // Returns false because 0 local fields are registered and nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
