/*
 * Shows the signed-in user's profile and lets the user edit it or link login accounts.
 * updateUserInfo fills every field from the cached AppHelper.getUser(). Edits either open a child
 * fragment, open a picker or sheet, or call UpdateInfoPresenter directly. Results come back
 * through the ProfileContract.View2 callbacks, onActivityResult, or tagged event-bus subscribers,
 * and these usually end in a presenter update or a re-render. pendingUpdateKey is the state shared
 * between a click and the later "userInfo" event; it records which text field the user chose to
 * edit.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.LocationHolder;
import com.lorrevik.jbook.app.model.Tag;
import com.lorrevik.jbook.app.model.SummaryHolder;
import com.lorrevik.jbook.app.model.TextPair;
import com.lorrevik.jbook.app.model.UserHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Gender;
import com.lorrevik.jbook.app.data.entity.Role;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.di.MineFragmentComponent;
import com.lorrevik.jbook.di2.LoginModule2;
import com.lorrevik.jbook.mvp.contract.ProfileContract;
import com.lorrevik.jbook.mvp.presenter.UpdateInfoPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MineFragment extends SwipeBackFragment<UpdateInfoPresenter> implements ProfileContract.View2 {

    @BindView(R.id.nickname)
    TextView mNickname;//昵称
    @BindView(R.id.headPic)
    ImageView mHeadPic;//头像
    @BindView(R.id.sex)
    TextView mSex;//性别
    @BindView(R.id.textSignature)
    TextView mSignature;//签名
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;//头部
    //教师类认证信息
    @BindView(R.id.authInfo)
    LinearLayout mAuthInfo;
    @BindView(R.id.textRole)
    TextView textRole;
    @BindView(R.id.textRegion)
    TextView textRegion;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.textWechat)
    TextView textWechat;
    @BindView(R.id.textQQ)
    TextView textQQ;
    //实名信息
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textIdcard)
    TextView textIdcard;
    @BindView(R.id.textSchool)
    TextView textSchool;
    @BindView(R.id.textTeacherAge)
    TextView textTeacherAge;
    @BindView(R.id.eduExperience)
    TextView eduExperience;
    @BindView(R.id.eduFeatures)
    TextView eduFeatures;
    @BindView(R.id.winExperience)
    TextView winExperience;
    @BindView(R.id.winPicView)
    LinearLayout winPicView;
    @BindView(R.id.bindQQ)
    View bindQQ;
    @BindView(R.id.bindPhone)
    View bindPhone;
    @BindView(R.id.bindWechat)
    View bindWechat;
    QMUITipDialog loadingDialog;

    /**
     * Set by editClick only for the nickname, address and signature editors. The userInfo handler
     * ignores its event while this is null, so a "userInfo" event only triggers an update after
     * one of those editors was opened.
     */
    private String pendingUpdateKey = null;

    /**
     * Attaches an empty argument bundle, so getArguments() on this fragment returns an empty
     * Bundle rather than null.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with LoginModule2 wrapping this fragment as the view, so the
        // injected presenter calls back into the methods below; mPresenter is only usable after
        // this runs.
        MineFragmentComponent.builder().module(new LoginModule2(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_mine, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        updateUserInfo();
        mPresenter.registerWxApp();
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressed());
        mTopBar.setTitle(R.string.pefect_info);
    }

    /**
     * Reads the cached user on every call, so it re-renders after any change to that cache. Most
     * text views are only written when the value is non-blank, and the bind rows are only ever
     * hidden here. A later refresh therefore keeps earlier text and hidden rows when a value goes
     * blank.
     */
    private void updateUserInfo() {
        User user = AppHelper.getUser();
        AppHelper.loadImage(user.getHeadPic(), mHeadPic);
        //角色
        if (user.getRole() != null) {
            textRole.setText(Role.getRoleName(user.getRole()));
        }
        //地址
        if (!CommonUtils.isBlank(user.getArea())) {
            textRegion.setText(user.getArea());
        }
        if (!CommonUtils.isBlank(user.getAddress())) {
            textAddress.setText(user.getAddress());
        }

        // The certification block shows only when the role string equals the TEACHER enum name and
        // the approval status is exactly "REVIEWSUCCESS"; any other combination hides it.
        if (Role.TEACHER.name().equals(user.getRole()) && "REVIEWSUCCESS".equals(user.getApprovalStatus())) {
            mAuthInfo.setVisibility(View.VISIBLE);
            if (user.getUcenterTeacherCertified() != null) {
                TeacherAuth certified = user.getUcenterTeacherCertified();
                AppHelper.e("authInfo->" + certified.toJSON());
                textName.setText(certified.getName());
                // Masks the ID number only when it is exactly 18 characters long: the first 14
                // characters are kept and four asterisks are appended, giving 18 characters again.
                // Any other length leaves the view's existing text.
                if (!CommonUtils.isBlank(certified.getIdcard()) && certified.getIdcard().length() == 18) {
                    String idcard = certified.getIdcard();
                    textIdcard.setText(String.format("%s****", idcard.substring(0, 14)));
                }
            }
            if (user.getUcenterTeacherStyle() != null) {
                TeacherAuth teacherStyle = user.getUcenterTeacherStyle();
                AppHelper.e("authInfo->" + teacherStyle.toJSON());
                textSchool.setText(teacherStyle.getSchool());
                textTeacherAge.setText(String.format("%d年", teacherStyle.getTeacherAge()));
                eduExperience.setText(teacherStyle.getEduExperience());
                eduFeatures.setText(teacherStyle.getEduFeatures());
                winExperience.setText(teacherStyle.getWinExperience());
                //图片
                if (teacherStyle.getWinPic() != null) {
                    winPicView.setVisibility(View.VISIBLE);
                    // The picture field is a comma-separated list. With "a,b,c" pics has length 3,
                    // so only a and b are loaded into the first two children. With a single entry
                    // only the first child is used, so winPicView must contain at least two
                    // ImageView children.
                    String[] pics = teacherStyle.getWinPic().split(",");
                    if (pics.length > 1) {
                        ImageView imageView1 = (ImageView) winPicView.getChildAt(0);
                        ImageView imageView2 = (ImageView) winPicView.getChildAt(1);
                        imageView1.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.VISIBLE);
                        AppHelper.loadImage(pics[0], imageView1);
                        AppHelper.loadImage(pics[1], imageView2);
                    } else {
                        ImageView imageView = (ImageView) winPicView.getChildAt(0);
                        imageView.setVisibility(View.VISIBLE);
                        AppHelper.loadImage(pics[0], imageView);
                    }
                }
            }
        } else {
            mAuthInfo.setVisibility(View.GONE);
        }
        mNickname.setText(user.getNickname());//昵称
        // Any gender value other than exactly "MALE", including null, is displayed as female.
        if ("MALE".equals(user.getGender())) {
            mSex.setText(getString(R.string.male));
        } else {
            mSex.setText(getString(R.string.female));
        }
        if (!CommonUtils.isBlank(user.getSignature())) {
            mSignature.setText(user.getSignature());//个性签名
        }
        if (!CommonUtils.isBlank(user.getTelephone())) {
            textPhone.setText(user.getTelephone());//电话
        }
        if ("YES".equals(user.getWechat())) {
            textWechat.setText(R.string.had_bind);//微信
        }
        if ("YES".equals(user.getQq())) {
            textQQ.setText(R.string.had_bind);//QQ
        }

        // Hides the bind row that matches the account type the user signed in with. For any other
        // or null type, all three bind rows are hidden.
        if ("QQ".equals(user.getUserType())) {
            bindQQ.setVisibility(View.GONE);
        } else if ("WECHAT".equals(user.getUserType())) {
            bindWechat.setVisibility(View.GONE);
        } else if ("PHONE".equals(user.getUserType())) {
            bindPhone.setVisibility(View.GONE);
        } else {
            bindPhone.setVisibility(View.GONE);
            bindWechat.setVisibility(View.GONE);
            bindQQ.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.editNickname, R.id.bindQQ, R.id.bindWechat, R.id.bindPhone, R.id.editRole,
            R.id.editRegion, R.id.editAddress, R.id.editSignature, R.id.editHeadpic, R.id.editSex})
    void editClick(View view) {
        pendingUpdateKey = null;
        switch (view.getId()) {
            case R.id.editNickname:
                pendingUpdateKey = "update_nickname";
                startFragment(UpdateInfoFragment.newInstance("update_nickname"));
                break;
            case R.id.editRole:
                com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.edit_not));
                break;
            case R.id.editRegion:
                startFragment(LocationFragment.newInstance());
                break;
            case R.id.editAddress:
                pendingUpdateKey = "update_address";
                startFragment(UpdateInfoFragment.newInstance("update_address"));
                break;
            case R.id.editSignature:
                pendingUpdateKey = "update_signature";
                startFragment(UpdateInfoFragment.newInstance("update_signature"));
                break;
            case R.id.editHeadpic:
                AppHelper.chooseSinglePicture(activity);
                break;
            case R.id.editSex:
                // position is used as an index into Gender.values(), so the order of these items
                // has to match the enum's declaration order. The chosen gender goes straight to
                // the presenter without opening another screen.
                new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(activity)
                        .addItem(Gender.MALE.getGenderName())
                        .addItem(Gender.FEMALE.getGenderName())
                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                            dialog.dismiss();
                            AppHelper.d("choose sex->" + Gender.values()[position].toString());
                            User user = AppHelper.getUser();
                            user.setGender(Gender.values()[position].toString());
                            mPresenter.updateUserInfo(user);
                        })
                        .build()
                        .show();
                break;
            case R.id.bindPhone:
                // Opens phone binding only while no telephone is cached; otherwise it shows the
                // not-editable snackbar.
                if (CommonUtils.isBlank((AppHelper.getUser().getTelephone()))) {
                    startFragment(BindPhoneFragment.newInstance());
                } else {
                    com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.edit_not));
                }
                break;
            case R.id.bindWechat:
                // Starts a WeChat login request only if the cached flag is not "YES"; the
                // resulting code comes back through weChatCode.
                if ("YES".equals(AppHelper.getUser().getWechat())) {
                    com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.edit_not));
                } else {
                    mPresenter.sendWxLoginRequest();
                }
                break;
            case R.id.bindQQ:
                if ("YES".equals(AppHelper.getUser().getQq())) {
                    com.jess.arms.utils.ArmsUtils.snackbarText(getString(R.string.edit_not));
                } else {
                    mPresenter.loginWithQq();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showNickname(String phone) {
        User user = AppHelper.getUser();
        user.setPhone(phone);
        user.save();
        updateUserInfo();
        QMUITipDialog tips = new QMUITipDialog.Builder(getContext())
                .setIconType(2)
                .setTipWord(getString(R.string.bind_success))
                .create();
        tips.show();
        // The tip is dismissed on the top bar's handler after 2000 ms, so it closes on the UI
        // thread without any timer of its own.
        mTopBar.postDelayed(tips::dismiss, 2000);
    }

    @Subscriber(tag = "updateInfo")
    public void updateInfo(Tag tag) {
        updateUserInfo();
    }

    @Subscriber(tag = "bindPhone")
    public void bindPhone(TextPair pair) {
        // Forwards the pair's title and description, together with the cached login name, to the
        // presenter's phone binding.
        User user = AppHelper.getUser();
        mPresenter.bindPhone(user.getLoginName(), pair.title, pair.description);
    }

    @Override
    public void showSaving() {
        QMUITipDialog tips = new QMUITipDialog.Builder(getContext())
                .setIconType(2)
                .setTipWord(getString(R.string.update_info_success))
                .create();
        tips.show();
        mTopBar.postDelayed(tips::dismiss, 2000);
    }

    @Override
    public void showSaveFailure() {
        QMUITipDialog tips = new QMUITipDialog.Builder(getContext())
                .setIconType(3)
                .setTipWord(getString(R.string.update_info_failure))
                .create();
        tips.show();
        mTopBar.postDelayed(tips::dismiss, 2000);
    }

    @Override
    public void showAvatar(String avatar) {
        // Called with the uploaded picture's value after uploadHeadPic. It is written onto the
        // cached user object, and that whole user is sent for update.
        User user = AppHelper.getUser();
        user.setHeadPic(avatar);
        mPresenter.updateUserInfo(user);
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
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(activity, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // forward QQ login/API results to the Tencent SDK
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mPresenter);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 and non-null data is treated as a picture
        // choice; any other result stops here.
        if (data == null || requestCode != 100 || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> result = com.zhihu.matisse.Matisse.obtainPathResult(data);
        if (CommonUtils.isListEmpty(result)) return;
        // Only the first chosen path is uploaded; an empty or missing list returns without
        // uploading.
        String path = result.get(0);
        AppHelper.i("choose picture -> " + path);
        mPresenter.uploadHeadPic(path);
    }

    @Subscriber(tag = "userInfo")
    public void userInfo(UserHolder userHolder) {
        if (pendingUpdateKey == null) return;
        User user = AppHelper.getUser();
        User changedUser = userHolder.user;
        AppHelper.d("changed->" + changedUser.toJSON());
        AppHelper.d("unchanged->" + user.toJSON());
        if ("update_nickname".equals(pendingUpdateKey)) {
            // Nickname is the only field sent even when the new value is blank; only an unchanged
            // value is skipped.
            if (!user.getNickname().equals(changedUser.getNickname())) {
                mPresenter.updateUserInfo(changedUser);
            }
        } else if ("update_region".equals(pendingUpdateKey)) {

        } else if ("update_address".equals(pendingUpdateKey)) {
            if (!CommonUtils.isBlank(changedUser.getAddress())
                    && !changedUser.getAddress().equals(user.getAddress())) {
                mPresenter.updateUserInfo(changedUser);
            }
        } else if ("update_signature".equals(pendingUpdateKey)) {
            if (!CommonUtils.isBlank(changedUser.getSignature())
                    && !changedUser.getSignature().equals(user.getSignature())) {
                mPresenter.updateUserInfo(changedUser);
            }
        } else if ("bind_phone".equals(pendingUpdateKey)) {
            mPresenter.bindThirdPartyAccount(user.getLoginName(), "", user.getUserType());
        }
    }

    @Subscriber(tag = "location")
    public void location(LocationHolder holder) {
        textRegion.setText(holder.location.getProvince() + " " + holder.location.getCity());
        User user = AppHelper.getUser();
        user.setArea(holder.location.getProvince() + " " + holder.location.getCity());
        mPresenter.updateUserInfo(user);
    }

    @Subscriber(tag = "weChatCode")
    public void weChatCode(SummaryHolder holder) {
        AppHelper.i("get code -> " + holder.summary);
        User user = AppHelper.getUser();
        mPresenter.bindThirdPartyAccount(user.getLoginName(), holder.summary, "WECHAT");
    }
}
