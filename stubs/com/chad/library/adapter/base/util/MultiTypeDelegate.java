package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's {@code MultiTypeDelegate}: maps each item to a
 * view type (getItemType, written by the subclass) and each type to its layout (registerItemType).
 */
public abstract class MultiTypeDelegate<T> {
    public static final int DEFAULT_VIEW_TYPE = -0xff;
    private static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    /** getItemType(item) */
    protected abstract int getItemType(T t);

    /** The view type of the item at position. */
    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    /** The layout registered for viewType. */
    public final int getLayoutId(int viewType) {
        // An unregistered type throws here, unlike BRVAH, which returns TYPE_NOT_FOUND.
        int layout = layouts.get(viewType, TYPE_NOT_FOUND);
        if (layout == TYPE_NOT_FOUND) {
            throw new IllegalArgumentException("No layout registered for item type " + viewType);
        }
        return layout;
    }

    /** registerItemType(type, layoutResId) */
    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
