/*
 * Binds the item_main_wallpaper_three layout, a ConstraintLayout with two plain images and a text,
 * to typed fields. Unlike the item_main_wallpaper binding, the background view is a plain
 * ImageView, and the text is tv_list_name rather than tv_name. Either inflate overload hands the
 * new view to bind, which returns a binding only when all three views are found.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.wallpaper.R;

public final class ItemMainWallpaperThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivListBg;

  @NonNull
  public final TextView tvListName;

  private ItemMainWallpaperThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivC,
      @NonNull ImageView ivListBg, @NonNull TextView tvListName) {
    this.rootView = rootView;
    this.ivC = ivC;
    this.ivListBg = ivListBg;
    this.tvListName = tvListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only by the explicit addView. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_wallpaper_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWallpaperThreeBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_c;
      ImageView ivC = rootView.findViewById(id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_list_bg;
      ImageView ivListBg = rootView.findViewById(id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = rootView.findViewById(id);
      if (tvListName == null) {
        break missingId;
      }

      return new ItemMainWallpaperThreeBinding((ConstraintLayout) rootView, ivC, ivListBg,
          tvListName);
    }
    // For example, a layout with iv_c and iv_list_bg but no tv_list_name leaves id at
    // R.id.tv_list_name, and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
