/*
 * Binds this layout's inflated views to typed fields. The public constructor has mapBindings walk
 * the root's view tree into a 13-slot array, placing each view whose id is in sViewsWithIds at
 * that id's slot. The private constructor then casts slots 1 to 12 into the superclass fields in
 * parameter order. The layout has no variables and no observable fields, so every binding callback
 * below does nothing.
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

import com.dorvobex.wallpaper.R;

public class FraMainMineBindingImpl extends FraMainMineBinding {
  /**
   * Maps a view id to its slot in the bindings array. Each number must match the index the private
   * constructor reads; for example, R.id.txt_cache at 11 is cast to TextView and becomes the
   * eleventh view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_mine_records, 1);
    sViewsWithIds.put(R.id.ll_mine_collect, 2);
    sViewsWithIds.put(R.id.ll_mine_download, 3);
    sViewsWithIds.put(R.id.ll_mine_about_us, 4);
    sViewsWithIds.put(R.id.ll_mine_message, 5);
    sViewsWithIds.put(R.id.ll_mine_qingli, 6);
    sViewsWithIds.put(R.id.ll_mine_tiaokuan, 7);
    sViewsWithIds.put(R.id.txt_view, 8);
    sViewsWithIds.put(R.id.txt_download, 9);
    sViewsWithIds.put(R.id.txt_collect, 10);
    sViewsWithIds.put(R.id.txt_cache, 11);
    sViewsWithIds.put(R.id.container, 12);
  }

  public FraMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is one more than the highest slot, 12, and slot 0 is not read here. A mapped id
    // missing from the layout leaves its slot null. A null includes argument means no included
    // layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FraMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 0 tells the base class that no observable fields are watched, which is why
    // onFieldChange has nothing to do. A view of the wrong widget class under a mapped id throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
        (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
        (FrameLayout) bindings[12]);
    // Stores this binding on the root view, so a later lookup of the root's binding finds this
    // object.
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
    // False reports that no variable with this id exists in the layout.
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
