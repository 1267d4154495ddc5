/*
 * Hosts the three bottom tabs: index, course and mine. initFragments fills mFragments before
 * initBottomBar, because the tab listener indexes that array by the selected and previous
 * positions. Tab fragments are loaded into one container once and reused when they are already
 * attached. A "toCourse" event switches the bar to the second tab.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.Placeholder;
import com.lorrevik.jbook.app.model.Spacer;
import com.lorrevik.jbook.mvp.ui.widget.BottomBar;
import com.lorrevik.jbook.mvp.ui.widget.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

public class MainFragment extends BaseFragment {

    /**
     * Indexed 0 to 2 in the same order as the tabs added to the bottom bar.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[3];
    private ISupportFragment mCurrentFragment;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    public static MainFragment newInstance() {
        Bundle bundle = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initFragments();
        initBottomBar();
    }

    private void initFragments() {

        // reuse the tab fragments that are already attached, otherwise create and load them
        ISupportFragment fragment = findChildFragment(TabIndexFragment.class);
        // On a fresh start all three are loaded into the container with index 0 shown; when the
        // index tab already exists, such as after state restoration, the other two are looked up
        // instead of being created again.
        if (fragment == null) {
            mFragments[0] = TabIndexFragment.newInstance();
            mFragments[1] = TabCourseFragment.newInstance();
            mFragments[2] = TabMineFragment.newInstance();
            loadMultipleRootFragments(R.id.fl_tab_container, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]);
        } else {
            mFragments[0] = fragment;
            mFragments[1] = findChildFragment(TabCourseFragment.class);
            mFragments[2] = findChildFragment(TabMineFragment.class);
        }
        mCurrentFragment = mFragments[0];
    }

    private void initBottomBar() {
        // Tab order here must match mFragments: index, course, mine.
        mBottomBar.addItem(new BottomBarTab(activity, R.drawable.tab_index, getString(R.string.tab_index)))
                .addItem(new BottomBarTab(activity, R.drawable.tab_course, getString(R.string.tab_course)))
                .addItem(new BottomBarTab(activity, R.drawable.tab_mine, getString(R.string.tab_mine)));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {

                // Passes the newly selected tab's fragment and the previous one, both taken from
                // mFragments by position.
                MainFragment.this.startWithSibling(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    public void showFragment(BaseFragment fragment) {
        // Casts to ISupportFragment, so the argument must implement it.
        startFragment((ISupportFragment) fragment);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Subscriber(tag = "courseUploaded")
    public void courseUploaded(Spacer spacer) {

    }

    @Subscriber(tag = "toCourse")
    public void toCourse(Placeholder placeholder) {
        // Switches the bar to the course tab, position 1 in mFragments.
        mBottomBar.setCurrentItem(1);
    }
}
