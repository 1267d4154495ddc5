/*
 * Runs a paged school search screen. setupRecyclerView wires the list, its divider and a tap
 * handler that opens SchoolListActivity with the tapped School. loadSchools asks the model for one
 * page of ten results around the stored location and merges them into the shared schools list,
 * then notifies schoolAdapter. The page counter is the only state carried between calls: a refresh
 * resets it, and only a non-empty page advances it. layoutManager, schools and schoolAdapter are
 * not set by the constructor and must be assigned before either method runs.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.School;
import com.lorrevik.jbook.app.data.entity.SearchResult;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.SearchResultContract;
import com.lorrevik.jbook.mvp.ui.activity.SchoolListActivity;
import com.lorrevik.jbook.mvp.ui.adapter.SchoolAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 搜索学校Presenter
 */
public class SearchSchoolPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View2> {
    /**
     * onDestroy nulls these four references; errorHandler is also handed to every subscriber that
     * loadSchools creates.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    RecyclerView.LayoutManager layoutManager;
    List<School> schools;
    SchoolAdapter schoolAdapter;

    /**
     * Zero-based page index that is turned into a row offset. For example, page 2 sends offset
     * "20" with limit "10".
     */
    private int page = 0;

    public SearchSchoolPresenter(SearchResultContract.Model model, SearchResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        // 设置布局管理器
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // 设置分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mRootView.provideActivity())
                .margin(30, 30).showLastDivider().build());
        // The click handler is attached after the adapter is set, so every tap resolves its
        // position against the adapter's current data.
        recyclerView.setAdapter(schoolAdapter);
        schoolAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            School school = schoolAdapter.getData().get(position);
            // The flag is set on the School object before it is put into the intent, so the extra
            // that SchoolListActivity receives carries it.
            school.setInActivity(true);
            Intent intent = new Intent(mRootView.provideActivity(), SchoolListActivity.class);
            intent.putExtra("school", school);
            mRootView.launchActivity(intent);
        });
    }

    /**
     * 加载学校列表
     * @param isRefresh  是否刷新
     */
    public void loadSchools(boolean isRefresh, String searchStr) {
        // A refresh starts again from offset 0. A load-more keeps the current page.
        if (isRefresh) {
            page = 0;
        }
        LocationInfo lc=AppHelper.getLocationInfo();
        // The arguments are longitude, latitude, offset (page * 10), page size 10, the type
        // "SCHOOL" and the search text, all passed as strings.
        mModel.searchTemplateContent(String.valueOf(lc.getLongitude()),String.valueOf(lc.getLatitude()),String.valueOf(page * 10),String.valueOf(10),"SCHOOL",searchStr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.finishRefresh())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes>(errorHandler) {
                    // onNext only forwards to handleSearchResult, which reads the response as
                    // BaseRes<SearchResult>.
                    @Override
                    public void onNext(BaseRes baseRes) {
                       handleSearchResult(baseRes);
                    }

                    public void handleSearchResult(BaseRes<SearchResult> baseRes) {
                        // Code 1 means success. Any other code empties the list whether or not
                        // this is a refresh.
                        if(baseRes.getCode()==1){
                            List<School> schoolList=baseRes.getData().getSchoolPoList();
                            // An empty page clears the list only on refresh. On load-more the list
                            // and page stay as they are, so the next call asks for the same offset
                            // again.
                            if(CommonUtils.isListEmpty(schoolList)){
                               if(isRefresh){
                                   schools.clear();
                                   schoolAdapter.notifyDataSetChanged();
                               }
                            }else {
                               if(isRefresh){
                                   schools.clear();
                               }
                                schools.addAll(schoolList);
                                // page advances only after rows were added. After two non-empty
                                // pages it is 2, and the next request uses offset 20.
                                page++;
                                schoolAdapter.notifyDataSetChanged();
                            }
                        }else{
                            schools.clear();
                            schoolAdapter.notifyDataSetChanged();
                        }
                        // The view is told whether the adapter ended up empty, so it can switch to
                        // an empty state after clearing, failing or loading.
                        mRootView.showSearchResult(schoolAdapter.getData().isEmpty());
                    }

                });
    }


    /**
     * Drops the framework references after the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
