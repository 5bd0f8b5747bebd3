/*
 * Binds wallpaper entities to rows that show the image at the entity's URL in iv_list_bg and the
 * entity's category text in tv_list_name.
 */
package com.dorvobex.wallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // RoundedCorners rounds the decoded bitmap's corners with a radius of 20 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.icon_error).
                error(R.drawable.icon_error).
                priority(Priority.HIGH);
        // The request uses these options: the rounded-corner bitmap transform, and
        // DiskCacheStrategy.NONE, so each bind loads the URL again instead of reading a disk copy.
        options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg, mDatas.get(position).getUrl(), options);
        // The row caption is the entity's category (getClasses), not its URL or a title field.
        holder.setText(R.id.tv_list_name, mDatas.get(position).getClasses());


    }


}
