package com.alibaba.android.vlayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for vlayout's DelegateAdapter: one RecyclerView adapter made of sub-adapters laid end to
 * end, each laid out by its own LayoutHelper in the VirtualLayoutManager. A change a sub-adapter
 * announces is shown as a change of the whole list. With consistent item types (the second
 * constructor argument) the sub-adapters' view types are used as they are, so one type is made
 * by any sub-adapter that uses it.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final SparseArray<Adapter> typeOwners = new SparseArray<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
    }

    public void setAdapters(List<Adapter> list) {
        for (Adapter adapter : adapters) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        adapters.clear();
        helpers.clear();
        if (list != null) {
            for (Adapter adapter : list) {
                adapters.add(adapter);
                LayoutHelper helper = adapter.onCreateLayoutHelper();
                helpers.add(helper != null ? helper : new com.alibaba.android.vlayout.layout.SingleLayoutHelper());
                adapter.registerAdapterDataObserver(observer);
            }
        }
        layoutManager.setDelegateAdapter(this);
        notifyDataSetChanged();
    }

    List<LayoutHelper> helpers() {
        return Collections.unmodifiableList(helpers);
    }

    /** Index of the sub-adapter that holds a position of the whole list, or -1. */
    private int indexAt(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    LayoutHelper helperAt(int position) {
        int i = indexAt(position);
        return i < 0 ? null : helpers.get(i);
    }

    /** The first position of the block that holds a position. */
    int startOf(int position) {
        int i = indexAt(position);
        int start = 0;
        for (int k = 0; k < i; k++) {
            start += adapters.get(k).getItemCount();
        }
        return start;
    }

    /** The number of items of the block that holds a position. */
    int countAt(int position) {
        int i = indexAt(position);
        return i < 0 ? 0 : adapters.get(i).getItemCount();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int i = indexAt(position);
        Adapter adapter = adapters.get(i);
        int inner = adapter.getItemViewType(position - startOf(position));
        // Without consistent types each sub-adapter gets a range of its own.
        int type = hasConsistItemType ? inner : i * 1000 + inner;
        typeOwners.put(type, adapter);
        return type;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Adapter adapter = typeOwners.get(viewType);
        int inner = hasConsistItemType ? viewType : viewType % 1000;
        return adapter.onCreateViewHolder(parent, inner);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int i = indexAt(position);
        adapters.get(i).onBindViewHolder(holder, position - startOf(position));
    }

    /**
     * Stand-in for vlayout's DelegateAdapter.Adapter: a sub-adapter, with the LayoutHelper its
     * block is laid out by.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
