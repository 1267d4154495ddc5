/*
 * Shows a course's chapter list, built only when a "courseContent" event delivers a CourseHolder.
 * If the template type is "ONE", the chapters go as they are into a flat ChapterAdapter. Otherwise
 * they are flattened into a tree list, in which each type-1 chapter is followed by its sections
 * and starts expanded, and shown by a ChapterTreeAdapter that collapses or expands on tap. For
 * "ONLINE" courses, tapping a playable row marks it alone as playing and posts its URL under the
 * "playVideo" tag. The handler only sets the adapter, so the layout manager comes from
 * setupRecyclerView in initData.
 */
package com.lorrevik.jbook.mvp.ui.fragment.course;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.TextHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Chapter;
import com.lorrevik.jbook.app.data.entity.CourseInfo;
import com.lorrevik.jbook.app.model.CourseHolder;
import com.lorrevik.jbook.mvp.ui.adapter.ChapterAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.ChapterTreeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 课程内容-目录
 */
public class CourseContentChapterFragment extends BaseFragment {

    /**
     * Set from R.id.recyclerView by the view binding class and set back to null on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Each event creates one of these two adapters, chosen by template type, and replaces whatever
     * adapter the list had before.
     */
    private ChapterTreeAdapter expandableAdapter;
    private ChapterAdapter singleAdapter;

