/*
 * Runs the welcome screen's startup work. When the observed lifecycle reaches ON_CREATE, it
 * fetches grade and subject data and caches it to a local file. checkAppVersion asks the update
 * server for the latest build and parses the reply into an UpdateAppBean by comparing the server's
 * version fields with the installed version name and version code. It then either shows the update
 * dialog or tells the view, through onVersionChecked, that the check is done.
 */
package com.lorrevik.jbook.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.BaseRes;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.VersionInfo;
import com.lorrevik.jbook.app.update.OkGoUpdateHttpUtil;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.mvp.contract.LogoutContract;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class WelcomePresenter extends BasePresenter<LogoutContract.Model, LogoutContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Same object as mRootView, held separately; noNewApp reaches onVersionChecked through it.
     */
    private LogoutContract.View2 view;

    @Inject
    public WelcomePresenter(LogoutContract.Model model, LogoutContract.View2 view) {
        super(model, view);
        this.view = view;
    }

    /**
     * Invoked through the lifecycle annotation rather than by name, hence the unused suppression.
     * It runs on each ON_CREATE of the observed owner.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        //同步获取年级学科数据
        loadGradeData();
    }

    /**
     * Shows no loading indicator and no message. Failures left after the three retries go only to
     * errorHandler.
     */
    private void loadGradeData() {
        mModel.findGradeSubjectList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRes<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseRes<Object> res) {
                        // Converts the data into a Grade list only to check that it is non-empty.
                        // The file then receives the raw data re-serialized, not the Grade
                        // objects. A code other than 1 or an empty list writes nothing.
                        if(res.getCode()==1) {
                            List<Grade> grades = JSON.parseArray(JSON.toJSONString(res.getData()), Grade.class);
                            if(!CommonUtils.isListEmpty(grades)) {
                                AppHelper.write(JSON.toJSONString(res.getData()), "gradeData.dat");
                                AppHelper.i("年级学科数据同步完成！");
                            }
                        }
                    }

                    // Only forwards to ErrorHandleSubscriber, which passes the error to
                    // errorHandler.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * app升级
     */
    public void checkAppVersion() {
        // Builds the update manager with a POST request, the app's theme color, and an exception
        // handler that only prints the stack trace. The dialog-fragment listener also calls
        // onVersionChecked.
        new com.vector.update_app.UpdateAppManager.Builder()
                .setActivity(mRootView.getActivity())
                .setHttpManager(new OkGoUpdateHttpUtil())//设置网络请求库
                .setUpdateUrl("http://app.example/jbook/server/ucenter/findVersionCode")
                .handleException(e -> e.printStackTrace())
                .setPost(true)
                .setThemeColor(ArmsUtils.getColor(mRootView.getActivity(),R.color.color_91cc32))
                .setUpdateDialogFragmentListener(bean -> mRootView.onVersionChecked())
                .build().checkNewApp(new UpdateCallback() {
            @Override
            public void onBefore() {

            }

            @Override
            protected UpdateAppBean parseJson(String json) {
                AppHelper.e("json->"+json);
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {//请求成功
                        jsonObject = jsonObject.getJSONObject("data");
                        VersionInfo data = new VersionInfo();
                        data.setAppId(jsonObject.getString("appId"));
                        data.setVersionId(jsonObject.getString("versionId"));
                        data.setAppName(jsonObject.getString("appName"));
                        data.setVersionCode(jsonObject.getString("versionCode"));
                        data.setUseragent(jsonObject.getString("useragent"));
                        data.setFileName(jsonObject.getString("fileName"));
                        data.setUrl(jsonObject.getString("url"));
                        data.setUplog(jsonObject.getString("uplog"));
                        data.setUptime(jsonObject.getString("uptime"));
                        data.setCtime(jsonObject.getString("ctime"));
                        data.setAreadlyTest(jsonObject.getString("areadlyTest"));
                        data.setAreadlyUpdate(jsonObject.getString("areadlyUpdate"));
                        data.setUpVersionId(jsonObject.getString("upVersionId"));
                        AppHelper.e("versionInfo->"+data.toJSON());
                        updateAppBean.setNewVersion(data.getVersionCode());//设置版本号
                        updateAppBean.setApkFileUrl(data.getUrl());//设置版本更新新地址
                        updateAppBean.setUpdateDefDialogTitle("是否升级到新版本？");
                        updateAppBean.setUpdateLog(data.getUplog());
                        // Equal version names mean no update and no constraint. Otherwise, if the
                        // data is marked as a forced update, an upVersionIdCode above the
                        // installed version code makes the update compulsory. If it is not forced,
                        // the update is offered only when versionIdCode is higher.
                        final String currentVersionCode = DeviceUtils.getVersionName(mRootView.getActivity());
                        if (currentVersionCode.equals(data.getVersionCode())) {
                            AppHelper.e("版本号一致不需升级");
                            updateAppBean.setConstraint(false);
                            updateAppBean.setUpdate("No");
                        } else {
                            AppHelper.e("版本号不一致需升级");
                            if(data.isForceupdate()){
                                int currentVersionIdCode = DeviceUtils.getVersionCode(mRootView.getActivity());
                                if(data.getUpVersionIdCode()>currentVersionIdCode){
                                    updateAppBean.setConstraint(true);
                                    updateAppBean.setUpdate("Yes");
                                }else{
                                    updateAppBean.setConstraint(false);
                                    updateAppBean.setUpdate(data.getVersionIdCode()>currentVersionIdCode ? "Yes" : "No");
                                }
                            }else{
                                // Example: installed "1.2.0" with code 12, server "1.3.0" with
                                // versionIdCode 13 and upVersionIdCode 12, not forced. 13 > 12
                                // sets update to "Yes", and 12 is not above 12, so the constraint
                                // stays false and the update may be skipped.
                                updateAppBean.setConstraint(false);
                                String currentVersionName = DeviceUtils.getVersionName(mRootView.getActivity());
                                int currentVersionIdCode = DeviceUtils.getVersionCode(mRootView.getActivity());
                                AppHelper.e("currentCode->"+currentVersionIdCode+";versionName->"+currentVersionName);
                                if(data.getVersionIdCode()>currentVersionIdCode){//版本号大于当前版本号才显示升级
                                    updateAppBean.setUpdate("Yes");
                                    if(data.getUpVersionIdCode()>currentVersionIdCode){
                                        updateAppBean.setConstraint(true);
                                    }else{
                                        updateAppBean.setConstraint(false);
                                    }
                                }else{
                                    updateAppBean.setUpdate("No");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return updateAppBean;
            }

            @Override
            protected void hasNewApp(UpdateAppBean updateAppBean, com.vector.update_app.UpdateAppManager updateAppManager) {
                // Shows the library's update dialog, titled with the text set in parseJson.
                updateAppManager.showDialogFragment();
            }

            @Override
            public void onAfter() {
                AppHelper.d("->onAfter()");
            }

            @Override
            public void noNewApp(String msg) {
                AppHelper.e(msg);
                view.onVersionChecked();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
