/*
 * Concrete binding that finds four images and a container by ID and passes them to the parent. The
 * table assigns slots 1 to 5, mapBindings fills a 6-slot array, and the private constructor casts
 * each slot. No variables or observed fields exist, so the binding hooks are empty or return
 * false.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvobex.wallpaper.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_details, 1);
    sViewsWithIds.put(R.id.iv_details_back, 2);
    sViewsWithIds.put(R.id.iv_details_sc, 3);
    sViewsWithIds.put(R.id.iv_details_download, 4);
    sViewsWithIds.put(R.id.container, 5);
  }

  public ActivityWallpaperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityWallpaperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are all ImageView, so a swapped table entry would still compile but bind the
    // wrong view.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5]);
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