    /**
     * Passes an empty argument Bundle; all chapter data arrives later through the "courseContent"
     * event.
     */
    public static CourseContentChapterFragment newInstance() {
        Bundle args = new Bundle();
        CourseContentChapterFragment fragment = new CourseContentChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty because this fragment has no presenter and no injected fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {}

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_content_chapter, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only installs a vertical LinearLayoutManager; no adapter exists until the event handler
        // runs.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }


    /**
     * Returns without touching the list when the chapters are null or empty, or when the basic
     * info or its template type is null, so any adapter set by an earlier event stays.
     */
    @Subscriber(tag = "courseContent")
    public void courseContent(CourseHolder holder) {
        if (holder.course.getCourseChapter() == null || holder.course.getCourseChapter().isEmpty()) {
            return ;
        }
        if (holder.course.getCourseBasic() == null) {
            return ;
        }
        CourseInfo courseBasic = holder.course.getCourseBasic();
        AppHelper.e("courseBasic->"+ courseBasic.toJSON());
        if (courseBasic.getTemplateType() == null) {
            return ;
        }
        if ("ONE".equals(courseBasic.getTemplateType())) {
            singleAdapter = new ChapterAdapter(R.layout.item_adapter_chapter, holder.course.getCourseChapter());
            mRecyclerView.setAdapter(singleAdapter);

            // Rows become clickable for playback only for "ONLINE" courses; for any other type the
            // flat list has no click listener.
            if ("ONLINE".equals(holder.course.getCourseBasic().getCourseType())) {
                singleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    List<Chapter> dataList = singleAdapter.getData();
                    Chapter chapter = dataList.get(position);
                    // Clears the flag on every row before setting it on the tapped one, so exactly
                    // one row is marked playing, and the full refresh redraws them all.
                    for (Chapter chapter1 : dataList) {
                        chapter1.setPlaying(false);
                    }
                    chapter.setPlaying(true);
                    singleAdapter.notifyDataSetChanged();
                    // The playing mark is kept even when the URL is null; in that case only the
                    // error toast shows and no event is posted.
                    if (chapter.getChapterUrl() == null) {
                        ArmsUtils.makeText(activity, getString(R.string.error_video_url));
                        return ;
                    }
                    TextHolder textHolder = new TextHolder();
                    textHolder.text = chapter.getChapterUrl();
                    // Subscribers on the "playVideo" tag receive the chapter URL wrapped in a
                    // TextHolder.
                    EventBus.getDefault().post(textHolder, "playVideo");
                });
            }
        } else {
            // Builds the flat tree order: each chapter in turn, then, if it is type 1 with
            // sections, all of its sections right after it. Example: A (type 1, sections a1 and
            // a2) and B (type 1, no sections) give [A, a1, a2, B]; A is marked expanded and B's
            // flag is left as it was.
            List<Chapter> tmpList = new ArrayList<>();
            List<Chapter> data = holder.course.getCourseChapter();
            for (Chapter entity : data) {
                tmpList.add(entity);
                if (entity.getItemType() != 1) {
                    continue;
                }
                List<Chapter> subList = entity.getSection();
                if (subList == null || subList.isEmpty()) {
                    continue;
                }
                // Keeps the expand flag in step with the sections just inserted; the click handler
                // reads this flag to choose between collapse and expand.
                entity.setExpand(true);
                tmpList.addAll(subList);
            }
            expandableAdapter = new ChapterTreeAdapter(tmpList);
            mRecyclerView.setAdapter(expandableAdapter);

            expandableAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<Chapter> dataList = expandableAdapter.getData();
                Chapter chapter = dataList.get(position);
                // Type-1 rows toggle their sections; every other row is treated as playable.
                if (chapter.getItemType() == 1) {
                    List<Chapter> subList = chapter.getSection();
                    // A type-1 row with no sections does nothing when tapped.
                    if (subList == null || subList.isEmpty()) {
                        return ;
                    }
                    if (chapter.isExpand()) {
                        chapter.setExpand(false);
                        List<Chapter> chapters = expandableAdapter.getData();
                        // Relies on the sections sitting directly after their parent, as built
                        // above or reinserted on expand. With A at 0 and two sections, subList(1,
                        // 3) covers a1 and a2.
                        List<Chapter> subChapters = chapters.subList(position + 1, position + 1 + subList.size());
                        // Copies the sections because subList is a view backed by the adapter's
                        // list, and removing from that list through the iterator below would
                        // invalidate the view.
                        List<Chapter> tmpSubChapters = new ArrayList<>(subChapters.size());
                        for (Chapter subChapter : subChapters) {
                            tmpSubChapters.add(subChapter);
                        }
                        // Removes every row whose id equals a copied section's id; item.getId()
                        // must not be null or equals throws.
                        for (Iterator<Chapter> it = chapters.iterator(); it.hasNext(); ) {
                            Chapter item = it.next();
                            for (Chapter tmpSubChapter : tmpSubChapters) {
                                if (item.getId().equals(tmpSubChapter.getId())) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                        // Announces the removed range first, then changes the parent row so its
                        // expand indicator redraws.
                        expandableAdapter.notifyItemRangeRemoved(position + 1, subList.size());
                        expandableAdapter.notifyItemRangeChanged(position, 1);
                    } else {
                        chapter.setExpand(true);
                        List<Chapter> chapters = expandableAdapter.getData();
                        // Reinserts the same section objects right after the parent, restoring the
                        // layout that the collapse branch expects.
                        chapters.addAll(position + 1, subList);
                        expandableAdapter.notifyItemRangeInserted(position + 1, subList.size());
                        expandableAdapter.notifyItemRangeChanged(position, 1);
                    }
                } else {
                    // Section rows start playback only for "ONLINE" courses; for other types a tap
                    // on them does nothing.
                    if ("ONLINE".equals(holder.course.getCourseBasic().getCourseType())) {
                        for (Chapter chapter1 : dataList) {
                            chapter1.setPlaying(false);
                        }
                        chapter.setPlaying(true);
                        expandableAdapter.notifyDataSetChanged();
                        if (chapter.getChapterUrl() == null) {
                            ArmsUtils.makeText(activity, getString(R.string.error_video_url));
                            return ;
                        }
                        TextHolder textHolder = new TextHolder();
                        textHolder.text = chapter.getChapterUrl();
                        EventBus.getDefault().post(textHolder, "playVideo");
                    }
                }
            });
        }
    }

}
