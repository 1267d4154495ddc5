/*
 * Collects profile details (nickname, gender, role, grade, subjects and acceptance of the
 * agreement) into a PerfectInfo object and submits it through PerfectPresenter. initData fills
 * fields from the launching intent, wires up listeners and builds the role dialog. Each picker
 * then writes both the visible text and the matching value on perfectInfo, which keeps the object
 * and the screen in step. The text watchers enable the submit button only while both the nickname
 * and the role text are non-blank, and submitting also requires the agreement checkbox. When the
 * presenter calls hideLoading, the activity posts a closeLogin event, opens the main route and
 * finishes.
 */
package com.lorrevik.jbook.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jess.arms.base.BaseActivity;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.model.Divider;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.Option;
import com.lorrevik.jbook.app.data.entity.PerfectInfo;
import com.lorrevik.jbook.app.data.entity.Role;
import com.lorrevik.jbook.app.data.entity.Subject;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.app.utils.DialogHelper;
import com.lorrevik.jbook.di.PerfectInfoComponent;
import com.lorrevik.jbook.di2.PerfectInfoModule;
import com.lorrevik.jbook.mvp.contract.CollectContract;
import com.lorrevik.jbook.mvp.presenter.PerfectPresenter;
import com.lorrevik.jbook.mvp.ui.dialog.BottomOptionDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import org.simple.eventbus.EventBus;

