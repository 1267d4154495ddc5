/*
 * Builds the home screen as one RecyclerView made of stacked vlayout sub-adapters, then fills them
 * with server data once a location fix arrives. setupRecyclerView makes this presenter the
 * LocationHelper listener and builds the sections. refresh and startLocation start locating.
 * onLocationChanged stops locating and calls loadIndexItems with the new coordinates, or with the
 * stored ones when no good fix came. loadIndexItems fetches the template list and sends each
 * IndexItem to its section adapter by viewType. setupRecyclerView must run before startLocation or
 * refresh, because it is what creates locationHelper.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.IndexItem;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.contract.LocationContract;
import com.lorrevik.jbook.mvp.ui.adapter.index.BannerAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.BaselineAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.CourseAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.MoreAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.SceneAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.SchoolAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.TeacherAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.TitleAdapter;
import com.lorrevik.jbook.mvp.ui.adapter.index.VideoAdapter;
import com.lorrevik.jbook.oss.LocationHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 首页Presenter
 */
public class TabIndexPresenter extends BasePresenter<LocationContract.Model, LocationContract.View2>
        implements AMapLocationListener {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * These four are not set by the constructor. delegateAdapter, layoutManager, viewPool and
     * adapters must exist before setupRecyclerView, and adapters collects every section in display
     * order.
     */
    DelegateAdapter delegateAdapter;
    VirtualLayoutManager layoutManager;
    RecyclerView.RecycledViewPool viewPool;
    List<DelegateAdapter.Adapter> adapters;
    /**
     * loadIndexItems reads user's basic data id, so user must be set before any location callback
     * triggers a load.
     */
    User user;

    // 定位助手
    private LocationHelper locationHelper;

    // 轮播图
    private BannerAdapter carouselAdapter;
    // 场景
    private SceneAdapter scenesAdapter;
    // 名师
    private TeacherAdapter teacherAdapter;
    // 附近学校
    private SchoolAdapter nearbySchoolAdapter;
    // 标题
    private TitleAdapter titleAdapter;
    // 课程中心
    private VideoAdapter courseCenterAdapter;
    // 全部课程
    private CourseAdapter courseListAdapter;
    // 底部更多布局
    private MoreAdapter gridAdapter;
    /**
     * The section adapters below are the targets that handleIndexItems fills from server data.
     */
    private BaselineAdapter blankAdapter;


    /**
     * Holds the same view as mRootView and is used only to show the located city.
     */
    private LocationContract.View2 locationView;

    public TabIndexPresenter(LocationContract.Model model, LocationContract.View2 rootView) {
        super(model, rootView);
        locationView = rootView;
    }

    /**
     * The listener is registered before any locating can start. buildAdapters fills
     * delegateAdapter before it is attached to the RecyclerView.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        locationHelper = LocationHelper.getInstance();
        locationHelper.setLocationListener(this);
        buildAdapters();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setAdapter(delegateAdapter);

    }

    /**
     * 刷新
     */
    public void refresh() {
        // The loading indicator shown here is hidden in onLocationChanged when the fix, or a
        // failed attempt, arrives.
        mRootView.showLoading();
        startLocation();
    }

    public void startLocation() {
        // locationHelper is null until setupRecyclerView has run.
        locationHelper.startLocation();
    }

    /**
     * The order of the add calls is the top-to-bottom order of sections on screen. Because
     * titleAdapter and gridAdapter are reassigned on each call, those fields keep only the last
     * instance added. Earlier instances stay reachable only through adapters.
     */
    private void buildAdapters() {
        // 轮播图
        addCarouselAdapter();
        // 场景
        addScenesAdapter();
        // 名师标题
        addTitleAdapter(ArmsUtils.getString(mRootView.provideActivity(), R.string.famous_teacher));
        // 名师广场内容
        addTeacherAdapter();
        // 学校标题
        addTitleAdapter(ArmsUtils.getString(mRootView.provideActivity(), R.string.nearby_school));
        // 学校
        addSchoolAdapter();
        // 底部更多布局
        addGridAdapter(3);
        // 课程中心标题
        addTitleAdapter(ArmsUtils.getString(mRootView.provideActivity(), R.string.famous_course));
        // 课程中心
        addCourseCenterAdapter();
        // 全部课程
        addCourseListAdapter();
        // 底部更多布局
        addGridAdapter(4);
        // 底部空白布局
        addBlankAdapter();
        // 放入全部的Adapter
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * 轮播图
     */
    private void addCarouselAdapter() {
        // 设置首页轮播布局
        SingleLayoutHelper carouselHelper = new SingleLayoutHelper();
        // Single-item section. The 1 is passed as the item count.
        carouselAdapter = new BannerAdapter(carouselHelper, 1);
        adapters.add(carouselAdapter);
    }

    /**
     * 场景
     */
    private void addScenesAdapter() {
        // Five columns with 20dp of padding above and below the grid.
        GridLayoutHelper scenesHelper = new GridLayoutHelper(5);
        scenesHelper.setPadding(0, QMUIDisplayHelper.dp2px(mRootView.provideActivity(), 20),  0, QMUIDisplayHelper.dp2px(mRootView.provideActivity(), 20));
        scenesAdapter = new SceneAdapter(scenesHelper);
        adapters.add(scenesAdapter);
    }

    /**
     * 底部更多布局
     */
    private void addGridAdapter(int type) {
        SingleLayoutHelper gridHelper = new SingleLayoutHelper();
        // buildAdapters passes type 3 after the school section and type 4 after the course list.
        gridAdapter = new MoreAdapter(type, gridHelper, 1);
        adapters.add(gridAdapter);
    }

    /**
     * 标题
     */
    private void addTitleAdapter(String moduleName) {
        SingleLayoutHelper titleHelper = new SingleLayoutHelper();
        titleAdapter = new TitleAdapter(moduleName, titleHelper, 1);
        adapters.add(titleAdapter);
    }

    /**
     * 空白布局
     */
    private void addBlankAdapter() {
        SingleLayoutHelper blankHelper = new SingleLayoutHelper();
        blankAdapter = new BaselineAdapter(blankHelper, 1);
        adapters.add(blankAdapter);
    }

    /**
     * 名师广场内容
     */
    private void addTeacherAdapter() {
        SingleLayoutHelper teacherHelper = new SingleLayoutHelper();
        // Explicit zero padding on all four sides.
        teacherHelper.setPadding(0,0,0,0);
        teacherAdapter = new TeacherAdapter(teacherHelper, 1);
        adapters.add(teacherAdapter);
    }

    /**
     * 学校
     */
    private void addSchoolAdapter(){
        // Two columns with 15dp side padding, 20dp bottom padding, a 10dp horizontal gap and an
        // 18dp vertical gap.
        GridLayoutHelper gridHelper=new GridLayoutHelper(2);
        gridHelper.setPadding(QMUIDisplayHelper.dp2px(mRootView.provideActivity(), 15),0, QMUIDisplayHelper.dp2px(mRootView.provideActivity(), 15),QMUIDisplayHelper.dp2px(mRootView.provideActivity(), 20) );
        gridHelper.setHGap(QMUIDisplayHelper.dp2px(mRootView.provideActivity(),10));
        gridHelper.setVGap(QMUIDisplayHelper.dp2px(mRootView.provideActivity(),18));
        nearbySchoolAdapter=new SchoolAdapter(gridHelper);
        adapters.add(nearbySchoolAdapter);
    }

    /**
     * 课程中心
     */
    private void addCourseCenterAdapter() {
        SingleLayoutHelper courseStoreHelper = new SingleLayoutHelper();
        courseCenterAdapter = new VideoAdapter(courseStoreHelper, 1);
        adapters.add(courseCenterAdapter);
    }

    /**
     * 课程列表
     */
    private void addCourseListAdapter() {
        LinearLayoutHelper courseListHelper = new LinearLayoutHelper();
        // The 1px divider height combined with the background colour on the next line is what
        // draws the separator lines between courses.
        courseListHelper.setDividerHeight(1);
        // 设置分割线颜色
        courseListHelper.setBgColor(ArmsUtils.getColor(mRootView.provideActivity(), R.color.color_e5e5e5));
        courseListAdapter = new CourseAdapter(courseListHelper);
        adapters.add(courseListAdapter);
    }

    /**
     * 加载首页数据
     * @param isRefresh  是否刷新
     */
    public void loadIndexItems(boolean isRefresh, double longitude, double latitude) {
        // Sends the user's basic data id and the coordinates. The request is retried up to three
        // times, two seconds apart.
        mModel.findTemplateList(user.getBasicdataId(),longitude,latitude)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Only a non-refresh load shows the loading view. onLocationChanged always
                    // passes false, so location-driven loads show it again after onLocationChanged
                    // has hidden it.
                    if (!isRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // A non-refresh load ends by hiding loading, a refresh load by finishing the
                    // pull-to-refresh. Both run on success and on error.
                    if (!isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The payload arrives untyped and is cast to BaseRes before handling.
                        handleIndexItems((BaseRes) o);
                    }

                    public void handleIndexItems(BaseRes<Object> baseRes) {
                       if(baseRes.getCode()==1){
                           // data is typed Object, so it is written back to JSON with fastjson and
                           // parsed again as a list of IndexItem.
                           List<IndexItem> indexItems=JSON.parseArray(JSON.toJSONString(baseRes.getData()),IndexItem.class);
                           // A null or empty list returns before notifyDataSetChanged and
                           // showContent, so the screen stays as it was. Non-1 codes are ignored
                           // the same way.
                           if(indexItems == null || indexItems.isEmpty()){
                               return;
                           }
                           for(IndexItem indexItem:indexItems){
                               // viewType 0 to 4 pick carousel, scenes, teachers, nearby schools
                               // and course center. Any other value is skipped.
                               switch (indexItem.getViewType()){
                                   case 0:
                                       // 轮播图
                                       carouselAdapter.setBanners(indexItem.getCarouselPos());
                                       break;
                                   case 1:
                                       // 场景
                                       scenesAdapter.setScenes(indexItem.getScenesPos());
                                       break;
                                   case 2:
                                       // 名师广场
                                       teacherAdapter.setTeachers(indexItem.getTeacherPos());
                                       break;
                                   case 3:
                                       // 附近学校
                                       nearbySchoolAdapter.setSchools(indexItem.getSchoolPos());
                                       break;
                                   case 4:
                                       // 课程中心
                                       List<Course> couseCenters=indexItem.getCourseCenterBasicPos();
                                       // The first course feeds the course-center section and the
                                       // whole list feeds the course list. With three courses, the
                                       // first appears in both places and all three appear in the
                                       // list.
                                       if(couseCenters!=null && !couseCenters.isEmpty()){
                                           courseCenterAdapter.setCourse(couseCenters.get(0));
                                           courseListAdapter.setCourses(couseCenters);
                                       }
                                       break;
                               }
                           }
                           // A single notify on the delegate covers every section updated in the
                           // loop above.
                           delegateAdapter.notifyDataSetChanged();
                           mRootView.showContent();
                       }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        mRootView.hideLoading();
        locationHelper.stopLocation();
        if(aMapLocation!=null){
            AppHelper.e("AMapLocation->"+JSON.toJSONString(aMapLocation));
            int errorCode=aMapLocation.getErrorCode();
            // errorCode 0 is a successful fix. The city is shown, the coordinates drive the load,
            // and the new LocationInfo replaces the stored one.
            if(errorCode==0){
                locationView.showAddress(aMapLocation.getCity());
                LocationInfo lc=new LocationInfo();
                lc.setProvince(aMapLocation.getProvince());
                lc.setCity(aMapLocation.getCity());
                lc.setCityCode(aMapLocation.getCityCode());
                lc.setLatitude(aMapLocation.getLatitude());
                lc.setLongitude(aMapLocation.getLongitude());
                loadIndexItems(false, aMapLocation.getLongitude(), aMapLocation.getLatitude());
                AppHelper.setLocationInfo(lc);
                return;
            }
        }
        // Without a good fix the index loads with the stored coordinates.
        LocationInfo lc=AppHelper.getLocationInfo();
        loadIndexItems(false, lc.getLongitude(), lc.getLatitude());
    }
}
