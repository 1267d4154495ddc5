/*
 * Shows a pull-to-refresh, load-more list of courses under a three-tab drop-down menu: grade and
 * subject, price sort, and course type with a price range. The chosen filters are kept in seven
 * string fields. Each menu callback writes its fields and, once the choice is final, calls
 * refreshLayout.autoRefresh(), which reaches onRefresh and passes all seven fields to the
 * presenter's searchCourses; onLoadMore passes the same fields. The presenter reports back through
 * the View2 callbacks, which end the refresh or load-more animation and toggle the empty view.
 * Event-bus subscribers update collect, study and sign-up flags on loaded courses in place, or
 * clear every filter and reload after an upload.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.CheckedLabel;
import com.lorrevik.jbook.app.model.LabelHolder;
import com.lorrevik.jbook.app.model.LocationHolder;
import com.lorrevik.jbook.app.model.Spacer;
import com.lorrevik.jbook.app.model.ToggleInfo;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.IntelligentSort;
import com.lorrevik.jbook.app.data.entity.Subject;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.DaggerCourseListComponent;
import com.lorrevik.jbook.di2.CourseListModule;
import com.lorrevik.jbook.mvp.contract.RegisterContract;
import com.lorrevik.jbook.mvp.presenter.CourseListPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.GradeAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.IntelligentSortAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.SubjectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 课程列表的Fragment
 */
public class TabCourseFragment extends BaseFragment<CourseListPresenter> implements RegisterContract.View2, OnLoadMoreListener, OnRefreshListener {

