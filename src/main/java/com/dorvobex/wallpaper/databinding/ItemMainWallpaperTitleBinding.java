/*
 * Binds the item_main_wallpaper_title layout to typed fields: a ConstraintLayout with a round
 * title image and a title text. The field names and types match the item_album_list binding, but
 * the views come from a different layout. Both inflate overloads lead to bind, which resolves the
 * two views once and returns a binding only when both are present.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.widget.view.RoundImageView;

public final class ItemMainWallpaperTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final TextView tvListTitle;

  private ItemMainWallpaperTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivTitle, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment is left to the flag below. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_wallpaper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWallpaperTitleBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_title;
      // The found view must be a RoundImageView, or the assignment throws ClassCastException
      // before the null check.
      RoundImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemMainWallpaperTitleBinding((ConstraintLayout) rootView, ivTitle, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
