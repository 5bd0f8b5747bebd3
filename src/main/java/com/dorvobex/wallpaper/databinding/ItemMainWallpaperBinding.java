/*
 * Binds the item_main_wallpaper layout to typed fields: a ConstraintLayout holding a plain image,
 * a round image and a name text. Both inflate overloads end in bind, the only route to the private
 * constructor. bind resolves the three views in the order iv_c, iv_list_bg, tv_name and stops at
 * the first absent one, so a built binding never has a null field.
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
import com.dorvobex.wallpaper.widget.view.RoundImageView;

public final class ItemMainWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final RoundImageView ivListBg;

  @NonNull
  public final TextView tvName;

  private ItemMainWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivC,
      @NonNull RoundImageView ivListBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivC = ivC;
    this.ivListBg = ivListBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWallpaperBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_c;
      ImageView ivC = rootView.findViewById(id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.iv_list_bg;
      // findViewById returns the type the variable declares. This view must therefore be a
      // RoundImageView in the layout, or the assignment fails with a ClassCastException.
      RoundImageView ivListBg = rootView.findViewById(id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMainWallpaperBinding((ConstraintLayout) rootView, ivC, ivListBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
