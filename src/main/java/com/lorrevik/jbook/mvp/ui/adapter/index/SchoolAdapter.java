/*
 * Shows one row per School in a vlayout DelegateAdapter section, placed by the LayoutHelper passed
 * in. setSchools swaps in the list and redraws. onCreateViewHolder and onBindViewHolder forward to
 * inflateViewHolder and bindViewHolder, which fill each row with the school's picture, name, view
 * count and distance. Tapping a row wraps a SchoolDetailsFragment for that school in a
 * TargetHolder and posts it on the EventBus under the tag "startFragment", so the subscriber for
 * that tag does the navigation.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.fastjson.JSON;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.model.TargetHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.ui.fragment.SchoolDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SchoolAdapter extends DelegateAdapter.Adapter {

    /**
     * Starts empty so getItemCount is 0 before setSchools runs, and it is never null because
     * setSchools turns a null argument into a new list.
     */
    private List<School> schools = new ArrayList<>();

    private LayoutHelper layoutHelper;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SchoolViewHolder.
        bindViewHolder((SchoolAdapter.SchoolViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public SchoolAdapter(LayoutHelper layoutHelper) {

        this.layoutHelper = layoutHelper;
    }

    public void setSchools(List<School> schools) {
        // Logs the incoming list as JSON before storing it.
        AppHelper.d("--->" + JSON.toJSONString(schools));
        // Keeps the caller's list itself rather than a copy; a null argument becomes an empty
        // list, giving 0 rows.
        this.schools = schools == null ? new ArrayList<>() : schools;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    public SchoolAdapter.SchoolViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params declared on the item layout's root are not
        // applied.
        return new SchoolAdapter.SchoolViewHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_school, null));
    }

    public void bindViewHolder(@NonNull SchoolAdapter.SchoolViewHolder holder, int position) {
        // Position indexes straight into schools, so it must be below getItemCount.
        holder.bindSchool(schools.get(position));
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same constant type; the other index adapters here use 2, 5 and 6.
        return 3;
    }

    static class SchoolViewHolder extends RecyclerView.ViewHolder {

        public SchoolViewHolder(View itemView) {
            super(itemView);
        }

        public void bindSchool(School school) {
            // Views are looked up again on each bind rather than cached in the holder.
            ImageView schoolPic = itemView.findViewById(R.id.schoolPic);
            TextView schoolName = itemView.findViewById(R.id.schoolName);
            TextView viewNum = itemView.findViewById(R.id.viewNum);
            TextView distance = itemView.findViewById(R.id.distance);

            AppHelper.loadImage(school.getSchoolPic(),schoolPic);

            schoolName.setText(school.getSchoolName());
            // The view count is inserted into the row's label through %s.
            viewNum.setText(String.format("已被浏览%s次",school.getViewsNum()));
            // Distance goes through CommonUtils.formatPrice and gets a km suffix.
            distance.setText(String.format("%skm",CommonUtils.formatPrice(school.getDistance())));

            // Each bind replaces the previous listener, so a recycled row always opens the school
            // it now shows.
            itemView.setOnClickListener(v -> {
                TargetHolder targetHolder = new TargetHolder();
                targetHolder.target = SchoolDetailsFragment.newInstance(school);

                // The holder has no fragment host to start from, so it posts the target and the
                // "startFragment" subscriber starts it.
                EventBus.getDefault().post(targetHolder,"startFragment");
            });

        }
    }
}