public class PerfectInfoActivity extends BaseActivity<PerfectPresenter> implements CollectContract.View2{

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.editNickname)
    EditText editNickname;
    @BindView(R.id.radioSex)
    RadioGroup mRadioSex;
    @BindView(R.id.radioMale)
    RadioButton mRadioMale;
    @BindView(R.id.radioFeMale)
    RadioButton mRadioFeMale;
    @BindView(R.id.textRole)
    TextView mTextRole;
    @BindView(R.id.textGrade)
    TextView mTextGrade;
    @BindView(R.id.textSubject)
    TextView mTextSubject;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    /**
     * Shared by every handler here: each picker and listener writes into it, and submit sends the
     * whole object.
     */
    PerfectInfo perfectInfo;

    com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;

    /**
     * Built once in initRoleDialog, so chooseRole depends on initData having run first.
     */
    private BottomOptionDialog roleDialog;

    @OnClick(R.id.textRole)
    void chooseRole(View view){
        roleDialog.show();
    }

    @OnClick(R.id.textGrade)
    void chooseGrade(View view){
        showGradePicker();
    }

    @OnClick(R.id.agreementText)
    void  agreementClick(View view){

        // Opens the agreement page bundled in the app's assets.
        CommonUtils.openWebBrowser(this,"file:///android_asset/agreement.html");
    }

    @OnClick(R.id.agreementView)
    void  agreementViewClick(View view){

        // Tapping the area around the agreement flips the checkbox, so the user does not have to
        // hit the box itself.
        if(checkbox.isChecked()){
            checkbox.setChecked(false);
        }else {
            checkbox.setChecked(true);
        }
    }

    @OnClick(R.id.textSubject)
    void chooseSubject(View view){
        // Subjects depend on the grade. If no Grade is tagged on mTextGrade yet, the grade picker
        // opens instead of the subject picker.
        if(mTextGrade.getTag() == null){
            showGradePicker();
        }else {
            CommonUtils.showSubjectMultiSelect(this,((Grade)mTextGrade.getTag()).getSystemSubjectList(), new DialogHelper.SubjectSelectListener() {
                @Override
                public void onSubjectsSelected(List<Subject> subjects) {
                    // Names are joined with the Chinese enumeration comma for display, and values
                    // with plain commas for the request. For subjects A (value 1) and B (value 2),
                    // the loop builds "A、B、" and "1,2,", and the substring calls cut the trailing
                    // separator to give "A、B" and "1,2".
                    StringBuffer subjectNameBuffer = new StringBuffer();
                    StringBuffer subjectValueBuffer = new StringBuffer();
                    for(Subject subject:subjects){
                        subjectNameBuffer.append(subject.getSubjectName()+"、");
                        subjectValueBuffer.append(subject.getSubjectValue()+",");
                    }
                    String nameStr = subjectNameBuffer.toString().substring(0,subjectNameBuffer.toString().length()-1);
                    mTextSubject.setText(nameStr);

                    String valueStr = subjectValueBuffer.toString().substring(0,subjectValueBuffer.toString().length()-1);
                    perfectInfo.setSubject(valueStr);
                }
            });
        }
    }

    @OnClick(R.id.btnSubmit)
    void submit(View view){
        // The agreement must be accepted first; if it is not, a prompt is shown and nothing is
        // sent.
        if(!checkbox.isChecked()){
            showMessage(com.jess.arms.utils.ArmsUtils.getString(this,R.string.agreement_fist));
        }else {
            // The nickname is read at submit time, so the latest edit is always included.
            perfectInfo.setNickname(editNickname.getText().toString());
            AppHelper.e("mInfo->" + JSON.toJSONString(perfectInfo));
            mPresenter.submitPerfectInfo(perfectInfo);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the dependency component with a PerfectInfoModule that holds this activity, then
        // injects into this activity.
        PerfectInfoComponent.builder().appComponent(appComponent).perfectInfoModule(new PerfectInfoModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initUserInfo sets the nickname and radios before initListeners attaches the watchers, so
        // the prefill does not trigger the gender listener or the submit-enable check.
        // initRoleDialog must run before any tap on the role text.
        initTopBar();
        initUserInfo();
        initListeners();
        initRoleDialog();
    }

    private void initRoleDialog() {
        List<Option> papers = CommonUtils.getRoleOptions();
        roleDialog = new BottomOptionDialog(this);
        roleDialog.setOptions(papers);
        roleDialog.setOnItemClickListener((adapter, view, position) -> {
            // The list position indexes Role.values(), so the options returned by getRoleOptions
            // must be in the same order as the Role enum. The enum name is stored for the request
            // and its display name is shown. Setting mTextRole fires its watcher, which re-checks
            // the submit button.
            perfectInfo.setRole(Role.values()[position].name());
            mTextRole.setText(Role.values()[position].getRoleName());
        });
        roleDialog.getWindow().setGravity(Gravity.BOTTOM);
        roleDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        // Stretches the dialog to the full display width so that it spans the bottom edge.
        Window dialogWindow = roleDialog.getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = m.getDefaultDisplay().getWidth(); // 宽度

        dialogWindow.setAttributes(p);
    }

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v->{
            finish();
        });
        mTopBar.setTitle(R.string.pefect_info);
    }


    private void initUserInfo() {
        if(getIntent() != null){
            // An absent extra comes back as null, and that null is written into perfectInfo.
            String userType = getIntent().getStringExtra("user_type");
            String loginName = getIntent().getStringExtra("loginName");
            String nickname = getIntent().getStringExtra("nickname");
            String sex = getIntent().getStringExtra("sex");
            String headpic = getIntent().getStringExtra("headpic");
            editNickname.setText(nickname);
            perfectInfo.setUserType(userType);
            perfectInfo.setLoginName(loginName);
            perfectInfo.setNickname(nickname);
            perfectInfo.setHeadPic(headpic);
            // "m" maps to MALE and any other non-empty value maps to FEMALE. An empty or missing
            // sex leaves both radios unchecked and the gender unset.
            if(!TextUtils.isEmpty(sex)){
                if("m".equals(sex)){
                    mRadioMale.setChecked(true);
                    perfectInfo.setGender("MALE");
                }else {
                    mRadioFeMale.setChecked(true);
                    perfectInfo.setGender("FEMALE");
                }
            }
        }
    }


    private void initListeners() {
        // Any checked id other than radioMale counts as FEMALE.
        mRadioSex.setOnCheckedChangeListener((group,checkedId)->{
            if(checkedId == R.id.radioMale){
                perfectInfo.setGender("MALE");
            }else {
                perfectInfo.setGender("FEMALE");
            }
            AppHelper.e("mInfo->"+ JSON.toJSONString(perfectInfo));
        });

        editNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers run the same check, so whichever of nickname or role changes last
                // decides whether submit is enabled. For example, typing a nickname while the role
                // is still empty keeps the button disabled.
                if(CommonUtils.isBlank(editNickname.getText().toString()) || CommonUtils.isBlank(mTextRole.getText().toString())
                        ){
                    btnSubmit.setEnabled(false);
                }else {
                    btnSubmit.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTextRole.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(CommonUtils.isBlank(editNickname.getText().toString()) || CommonUtils.isBlank(mTextRole.getText().toString())
                        ){
                    btnSubmit.setEnabled(false);
                }else {
                    btnSubmit.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void showGradePicker() {
        CommonUtils.showGradePicker(this,new DialogHelper.GradeListener() {
            @Override
            public void onGradeSelected(Grade grade) {
                perfectInfo.setGrade(grade.getGradeValue());
                mTextGrade.setText(grade.getGradeName());
                // The Grade object is kept as the view's tag so that chooseSubject can read its
                // subject list later.
                mTextGrade.setTag(grade);
                // A new grade clears the subject, since its subjects may not belong to the new grade.
                mTextSubject.setText(null);
                perfectInfo.setSubject(null);
            }
        });
    }

    @Override
    public void hideLoading() {
        // The presenter's hideLoading call ends this screen. It posts an empty Divider under the
        // closeLogin tag so that subscribers registered for that tag can react.
        EventBus.getDefault().post(new Divider(),"closeLogin");
        // Then it navigates to the /home/main route and finishes, so going back does not return to
        // this form.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/main").navigation();
        finish();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }
    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this,message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity provideActivity() {
        return this;
    }
}
