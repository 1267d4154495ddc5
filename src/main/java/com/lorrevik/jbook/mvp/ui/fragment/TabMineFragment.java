/*
 * Builds the personal centre tab from the current user held by AppHelper. The avatar, nickname and
 * login type are always shown, while the visible course entries and teacher-approval labels depend
 * on the user's role and approval status. Each tappable row asks the parent MainFragment to show
 * another screen, so the parent must be a MainFragment or the cast throws. loadUserInfo runs from
 * initData and again whenever an event tagged updateInfo or teacherAuth reaches this fragment,
 * each time redrawing from the user then stored.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.BaseFragment;
import com.lorrevik.jbook.app.model.Separator;
import com.lorrevik.jbook.app.model.Tag;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Role;
import com.lorrevik.jbook.app.data.entity.User;

import org.simple.eventbus.Subscriber;

/**
 * 个人中心
 */

public class TabMineFragment extends BaseFragment {
    @BindView(R.id.headPic)
    ImageView mHeadPic;
    @BindView(R.id.textNickname)
    TextView mNickname;
    @BindView(R.id.textAuth)
    TextView mAuth;
    @BindView(R.id.reViewsuccess)
    TextView mStatussuccess;
    @BindView(R.id.textLoginType)
    TextView mLoginType;
    @BindView(R.id.mineOnlineCourse)
    LinearLayout mineOnlineCourse;
    @BindView(R.id.mineUnderlineCourse)
    LinearLayout mineUnderlineCourse;
    @BindView(R.id.mineUploadCourse)
    LinearLayout mineUploadCourse;
    @BindView(R.id.mineMyCourse)
    LinearLayout mineMyCourse;

    public static TabMineFragment newInstance() {
        Bundle args = new Bundle();
        TabMineFragment fragment = new TabMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPage();
    }

    private void initPage() {
        loadUserInfo();
    }

    /**
     * Reads AppHelper.getUser() on every call instead of caching it, so a reload reflects the
     * current user. The user must be non-null because it is dereferenced at once.
     */
    private void loadUserInfo() {
        User user = AppHelper.getUser();
        AppHelper.loadImage(user.getHeadPic(), mHeadPic);
        mNickname.setText(user.getNickname());
        // Three account types get a fixed label, and any other type, including null, shows the
        // login name. For example, userType WEIBO shows the weibo label, while an empty userType
        // falls through to the login name.
        if ("WECHAT".equals(user.getUserType())) {
            mLoginType.setText(getString(R.string.login_type_wechat));
        } else if ("QQ".equals(user.getUserType())) {
            mLoginType.setText(getString(R.string.login_type_qq));
        } else if ("WEIBO".equals(user.getUserType())) {
            mLoginType.setText(getString(R.string.login_type_weibo));
        } else {
            mLoginType.setText(user.getLoginName());
        }

        // Teachers see both the upload and my-course entries, and everyone else sees only
        // my-course. The online and offline course rows are hidden in both branches.
        if (Role.TEACHER.name().equals(user.getRole())) {
            mAuth.setVisibility(View.VISIBLE);
            mineUploadCourse.setVisibility(View.VISIBLE);
            mineMyCourse.setVisibility(View.VISIBLE);
            mineOnlineCourse.setVisibility(View.GONE);
            mineUnderlineCourse.setVisibility(View.GONE);

            // With a null status, mAuth stays visible with whatever text it already had. REVIEWING
            // and REVIEWFAIL each set their own label, and any other non-null status replaces
            // mAuth with the success label.
            if (user.getApprovalStatus() != null){
                if ("REVIEWING".equals(user.getApprovalStatus())) {
                    mAuth.setText(R.string.reviewing);
                } else if ("REVIEWFAIL".equals(user.getApprovalStatus())) {
                    mAuth.setText(R.string.reviewfail);
                }else {
                    mAuth.setVisibility(View.GONE);
                    mStatussuccess.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mAuth.setVisibility(View.GONE);
            mineUploadCourse.setVisibility(View.GONE);
            mineMyCourse.setVisibility(View.VISIBLE);
            mineOnlineCourse.setVisibility(View.GONE);
            mineUnderlineCourse.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.reMine)
    void mineCard(View view) {
        ((MainFragment) getParentFragment()).showFragment(MineFragment.newInstance());
    }
    @OnClick(R.id.msg)
    void msgClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(MyVideoUploadingListFragment.newInstance());
    }

    @OnClick(R.id.textAuth)
    void authClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(TeacherAuthFragment.newInstance());
    }

    @OnClick(R.id.mineWallet)
    void walletClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(WalletFragment.newInstance());
    }

    @OnClick(R.id.setting)
    void settingClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(SettingsFragment.newInstance());
    }

    /**
     * Re-reads the user at click time, so a status changed since the card was drawn is honoured.
     * Only REVIEWSUCCESS opens the upload screen; null, REVIEWING, REVIEWFAIL or any other value
     * routes to teacher authentication.
     */
    @OnClick(R.id.mineUploadCourse)
    void uploadCourseClick(View view) {
        User user = AppHelper.getUser();
        AppHelper.d("user->"+user.toJSON());
        if ("REVIEWSUCCESS".equals(user.getApprovalStatus())) {
            ((MainFragment) getParentFragment()).showFragment(UploadCourseFragment.newInstance());
        }else {
            ((MainFragment) getParentFragment()).showFragment(TeacherAuthFragment.newInstance());
        }
    }

    @OnClick(R.id.mineMyCourse)
    void myCourseClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(MyCourseFragment.newInstance());
    }

    /**
     * The online and offline course rows open the same screen as the my-course row.
     */
    @OnClick(R.id.mineOnlineCourse)
    void mineOnlineCourseClick(View view) {
        ((MainFragment) getParentFragment()).showFragment(MyCourseFragment.newInstance());
    }

    @OnClick(R.id.mineUnderlineCourse)
    void mineUnderlineCourse(View view) {
        ((MainFragment) getParentFragment()).showFragment(MyCourseFragment.newInstance());
    }

    /**
     * The payload is ignored; the event only triggers a redraw from the stored user.
     */
    @Subscriber(tag = "updateInfo")
    public void updateInfo(Tag tag) {
        loadUserInfo();
    }

    /**
     * TeacherAuthFragment also listens for this tag and pops back to its root, so one teacherAuth
     * post both closes that flow and refreshes this card.
     */
    @Subscriber(tag = "teacherAuth")
    public void teacherAuth(Separator separator) {
        loadUserInfo();
    }
}
