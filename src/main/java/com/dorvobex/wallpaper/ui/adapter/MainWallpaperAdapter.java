/*
 * Binds each wallpaper entity's URL into the iv_list_bg image of a row built from the layout id
 * passed to the constructor.
 */
package com.dorvobex.wallpaper.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private boolean showC;
    private Context context;


    public MainWallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId,boolean showC) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.showC = showC;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // The options are rebuilt on every bind: center-crop, icon_error both while loading and on
        // failure, high priority, and DiskCacheStrategy.ALL. That cache setting keeps both the
        // source and the transformed result on disk, so rows scrolled back into view reload
        // without fetching again.
        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.icon_error).
                error(R.drawable.icon_error).
                priority(Priority.HIGH).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg, mDatas.get(position).getUrl(), options);

    }


}
