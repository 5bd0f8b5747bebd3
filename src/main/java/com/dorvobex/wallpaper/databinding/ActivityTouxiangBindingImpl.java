/*
 * Concrete binding that resolves the six views of its layout, including the DrawView, by ID and
 * passes them to the parent. The ID table assigns slots 1 to 6, mapBindings fills a 7-slot array,
 * and the private constructor casts each slot to its field type. No variables exist, so binding
 * updates never run.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.widget.view.DrawView;

public class ActivityTouxiangBindingImpl extends ActivityTouxiangBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.draw_view, 3);
    sViewsWithIds.put(R.id.txt_color, 4);
    sViewsWithIds.put(R.id.txt_clear, 5);
    sViewsWithIds.put(R.id.iv_save, 6);
  }

  public ActivityTouxiangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 7 covers slots 0 to 6; slot 0 is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityTouxiangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (DrawView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[6]);
    // Tags the root so the framework can map the view back to this binding.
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
