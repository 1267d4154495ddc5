/*
 * Supplies a vlayout section of "more" rows whose text link, when tapped, posts an EventBus event
 * chosen by the moreType given at construction. Type 3 asks for a SchoolFragment to be started and
 * type 4 asks to switch to courses; the section holds no data.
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
import com.lorrevik.jbook.app.model.Placeholder;
import com.lorrevik.jbook.app.model.TargetHolder;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolFragment;

import org.simple.eventbus.EventBus;

public class MoreAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;
    private int itemCount;
    /**
     * Selects the click action; values other than 3 and 4 leave the link inert.
     */
    private int moreType;

    public MoreAdapter(int moreType, LayoutHelper layoutHelper, int itemCount) {
        this.moreType = moreType;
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
        return createMoreHolder(parent, viewType);
    }

    @NonNull
    public MoreHolder createMoreHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_more, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMoreHolder((MoreHolder) holder, position);
    }

    public void bindMoreHolder(@NonNull MoreHolder holder, int position) {
        // Every row gets the same action, whatever its position.
        holder.bindClickAction(moreType);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 7 for every row, separate from the types of the other index sections.
        return 7;
    }

    static class MoreHolder extends RecyclerView.ViewHolder {

        public MoreHolder(View itemView) {
            super(itemView);
        }

        public void bindClickAction(int moreType) {
            TextView textMore = itemView.findViewById(R.id.textMore);
            // One holder is made per bind and reused across clicks; each type-3 click stores a new
            // SchoolFragment in it before posting.
            TargetHolder targetHolder = new TargetHolder();
            textMore.setOnClickListener(v -> {
                switch (moreType) {
                    case 3:
                        targetHolder.target = SchoolFragment.newInstance();
                        EventBus.getDefault().post(targetHolder, "startFragment");
                        break;
                    case 4:
                        // The event goes to the toCourse tag with an empty Placeholder payload.
                        EventBus.getDefault().post(new Placeholder(), "toCourse");
                        break;
                }
            });
        }
    }
}
