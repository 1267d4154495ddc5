/*
 * Lets the user edit one profile field, the nickname, address or signature, chosen by a string
 * argument set through newInstance. initInputView reads that argument, shows either the
 * single-line edit area or the signature area, and sets the title and a hint holding the current
 * value. Nothing is saved while typing. Going back runs onBackPressedSupport, which calls
 * saveUserInfo before the base back handling. saveUserInfo copies the trimmed input onto the user
 * from AppHelper and posts it, wrapped in a UserHolder, on EventBus under the tag "userInfo".
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.base.SwipeBackFragment;
import com.lorrevik.jbook.app.model.UserHolder;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;

import org.simple.eventbus.EventBus;

/**
 * 修改昵称,地址,个性签名
 */
public class UpdateInfoFragment extends SwipeBackFragment {

    /**
     * 修改用户信息
     */
    private static final String ARG_UPDATE_TYPE = "update_tpye";

    /**
     * Read from the arguments in initInputView. Without arguments it stays null: no input area is
     * shown, and saveUserInfo changes nothing before posting.
     */
    private String updateType;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.viewEdit)
    View viewEdit;
    @BindView(R.id.viewSignature)
    View viewSignature;
    @BindView(R.id.editSignature)
    EditText editSignature;

    private User user;

    /**
     * ARG_UPDATE_TYPE is written here and read back in initInputView; the values acted on are
     * update_nickname, update_address and update_signature.
     */
    public static UpdateInfoFragment newInstance(String updateTpye) {
        Bundle args = new Bundle();
        args.putString(ARG_UPDATE_TYPE, updateTpye);
        UpdateInfoFragment fragment = new UpdateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachSwipeBack(inflater.inflate(R.layout.fragment_update_info, container, false));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initInputView();
    }

    private void initTopBar() {
        // Top bar back calls the activity's onBackPressed, which reaches onBackPressedSupport() and saves once.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            activity.onBackPressed();
        });
    }

    private void saveUserInfo() {
        UserHolder userHolder = new UserHolder();
        // Fetches the user again instead of using the user field; the setters below change the
        // object that getUser returned.
        User user = AppHelper.getUser();
        if ("update_nickname".equals(updateType)) {
            // A blank entry, as CommonUtils.isBlank judges it, leaves the stored value unchanged,
            // so leaving without typing keeps the old nickname; input "  Lee " becomes "Lee".
            if (!CommonUtils.isBlank(editText.getText().toString())) {
                user.setNickname(editText.getText().toString().trim());
            }
        } else if ("update_address".equals(updateType)) {
            if (!CommonUtils.isBlank(editText.getText().toString())) {
                user.setAddress(editText.getText().toString().trim());
            }
        } else if ("update_signature".equals(updateType)) {
            if (!CommonUtils.isBlank(editSignature.getText().toString())) {
                user.setSignature(editSignature.getText().toString().trim());
            }
        } else if ("bind_phone".equals(updateType)) {

        }
        // The event is posted for every type, including when no field changed.
        userHolder.user = user;
        EventBus.getDefault().post(userHolder, "userInfo");
    }

    @Override
    public boolean onBackPressedSupport() {
        // Saving comes first, so the event is posted before the base class handles the back press.
        saveUserInfo();
        return super.onBackPressedSupport();
    }

    private void initInputView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            updateType = arguments.getString(ARG_UPDATE_TYPE);
            user = AppHelper.getUser();

            // Nickname and address share viewEdit and editText; only the title and hint differ.
            if ("update_nickname".equals(updateType)) {
                viewEdit.setVisibility(View.VISIBLE);
                mTopBar.setTitle(R.string.nick_name);
                editText.setHint(user.getNickname());
            } else if ("update_address".equals(updateType)) {
                viewEdit.setVisibility(View.VISIBLE);
                mTopBar.setTitle(R.string.address);
                editText.setHint(user.getAddress());
            } else if ("update_signature".equals(updateType)) {
                viewSignature.setVisibility(View.VISIBLE);
                mTopBar.setTitle(R.string.personality_signature);

                // Only the signature hint is guarded; a blank signature leaves the layout's own
                // hint in place.
                if (!CommonUtils.isBlank(user.getSignature())) {
                    editSignature.setHint(user.getSignature());
                }
            }
        }
    }

    @OnClick(R.id.editClear)
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.editClear:
                // Empties only editText; the signature field is left as it is.
                editText.setText("");
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
