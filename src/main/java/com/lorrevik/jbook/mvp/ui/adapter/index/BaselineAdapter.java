/*
 * Supplies a vlayout section of static rows inflated from the baseline layout. Binding sets no
 * data, so every row looks the same, and only the count and layout helper passed in shape the
 * section.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lorrevik.jbook.R;

public class BaselineAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    private int itemCount;

    public BaselineAdapter(LayoutHelper layoutHelper, int itemCount) {
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaselineHolder(parent, viewType);
    }

    @NonNull
    public BaselineHolder createBaselineHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaselineHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_baseline, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindBaselineHolder((BaselineHolder) holder, position);
    }

    /**
     * Nothing is bound because the layout is fully static.
     */
    public void bindBaselineHolder(@NonNull BaselineHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count comes from the constructor and does not change afterwards.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type shared by every row of this section, distinct from the types used
        // by the other index adapters here (0, 1, 4, 7).
        return 8;
    }

    static class BaselineHolder extends RecyclerView.ViewHolder {

        public BaselineHolder(View itemView) {
            super(itemView);
        }
    }
}
