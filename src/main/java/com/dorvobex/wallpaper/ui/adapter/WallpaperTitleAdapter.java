/*
 * Renders category tabs. Each row shows the entity's category name, without a trailing 系列, next to
 * its URL image. The row at selePosition is drawn as selected, with the purple title color and a
 * framed image background. Selection is held only as an index set by the caller, and rows show a
 * change only when they are bound again.
 */
package com.dorvobex.wallpaper.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    /**
     * Index of the highlighted row. It starts at 0, so the first category looks selected before
     * any tap.
     */
    private int selePosition = 0;
    private Context context;


    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        //分类名称
        String title = mDatas.get(position).getClasses();
        // Drops the two-character 系列 suffix, so "动漫系列" becomes "动漫" and a title that is exactly 系列
        // becomes empty. getClasses() must not return null here, or endsWith throws.
        if (title.endsWith("系列")) {
            title = title.substring(0, title.length() - 2);
        }
        holder.setText(R.id.tv_list_title, title);


        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.icon_error).
                error(R.drawable.icon_error).
                priority(Priority.HIGH).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getUrl(), options);
        // Both branches set the color and the background because holders are reused. Without the
        // else, a recycled row would keep the selected styling of the position it showed before.
        if (position == selePosition) {
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context, R.color.colorPurpleDe));
            holder.getImageView(R.id.iv_title).setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bg_class));
        } else {
            holder.getImageView(R.id.iv_title).setBackground(null);
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context, R.color.colorGrey999));
        }

    }

    /**
     * Stores the index only and does not redraw. The caller must notify the adapter before visible
     * rows change their highlight.
     */
    public void setSelePosition(int selePosition) {
        this.selePosition = selePosition;
    }
}
