/*
 * Abstract binding for a page with seven linear layout rows, four text labels and a frame
 * container. A subclass supplies the twelve views through the constructor, which stores each in a
 * public final field that does not change afterward. Callers reach the views directly through
 * these fields.
 */
package com.dorvobex.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineRecords;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineDownload;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineQingli;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtCache;

  @NonNull
  public final FrameLayout container;

  /**
   * Takes twelve views in a fixed order; the seven LinearLayout and four TextView parameters share
   * types, so a subclass passing them out of order would still compile but wire the wrong views.
   */
  protected FraMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineRecords, LinearLayout llMineCollect, LinearLayout llMineDownload,
      LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineQingli,
      LinearLayout llMineTiaokuan, TextView txtView, TextView txtDownload, TextView txtCollect,
      TextView txtCache, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineRecords = llMineRecords;
    this.llMineCollect = llMineCollect;
    this.llMineDownload = llMineDownload;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineQingli = llMineQingli;
    this.llMineTiaokuan = llMineTiaokuan;
    this.txtView = txtView;
    this.txtDownload = txtDownload;
    this.txtCollect = txtCollect;
    this.txtCache = txtCache;
    this.container = container;
  }
}
