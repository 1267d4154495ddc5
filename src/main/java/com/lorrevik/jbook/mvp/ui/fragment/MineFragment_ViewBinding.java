/*
 * Wires MineFragment's layout into its fields: it looks up twenty views by id and stores them in
 * the fragment. It also attaches debounced click listeners to ten views, all forwarding to
 * editClick; three of these (the bind rows) are also stored as fields. unbind reverses this once:
 * it nulls the fields, removes the listeners and refuses a second call.
 */
package com.lorrevik.jbook.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.jbook.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MineFragment target;

  /**
   * Each clickable view is also kept privately so unbind can remove its listener after the
   * fragment's fields have been nulled.
   */
  private View viewBindQQ;

  private View viewBindPhone;

  private View viewBindWechat;

  private View viewEditNickname;

  private View viewEditRole;

  private View viewEditRegion;

  private View viewEditAddress;

  private View viewEditSignature;

  private View viewEditSex;

  private View viewEditHeadpic;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // description string names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mHeadPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'mHeadPic'", ImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    target.mSignature = Utils.findRequiredViewAsType(source, R.id.textSignature, "field 'mSignature'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textIdcard = Utils.findRequiredViewAsType(source, R.id.textIdcard, "field 'textIdcard'", TextView.class);
    target.textSchool = Utils.findRequiredViewAsType(source, R.id.textSchool, "field 'textSchool'", TextView.class);
    target.textTeacherAge = Utils.findRequiredViewAsType(source, R.id.textTeacherAge, "field 'textTeacherAge'", TextView.class);
    target.eduExperience = Utils.findRequiredViewAsType(source, R.id.eduExperience, "field 'eduExperience'", TextView.class);
    target.eduFeatures = Utils.findRequiredViewAsType(source, R.id.eduFeatures, "field 'eduFeatures'", TextView.class);
    target.winExperience = Utils.findRequiredViewAsType(source, R.id.winExperience, "field 'winExperience'", TextView.class);
    target.textRole = Utils.findRequiredViewAsType(source, R.id.textRole, "field 'textRole'", TextView.class);
    target.textRegion = Utils.findRequiredViewAsType(source, R.id.textRegion, "field 'textRegion'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.textWechat = Utils.findRequiredViewAsType(source, R.id.textWechat, "field 'textWechat'", TextView.class);
    target.textQQ = Utils.findRequiredViewAsType(source, R.id.textQQ, "field 'textQQ'", TextView.class);
    target.winPicView = Utils.findRequiredViewAsType(source, R.id.winPicView, "field 'winPicView'", LinearLayout.class);
    target.mAuthInfo = Utils.findRequiredViewAsType(source, R.id.authInfo, "field 'mAuthInfo'", LinearLayout.class);
    // The bind rows are both fields and click targets, so one lookup serves both. The description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.bindQQ, "field 'bindQQ' and method 'editClick'");
    target.bindQQ = view;
    viewBindQQ = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick, so a
    // double tap does not start two screens or requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhone, "field 'bindPhone' and method 'editClick'");
    target.bindPhone = view;
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindWechat, "field 'bindWechat' and method 'editClick'");
    target.bindWechat = view;
    viewBindWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    // The edit rows are click-only: they are kept in this binding but not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.editNickname, "method 'editClick'");
    viewEditNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editRole, "method 'editClick'");
    viewEditRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editRegion, "method 'editClick'");
    viewEditRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editAddress, "method 'editClick'");
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSignature, "method 'editClick'");
    viewEditSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSex, "method 'editClick'");
    viewEditSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.editHeadpic, "method 'editClick'");
    viewEditHeadpic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The target is read and cleared first, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mHeadPic = null;
    target.mNickname = null;
    target.mSex = null;
    target.mSignature = null;
    target.textName = null;
    target.textIdcard = null;
    target.textSchool = null;
    target.textTeacherAge = null;
    target.eduExperience = null;
    target.eduFeatures = null;
    target.winExperience = null;
    target.textRole = null;
    target.textRegion = null;
    target.textAddress = null;
    target.textPhone = null;
    target.textWechat = null;
    target.textQQ = null;
    target.winPicView = null;
    target.mAuthInfo = null;
    target.bindQQ = null;
    target.bindPhone = null;
    target.bindWechat = null;

    // Listeners are cleared through the private copies, because the fragment's own fields were
    // already set to null above.
    viewBindQQ.setOnClickListener(null);
    viewBindQQ = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewBindWechat.setOnClickListener(null);
    viewBindWechat = null;
    viewEditNickname.setOnClickListener(null);
    viewEditNickname = null;
    viewEditRole.setOnClickListener(null);
    viewEditRole = null;
    viewEditRegion.setOnClickListener(null);
    viewEditRegion = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewEditSignature.setOnClickListener(null);
    viewEditSignature = null;
    viewEditSex.setOnClickListener(null);
    viewEditSex = null;
    viewEditHeadpic.setOnClickListener(null);
    viewEditHeadpic = null;
  }
}
