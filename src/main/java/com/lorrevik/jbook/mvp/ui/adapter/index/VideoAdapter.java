/*
 * Shows count rows for one Course, each a card with an intro-video player, course name, subject
 * and price. Tapping the card routes to "/course/content" with the course attached. setCourse only
 * stores the course; a row's bind first gives the card full-width, wrap-content layout params and
 * then fills it. Binding also stores the row's ALPlayer in the static JBookConstants.player, so
 * code elsewhere reaches the most recently bound player through that field.
 */
package com.lorrevik.jbook.mvp.ui.adapter.index;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.player.widget.ALPlayer;

public class VideoAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    private int count;
    /**
     * Null until setCourse; rows bound while it is null are not filled.
     */
    private Course course;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((VideoAdapter.VideoViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public VideoAdapter(LayoutHelper layoutHelper, int count) {

        this.layoutHelper = layoutHelper;
        this.count = count;
    }

    public void setCourse(Course course) {
        // Does not redraw; the card changes only when a row is bound again.
        this.course = course;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    public VideoAdapter.VideoViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoAdapter.VideoViewHolder(View.inflate(parent.getContext(), R.layout.item_adapter_index_video, null));
    }

    public void bindViewHolder(@NonNull VideoAdapter.VideoViewHolder holder, int position) {

        // The item is inflated with no parent and so has no layout params of its own; these make
        // it fill the width and wrap its height under VirtualLayoutManager.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        holder.bindCourse(course);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the constant type 6.
        return 6;
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        public void bindCourse(Course course) {

            // With no course the holder keeps whatever an earlier bind put in it, including its
            // click listener.
            if(course == null) return;

            // Navigates through ARouter with the course passed as a Serializable extra under the
            // key "course".
            itemView.setOnClickListener(v ->
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/course/content")
                            .withSerializable("course", course).navigation()
            );

            ALPlayer player = itemView.findViewById(R.id.player);
            // Overwritten by each bind, so it refers to the last bound player, which need not be
            // the one on screen.
            JBookConstants.player = player;
            player.setFullScreen(true);

            TextView courseName = itemView.findViewById(R.id.courseName);
            TextView subjectName = itemView.findViewById(R.id.subjectName);
            TextView courseCost = itemView.findViewById(R.id.courseCost);

            // Video URL and cover picture come from the course's introduce fields.
            player.setVideoWithCover(course.getIntroduceVideourl(),course.getIntroducePic());

            courseName.setText(course.getCourseName());
            subjectName.setText(course.getSubjectName());

            courseCost.setText(course.getCourseName());
            // Example: a cost of 0 or below shows the free string; a cost of 12.5 is formatted by
            // CommonUtils.formatDecimal and placed into the monmey_format string.
            if(course.getCourseCost() > 0d) {
                courseCost.setText(String.format(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(),R.string.monmey_format), CommonUtils.formatDecimal(course.getCourseCost())));
            }else {
                courseCost.setText(com.jess.arms.utils.ArmsUtils.getString(itemView.getContext(),R.string.free));
            }
        }
    }
}
