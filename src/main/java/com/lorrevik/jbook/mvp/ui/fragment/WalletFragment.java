/*
 * A swipe-back wallet screen: it inflates fragment_wallet, sets up a top bar with a back button
 * and the wallet title, and opens RechargeFragment when the recharge button is tapped. mTopBar and
 * the click on btnRecharge are wired by WalletFragment_ViewBinding, and initData builds the top
 * bar from that bound view.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class WalletFragment extends SwipeBackFragment {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    /**
     * The arguments are set to an empty Bundle; nothing is put in it.
     */
    public static WalletFragment newInstance(){
        Bundle args = new Bundle();

        WalletFragment   fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is not added to container here;
        // attachSwipeBack receives it and its result is returned.
        View contentView = inflater.inflate(R.layout.fragment_wallet, container, false);
        return  attachSwipeBack(contentView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
    }

    private void initTopBar(){
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> this.activity.onBackPressed());
        mTopBar.setTitle(R.string.wallet);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent presenter) {

    }

    @OnClick(R.id.btnRecharge)
    public void rechargeClick(View view){
        this.startFragment(RechargeFragment.newInstance());
    }
}
