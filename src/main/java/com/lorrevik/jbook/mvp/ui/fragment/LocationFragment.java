/*
 * Locates the device once the screen opens and shows the resulting city as a clickable label. The
 * located data is kept as the label's tag, which is the state shared by onLocationChanged and the
 * click handler. With no tag a click retries locating; with a tag it posts the location under the
 * "location" event tag and leaves. initData creates the loading dialog and the shared
 * LocationHelper, and the back button and onDestroyView use both.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.LocationHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.oss.LocationHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class LocationFragment extends SwipeBackFragment implements AMapLocationListener {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.textLocation)
    TextView mTextLocation;

    /**
     * Obtained from LocationHelper.getInstance, with this fragment set as its listener.
     */
    private LocationHelper mLocationHelper;
    private QMUITipDialog mProgressDialog;

    public static LocationFragment newInstance() {
        Bundle bundle = new Bundle();
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        return attachSwipeBack(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        // The dialog is created and shown before locating starts, and onLocationChanged dismisses
        // it.
        mProgressDialog = CommonUtils.createLoadingDialog(activity);
        mProgressDialog.show();
        mLocationHelper = LocationHelper.getInstance();
        mLocationHelper.setLocationListener(this);
        mLocationHelper.startLocation();
    }

    private void initTopBar() {
        // Dismisses the dialog and stops the location request before leaving, so neither keeps
        // running past this screen.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            mProgressDialog.dismiss();
            mLocationHelper.stopLocation();
            activity.onBackPressed();
        });
        mTopBar.setTitle(R.string.location);
    }

    // without a located city the click retries, otherwise it hands the location back
    @OnClick(R.id.textLocation)
    void location(View view) {
        if (mTextLocation.getTag() == null) {
            mProgressDialog.show();
            mLocationHelper.startLocation();
        } else {
            LocationInfo locationInfo = (LocationInfo) mTextLocation.getTag();
            LocationHolder holder = new LocationHolder();
            holder.location = locationInfo;
            EventBus.getDefault().post(holder, "location");
            activity.onBackPressed();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Dismissing and stopping happen on every callback, even a failed or null one, so one
        // result ends each request.
        mProgressDialog.dismiss();
        mLocationHelper.stopLocation();
        if (aMapLocation != null) {
            AppHelper.e("AMapLocation->" + JSON.toJSONString(aMapLocation));
            // Only error code 0 fills the label and tag; on any other code the tag stays as it
            // was, so a click on a never-located label retries.
            if (aMapLocation.getErrorCode() == 0) {
                mTextLocation.setText(aMapLocation.getCity());
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setProvince(aMapLocation.getProvince());
                locationInfo.setCity(aMapLocation.getCity());
                locationInfo.setCityCode(aMapLocation.getCityCode());
                locationInfo.setLatitude(aMapLocation.getLatitude());
                locationInfo.setLongitude(aMapLocation.getLongitude());
                mTextLocation.setTag(locationInfo);
                // Also passes the located data to AppHelper.setLocationInfo.
                AppHelper.setLocationInfo(locationInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view destroyed before initData assigned these fields.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mLocationHelper != null) {
            mLocationHelper.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
