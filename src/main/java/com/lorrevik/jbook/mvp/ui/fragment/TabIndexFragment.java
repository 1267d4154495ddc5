/*
 * Shows the home feed in one RecyclerView laid out by a VirtualLayoutManager with injected
 * delegate adapters, under a location header and a search entry. On pull-to-refresh and on each
 * location event, the presenter loads index items for the current longitude and latitude from
 * AppHelper. It calls back through View2 to show the list or the address, toggle the loading
 * dialog or end the refresh. A shared player in JBookConstants is paused when this fragment is
 * hidden or paused and released when it is destroyed.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.JBookConstants;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.model.LocationHolder;
import com.lorrevik.jbook.app.model.TargetHolder;
import com.lorrevik.jbook.app.model.ToggleInfo;
import com.lorrevik.jbook.di.DaggerTabIndexComponent;
import com.lorrevik.jbook.di2.TabIndexModule;
import com.lorrevik.jbook.mvp.contract.LocationContract;
import com.lorrevik.jbook.mvp.presenter.TabIndexPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.index.CourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class TabIndexFragment extends BaseFragment<TabIndexPresenter> implements LocationContract.View2, OnRefreshListener {

    /**
     * Filled by the TabIndex DI graph in setupFragmentComponent; delegateAdapters is read here
     * only by collect, to find the course adapter.
     */
    @Inject
    List<com.alibaba.android.vlayout.DelegateAdapter.Adapter> delegateAdapters;

    @Inject
    com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;

    @Inject
    com.alibaba.android.vlayout.VirtualLayoutManager layoutManager;
    @Inject
    RecyclerView.RecycledViewPool viewPool;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.textLocation)
    TextView textLocation;

    private LocationInfo locationInfo;

    public static TabIndexFragment newInstance() {
        TabIndexFragment fragment = new TabIndexFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabIndexComponent.builder()
                .appComponent(appComponent)
                .tabIndexModule(new TabIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tab_index, container, false);
        return v;
    }

    /**
     * The list stays hidden until the presenter calls showContent. Load-more is disabled, so only
     * pull-to-refresh reloads. The city is shown only when the stored location has one; otherwise
     * the layout's text stays.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setVisibility(View.GONE);
        mPresenter.setupRecyclerView(mRecyclerView);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        locationInfo = AppHelper.getLocationInfo();
        if (locationInfo.getCity()!=null){
            textLocation.setText(locationInfo.getCity());
        }
        mPresenter.refresh();

    }

    /**
     * The injected tip dialog is reused: it is shown here, and hideLoading hides it rather than
     * dismissing it.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @OnClick(R.id.locationView)
    public void locationClick(View discoverView){
        ((MainFragment)getParentFragment()).showFragment(LocationFragment.newInstance());
    }

    @OnClick(R.id.searchView)
    public void searchClick(View view){
        ((MainFragment)getParentFragment()).showFragment(SearchFragment.newInstance());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showAddress(String addr) {
        textLocation.setText(addr);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Refresh layout callback: reloads the index items for the current location.
     * @param refreshlayout refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // The location is read again on each pull, so a city picked since initData is used; this
        // call passes true where the location event passes false.
        locationInfo = AppHelper.getLocationInfo();
        mPresenter.loadIndexItems(true, locationInfo.getLongitude(), locationInfo.getLatitude());
    }

    /**
     * Lets other code post a fragment to show inside the parent MainFragment; the cast throws if
     * the parent is another type.
     */
    @Subscriber(tag = "startFragment")
    public void startFragment(TargetHolder holder) {
        ((MainFragment)getParentFragment()).showFragment(holder.target);
    }

    /**
     * Pauses the shared player when the tab is hidden; showing the tab again does not resume it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            if (JBookConstants.player!=null)
                JBookConstants.player.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (JBookConstants.player!=null)
            JBookConstants.player.pause();
    }

    @Subscriber(tag = "collect")
    public void collect(ToggleInfo info) {
        // Only the first course adapter is updated
        for (com.alibaba.android.vlayout.DelegateAdapter.Adapter adapter : delegateAdapters) {
            if (adapter instanceof CourseAdapter){
                CourseAdapter courseAdapter = (CourseAdapter) adapter;
                List<Course> courses = courseAdapter.getCourses();
                // Stops at the first course whose id equals the event's name and sets its
                // collectStatus from enabled.
                for (Course course : courses) {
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
                break;

            }

        }
    }

    @Subscriber(tag = "location")
    public void location(LocationHolder locationHolder) {
        textLocation.setText(locationHolder.location.getCity());
        // Reloads with coordinates from AppHelper rather than from the event object, and passes
        // false to loadIndexItems.
        LocationInfo locationInfo = AppHelper.getLocationInfo();
        mPresenter.loadIndexItems(false, locationInfo.getLongitude(), locationInfo.getLatitude());
    }

    /**
     * Releases the shared player after the superclass teardown; the static field itself keeps its
     * reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (JBookConstants.player!=null)
            JBookConstants.player.release();
    }
}
