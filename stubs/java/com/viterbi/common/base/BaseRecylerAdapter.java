// Stand-in for the maker's base library (com.viterbi.common): a RecyclerView adapter over a list, one layout per item.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected List<T> mDatas;
    private final LayoutInflater inflater;
    private final int layoutId;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public BaseRecylerAdapter(Context context, List<T> mDatas, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** isClear true replaces the items, false appends; list may be mDatas itself. */
    public void addAllItem(List<T> list, boolean isClear) {
        List<T> items = new ArrayList<>(list);
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecylerViewHolder holder = new MyRecylerViewHolder(inflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