    /**
     * These three views come from the inflated include_refresh_load_view in initRefreshView, not
     * from ButterKnife binding, so they are null until initData has run that step.
     */
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.textLocation)
    TextView mTextLocation;
    @BindView(R.id.locationView)
    View locationView;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    CourseAdapter courseAdapter;

    @Inject
    User user;

    /**
     * Current filter values sent with every search; null means that filter is not applied. All of
     * them start null and courseUploaded resets them together.
     */
    private String gradeValue;
    private String subjectValue;
    private String sortField;
    private String minPrice;
    private String maxPrice;
    private String sortOrder;
    private String courseType;


    public static TabCourseFragment newInstance() {
        Bundle args = new Bundle();
        TabCourseFragment fragment = new TabCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the course-list DI graph with this fragment as the view, filling layoutManager,
     * courseAdapter, user and the presenter before initData uses them.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCourseListComponent
                .builder()
                .courseListModule(new CourseListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_course, container, false);
    }

    /**
     * Order matters: initRefreshView creates recyclerView and refreshLayout, which
     * initRecyclerView and initListeners then use. autoRefresh comes last, so onRefresh already
     * has its listener and runs the first search with every filter null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        locationView.setVisibility(View.GONE);
        initLocation();
        initRefreshView();
        initRecyclerView();
        initListeners();
        refreshLayout.autoRefresh();
    }

    /**
     * Calls AppHelper.getLocationInfo and ignores the result; the location text is filled later by
     * the location event.
     */
    private void initLocation(){
        AppHelper.getLocationInfo();
    }

    /**
     * The refresh layout, list and empty view become the content area of the drop-down menu, so
     * the menu panels open above the list. Headers and popupViews are matched by index: grade
     * panel first, sort second, filter third.
     */
    private void initRefreshView(){

        View contentView = View.inflate(activity, R.layout.include_refresh_load_view, null);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        emptyView = contentView.findViewById(R.id.emptyView);

        String[] headers = getResources().getStringArray(R.array.courseSort);

        List<View> popupViews = createMenuViews();

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    private List<View> createMenuViews() {

        List<View> popupViews = new ArrayList<>();

        popupViews.add(createGradeScreen());
        popupViews.add(createSortView());
        popupViews.add(createFilterView());

        return popupViews;
    }

    /**
     * Builds the grade/subject panel, with grades in the left list and the chosen grade's subjects
     * in a two-column grid on the right. If reading or parsing gradeData.dat throws, the exception
     * is printed and the panel is returned with no adapters or click handling.
     */
    private View createGradeScreen(){

        View mScreenView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.view_list_screen);
        RecyclerView list1 = mScreenView.findViewById(R.id.list1);
        RecyclerView list2 = mScreenView.findViewById(R.id.list2);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(list1, new LinearLayoutManager(activity));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(list2, new GridLayoutManager(activity, 2));

        try {
            String json = (String) AppHelper.read("gradeData.dat");
            List<Grade> grades = JSON.parseArray(json, Grade.class);

            // A synthetic first grade labelled 全部 is prepended and preselected, so grades.get(0)
            // feeds the initial subject grid.
            Grade grade = new Grade();
            grade.setGradeName("全部");
            grade.setSelect(true);
            grades.add(0, grade);

            // One shared Subject instance goes at index 0 of every grade's subject list, so
            // checking it once marks the 全部 entry as checked in every list.
            Subject subject = new Subject();
            subject.setSubjectName("全部");
            subject.setChecked(true);


            for (Grade g : grades) {
                // A grade with no subject list gets an empty one here. Each grade then holds at
                // least the shared 全部 entry, and later loops over getSystemSubjectList never see
                // null.
                if (g.getSystemSubjectList()==null){
                    g.setSystemSubjectList(new ArrayList<>());
                }
                g.getSystemSubjectList().add(0, subject);
            }

            GradeAdapter gradeAdapter = new GradeAdapter(R.layout.item_adapter_screen_category, grades);
            SubjectAdapter subjectAdapter = new SubjectAdapter(R.layout.item_adapter_screen_subject, grades.get(0).getSystemSubjectList());

            list1.setAdapter(gradeAdapter);
            list2.setAdapter(subjectAdapter);

            // Choosing a grade swaps the grid to that grade's subjects, clears every grade and
            // subject flag, re-checks the shared 全部 entry and clears subjectValue. It stores
            // gradeValue without searching; the next refresh, such as the one after a subject
            // pick, uses it.
            gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                subjectAdapter.setNewData(grades.get(position).getSystemSubjectList());
                for (Grade category : grades) {
                    category.setSelect(false);
                    for (Subject item : category.getSystemSubjectList()) {
                        item.setChecked(false);
                    }
                }
                subject.setChecked(true);
                subjectValue = null;
                grades.get(position).setSelect(true);

                adapter.notifyDataSetChanged();

                gradeValue = grades.get(position).getGradeValue();


            });

            // Picking a subject checks only that entry, shows its name as the tab text, closes the
            // menu and searches with the stored gradeValue and this subject's value.
            subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<Subject> data = adapter.getData();
                for (Subject item : data) {
                    item.setChecked(false);
                }
                data.get(position).setChecked(true);
                adapter.notifyDataSetChanged();

                Subject subject1 = data.get(position);

                mDropDownMenu.setTabText(subject1.getSubjectName());
                mDropDownMenu.closeMenu();

                subjectValue = subject1.getSubjectValue();

                refreshLayout.autoRefresh();

            });



        } catch (Exception e) {
            e.printStackTrace();
        }

        return mScreenView;
    }

    /**
     * Builds the sort panel from CommonUtils.getCourseSortOptions; the tapped list position, not
     * the option object, decides the sort fields.
     */
    private View createSortView(){
        IntelligentSortAdapter mSortAdapter = new IntelligentSortAdapter(R.layout.item_adapter_filter_text, CommonUtils.getCourseSortOptions());
        View mSortView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.view_list);
        mSortView.findViewById(R.id.btnView).setVisibility(View.GONE);
        RecyclerView mSortListView = mSortView.findViewById(R.id.recyclerView);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mSortListView, new LinearLayoutManager(activity));
        mSortListView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity).margin(30, 0).showLastDivider().build());
        mSortListView.setAdapter(mSortAdapter);

        mSortAdapter.setOnItemClickListener((adapter, view, position) -> {

            mDropDownMenu.closeMenu();

            List<IntelligentSort> list = mSortAdapter.getData();

            // Every option is cleared first, so the toggle below always turns the tapped one on;
            // tapping position 1 twice leaves it selected both times.
            for (IntelligentSort item : list) {
                item.setSelect(false);
            }

            IntelligentSort sort = mSortAdapter.getData().get(position);
            sort.setSelect(!sort.isSelect());

            mSortAdapter.notifyDataSetChanged();

            // Position 0 clears sorting, 1 sorts by course_cost descending and 2 sorts ascending.
            // Any other position keeps the previous sortField and sortOrder but still refreshes.
            switch (position){
                case 0:
                    sortField = null;
                    sortOrder = null;
                    break;
                case 1:
                    sortField = "course_cost";
                    sortOrder = "DESC";
                    break;
                case 2:
                    sortField = "course_cost";
                    sortOrder = "ASC";
                    break;

            }

            refreshLayout.autoRefresh();


        });

        return mSortView;

    }

    /**
     * Builds the filter panel with a course-type radio group and a low/high price pair; only the
     * confirm button applies prices and starts a search.
     */
    private View createFilterView(){

        View mFilterView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.view_filter_screen);
        RadioGroup courseTypeGroup =  mFilterView.findViewById(R.id.courseType);

        // The radio choice is stored at once but does not search by itself; it takes effect on the
        // next refresh, such as the one from confirm.
        courseTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.courseTypeUnLimit:
                    courseType = null;
                    break;
                case R.id.courseTypeOffline:
                    courseType = "OFFLINE";
                    break;
                case R.id.courseTypeOnline:
                    courseType = "ONLINE";
                    break;
            }
        });

        final EditText lowPriceEdit =  mFilterView.findViewById(R.id.editLow);
        final EditText highPriceEdit = mFilterView.findViewById(R.id.editHigh);

        mFilterView.findViewById(R.id.textCancel).setOnClickListener(v -> mDropDownMenu.closeMenu());

        mFilterView.findViewById(R.id.textConfirm).setOnClickListener(v -> {
            //点击确定时的逻辑
            if (CommonUtils.isBlank(lowPriceEdit.getText().toString()) && CommonUtils.isBlank(highPriceEdit.getText().toString())){
                minPrice = null;
                maxPrice = null;
                refreshLayout.autoRefresh();
                mDropDownMenu.closeMenu();
            }else if (!CommonUtils.isBlank(lowPriceEdit.getText().toString()) && CommonUtils.isBlank(highPriceEdit.getText().toString())){
                com.jess.arms.utils.ArmsUtils.makeText(activity, activity.getString(R.string.erro_input_high_price));
            }else if (CommonUtils.isBlank(lowPriceEdit.getText().toString()) && !CommonUtils.isBlank(highPriceEdit.getText().toString())){
                com.jess.arms.utils.ArmsUtils.makeText(activity, activity.getString(R.string.erro_input_low_price));
            }else if (!CommonUtils.isBlank(lowPriceEdit.getText().toString()) && !CommonUtils.isBlank(highPriceEdit.getText().toString())){
                // A value that fails to parse stays 0 after its exception is printed; for example,
                // low 'abc' and high '20' are stored as '0.0' and '20.0'.
                double lowPrice = 0;
                double highPrice = 0;
                try{
                    lowPrice = Double.parseDouble(lowPriceEdit.getText().toString().trim());
                }catch (NumberFormatException ex){
                    ex.printStackTrace();
                }
                try{
                    highPrice = Double.parseDouble(highPriceEdit.getText().toString().trim());
                }catch (NumberFormatException ex){
                    ex.printStackTrace();
                }

                // A low price above the high one, such as 50 and 20, shows an error and keeps the
                // menu open; equal values pass. Stored prices are the double's text, so '10'
                // becomes '10.0'.
                if (lowPrice > highPrice){
                    com.jess.arms.utils.ArmsUtils.makeText(activity, activity.getString(R.string.erro_price));
                    return;
                }else {
                    minPrice = String.valueOf(lowPrice);
                    maxPrice = String.valueOf(highPrice);
                    mDropDownMenu.closeMenu();
                    refreshLayout.autoRefresh();
                }

            }


        });

        return mFilterView;
    }


    /**
     * Uses the injected layout manager and adapter, and must run after initRefreshView has found
     * recyclerView.
     */
    private void initRecyclerView() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 30)
                .showLastDivider().build());
        recyclerView.setAdapter(courseAdapter);
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Tapping a course opens the /course/content route through ARouter, passing the Course
        // object as a serializable extra named course.
        courseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            List<Course> courses = courseAdapter.getData();
            if (courses!=null){
                Course course = courses.get(position);
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/course/content")
                        .withSerializable("course", course)
                        .navigation();
            }

        });
    }

    /**
     * Called by the presenter to hide the empty view; showRegisterError below shows it again.
     */
    @Override
    public void showRegisterSuccess() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showRegisterError() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the pull-to-refresh animation started by autoRefresh or by a pull.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
    }

    /**
     * Ends the load-more animation started by onLoadMore.
     */
    @Override
    public void showCountdown() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }


    /**
     * Refresh layout callback: requests courses with the current filters.
     * @param refreshlayout refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Differs from onRefresh only in passing false as the first argument.
        mPresenter.searchCourses(false, gradeValue, subjectValue, sortField, minPrice, maxPrice, sortOrder, courseType);
    }

    /**
     * Refresh layout callback: requests courses with the current filters.
     * @param refreshlayout refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresenter.searchCourses(true, gradeValue, subjectValue, sortField, minPrice, maxPrice, sortOrder, courseType);

    }

    /**
     * Matches the event's name against course ids and sets collectStatus to YES or NO from
     * enabled. Only the first matching course changes, and an id not in the list changes nothing.
     */
    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info) {

        List<Course> list = courseAdapter.getData();

        for (Course course : list) {
            if (info.name.equals(course.getId())) {
                if (info.enabled){
                    course.setCollectStatus("YES");
                }else {
                    course.setCollectStatus("NO");
                }
                courseAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Uses the same lookup as collect(ToggleInfo), but matches the label and sets studyStatus from
     * checked; this overload is told apart by its event tag and parameter type.
     */
    @Subscriber(tag = "addStudy")
    public void collect(CheckedLabel info) {

        List<Course> list = courseAdapter.getData();

        for (Course course : list) {
            if (info.label.equals(course.getId())) {
                if (info.checked){
                    course.setStudyStatus("YES");
                }else {
                    course.setStudyStatus("NO");
                }
                courseAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Marks the matching course as signed up; nothing in this class sets it back to NO.
     */
    @Subscriber(tag = "signup")
    public void signup(LabelHolder labelHolder) {

        List<Course> list = courseAdapter.getData();

        for (Course course : list) {
            if (labelHolder.label.equals(course.getId())) {
                course.setSignUp("YES");
                courseAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Clears all seven filters and reloads, so the list is searched with no filter after an
     * upload.
     */
    @Subscriber(tag = "courseUploaded")
    public void courseUploaded(Spacer spacer) {

        gradeValue = null;
        subjectValue = null;
        sortField = null;
        sortOrder = null;
        courseType = null;
        minPrice = null;
        maxPrice = null;
        refreshLayout.autoRefresh();

    }

    /**
     * Assumes the parent fragment is a MainFragment; any other parent makes the cast throw
     * ClassCastException.
     */
    @OnClick(R.id.locationView)
    void locationClick(View v){
        ((MainFragment)getParentFragment()).showFragment(LocationFragment.newInstance());
    }

    @OnClick(R.id.searchView)
    void searchViewClick(View v){
        ((MainFragment)getParentFragment()).showFragment(SearchFragment.newInstance());
    }

    /**
     * Shows the city from the event's location in the header text.
     */
    @Subscriber(tag = "location")
    public void location(LocationHolder locationHolder) {
        mTextLocation.setText(locationHolder.location.getCity());
    }


}
