/*
 * Renders a section heading in a vlayout DelegateAdapter as count rows, each showing the same
 * title fixed at construction. The class has no setter for title or count, so a different heading
 * needs a new adapter.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lorrevik.jbook.R;

public class TitleAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    private String title;
    /**
     * A count of 0 shows no heading row; position is never used, so every row repeats the title.
     */
    private int count;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TitleAdapter.TitleViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public TitleAdapter(String title,LayoutHelper layoutHelper, int count) {

        this.title = title;
        this.layoutHelper = layoutHelper;
        this.count = count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    public TitleAdapter.TitleViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout params are not applied.
        return new TitleAdapter.TitleViewHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_title, null));
    }

    public void bindViewHolder(@NonNull TitleAdapter.TitleViewHolder holder, int position) {
        holder.bindTitle(title);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the constant type 5.
        return 5;
    }


    static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }

        public void bindTitle(String title) {
            // Looked up on each bind; a null title leaves the text view empty.
            TextView textTitle = itemView.findViewById(R.id.title);

            textTitle.setText(title);
        }
    }
}
