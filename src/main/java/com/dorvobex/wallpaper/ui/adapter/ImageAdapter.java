/*
 * Supplies the pages of a banner carousel. onCreateHolder builds each page as a full-size,
 * center-cropped ImageView, and onBindView fills it with a Glide request for the entity's URL. The
 * context passed to the constructor is kept only to build the GlideRoundTransform when a page is
 * bound.
 */
package com.dorvobex.wallpaper.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.widget.view.GlideRoundTransform;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<WallpaperEntity, ImageAdapter.BannerViewHolder> {

    Context mContext;

    public ImageAdapter(List<WallpaperEntity> mDatas, Context context) {
        super(mDatas);
        this.mContext = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view is created in code rather than inflated. MATCH_PARENT makes it fill the banner
        // page, and CENTER_CROP fills that area by cropping instead of letterboxing.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, WallpaperEntity data, int position, int size) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(mContext, 20));
        // Glide.with(itemView) ties the load to that view's lifecycle. into() replaces any earlier
        // request on the same reused ImageView, so a recycled page does not end up showing the
        // previous entity's image.
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .apply(options)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
