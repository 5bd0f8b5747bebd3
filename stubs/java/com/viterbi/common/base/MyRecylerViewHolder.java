// Stand-in for the maker's base library (com.viterbi.common): the item holder of BaseRecylerAdapter.
package com.viterbi.common.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) itemView.findViewById(id)).setTextColor(color);
    }

    public ImageView getImageView(int id) {
        return itemView.findViewById(id);
    }

    /** Loads url into the ImageView id and tags the view with it under the key id (Glide owns the plain tag). */
    public void setImageByUrlHasTag(Context context, int id, String url, RequestOptions options) {
        ImageView imageView = getImageView(id);
        imageView.setTag(id, url);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
