/*
 * Shows search records as a ranked list, one tv_name text per row.
 */
package com.dorvobex.wallpaper.ui.adapter;

import android.content.Context;

import com.dorvobex.wallpaper.R;
import com.dorvobex.wallpaper.entitys.SearchRecordsEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SearchHotAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {

    public SearchHotAdapter(Context context, List<SearchRecordsEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }


    /**
     * Concatenation runs left to right, so position+1 is added as numbers before the string is
     * joined. Position 0 with name "A" shows "1  A".
     */
    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // 排名 + 名称
        holder.setText(R.id.tv_name,position+1+"  "+mDatas.get(position).getVtbName());

    }


}
