/*
 * Binds the item_album_list layout to typed fields: a ConstraintLayout holding a round image and a
 * title text. Both inflate methods end in bind. bind can also take a view inflated elsewhere. Each
 * required view is found once, so callers read fields instead of searching the tree again.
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

public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivTitle;

  @NonNull
  public final TextView tvListTitle;

  private ItemAlbumListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivTitle,
      @NonNull TextView tvListTitle) {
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
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view. The add, if asked for, comes next, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_title;
      RoundImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new ItemAlbumListBinding((ConstraintLayout) rootView, ivTitle, tvListTitle);
    }
    // If iv_title is found but tv_list_title is not, id still holds R.id.tv_list_title, so the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
