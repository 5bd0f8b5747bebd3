/*
 * Abstract binding for a search results screen with a back label, a text input, a clear image, a
 * tab strip and a ViewPager2. The concrete subclass finds these five views and passes them to the
 * constructor, which keeps each in a public final field.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Forwards the root and field count to ViewDataBinding before storing the views.
   */
  protected ActivitySearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchBack, EditText etSearch, ImageView ivSearchClear, TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchBack = tvSearchBack;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
