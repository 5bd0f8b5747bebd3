/*
 * Concrete binding that resolves the seven views of its layout by ID and passes them to the parent
 * constructor. The static table maps each ID to one of slots 1 through 7, mapBindings fills an
 * 8-slot array from the view tree, and the private constructor casts each slot to its field type.
 * The binding has no variables, so updates never run.
 */
package com.dorvobex.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvobex.wallpaper.R;

public class ActivityGeXingQianMingBindingImpl extends ActivityGeXingQianMingBinding {
  /**
   * Keys are view IDs and values are array slots; slot 0 is not assigned.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_text, 2);
    sViewsWithIds.put(R.id.btn_enter, 3);
    sViewsWithIds.put(R.id.txt_font, 4);
    sViewsWithIds.put(R.id.txt_color, 5);
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.iv_save, 7);
  }

  public ActivityGeXingQianMingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityGeXingQianMingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2],
        (Button) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[6], (ImageView) bindings[7]);
    // Tags the root so the framework can find this binding from its view later.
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
