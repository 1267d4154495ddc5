/*
 * Lists the user's video folders and opens a folder on tap, in one of two modes chosen by a
 * boolean argument. In library mode the top bar offers folder creation and a tap opens the
 * editable folder view. In choose mode creation is hidden, an upload indicator that opens the
 * uploading list sits in the top bar, and a tap opens the plain video list for picking. Folder
 * data comes from the injected presenter, which reports back through the View2 callbacks for
 * loading, empty state and messages, and a "videoChoose" event closes this screen at the end of
 * the choose flow.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.VideoHolder;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.data.entity.VideoFolder;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.MyVideoFolderComponentImpl;
import com.lorrevik.jbook.di2.MyVideoFolderModule;
import com.lorrevik.jbook.mvp.contract.BookDetailContract;
import com.lorrevik.jbook.mvp.presenter.MyVideoFolderPresenter;
import com.lorrevik.jbook.mvp.ui.adapter.VideoFolderAdapter;
import com.lorrevik.jbook.mvp.ui.widget.UploadIndicatorView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.simple.eventbus.Subscriber;

public class MyVideoFolderFragment extends SwipeBackFragment<MyVideoFolderPresenter> implements BookDetailContract.View2 {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.createFolder)
    View mCreateFolder;

    /**
     * None of these four is assigned in this class; they must already be set when initData runs,
     * since it dereferences the adapter, the layout manager and the user.
     */
    RecyclerView.LayoutManager layoutManager;
    VideoFolderAdapter folderAdapter;
    QMUITipDialog loadingDialog;
    User user;

    private UploadIndicatorView uploadIndicator;
    /**
     * Read from the arguments in initTopBar; the click listener reads it at tap time.
     */
    private boolean chooseVideoFolder;

    /**
     * Library mode: no choose flag is stored, so initTopBar falls back to false.
     */
    public static MyVideoFolderFragment newInstance() {
        Bundle args = new Bundle();
        MyVideoFolderFragment fragment = new MyVideoFolderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag under the key initTopBar reads; passing false behaves like newInstance.
     */
    public static MyVideoFolderFragment newInstanceForChoose(boolean chooseVideoFolder) {
        Bundle arg = new Bundle();
        arg.putBoolean("choose_video_folder", chooseVideoFolder);
        MyVideoFolderFragment fragment = new MyVideoFolderFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyVideoFolderComponentImpl.builder()
                .appComponent(appComponent)
                .myVideoFolderModule(new MyVideoFolderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_my_video_folder, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The indicator must exist before initTopBar, which adds it to the bar in choose mode; it
        // is created in both modes but attached only in choose mode.
        uploadIndicator = new UploadIndicatorView(activity);
        uploadIndicator.setOnClickListener(v -> startFragment(MyVideoUploadingListFragment.newInstance()));
        initTopBar();
        initList();
        // The folder load starts last, so the list and adapter are ready for whatever the
        // presenter reports.
        mPresenter.loadVideoFolders(user.getBasicdataId());
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        chooseVideoFolder = getArguments().getBoolean("choose_video_folder", false);
        if (chooseVideoFolder) {
            // In choose mode folders can't be created; show the upload indicator instead
            mTopBar.setTitle(R.string.had_upload_video);
            mCreateFolder.setVisibility(View.GONE);
            // Positions the indicator at the right of the bar, with a 15dp right margin converted
            // to pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(15);
            params.rightMargin = com.jess.arms.utils.ArmsUtils.dip2px(activity, 15.0F);
            // A newly generated id keeps the added view from clashing with ids already in the bar.
            mTopBar.addRightView(uploadIndicator, com.qmuiteam.qmui.util.QMUIViewHelper.generateViewId(), params);
        } else {
            mTopBar.setTitle(R.string.my_video_library);
        }
    }

    private void initList() {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(activity)
                .margin(30, 0)
                .showLastDivider()
                .build());
        mRecyclerView.setAdapter(folderAdapter);
        // The folder is looked up in the adapter's data at the tapped position, so the listener
        // always sees the current list.
        folderAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoFolder folder = folderAdapter.getData().get(position);
            if (chooseVideoFolder) {
                startFragment(VideoListFragment.newInstance(folder));
            } else {
                startFragment(MyVideoListFragment.newInstance(folder));
            }
        });
    }

    @OnClick(R.id.createFolder)
    void createFolderClick(View view) {
        // The dialog passes the entered name to the presenter's createFolder.
        CommonUtils.showCreateFolderDialog(activity, name -> mPresenter.createFolder(name));
    }

    @Override
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    @Override
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    /**
     * A chosen video ends the choose flow: the video list has gone back, this list goes too.
     */
    @Subscriber(tag = "videoChoose")
    public void videoChoose(VideoHolder video) {
        popFragment();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Keeps the inherited animations but sets the enter animation id to 0, so the screen
        // appears without an enter animation.
        final FragmentAnimator animator = super.onCreateFragmentAnimator();
        animator.setEnter(0);
        return animator;
    }

    @Override
    public void launchActivity(@NonNull Intent message) {

    }

}
