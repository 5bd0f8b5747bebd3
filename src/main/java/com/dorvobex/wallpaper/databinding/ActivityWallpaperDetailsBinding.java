/*
 * Abstract binding for a detail screen holding four images and a frame container. The concrete
 * subclass finds these five views and passes them to the constructor, which keeps each in a public
 * final field.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivDetailsBack;

  @NonNull
  public final ImageView ivDetailsSc;

  @NonNull
  public final ImageView ivDetailsDownload;

  @NonNull
  public final FrameLayout container;

  /**
   * Four ImageView parameters share a type, so their order must match the slot order the subclass
   * casts.
   */
  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetails, ImageView ivDetailsBack, ImageView ivDetailsSc,
      ImageView ivDetailsDownload, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetails = ivDetails;
    this.ivDetailsBack = ivDetailsBack;
    this.ivDetailsSc = ivDetailsSc;
    this.ivDetailsDownload = ivDetailsDownload;
    this.container = container;
  }
}
