/*
 * Drives the Mine tab's profile, phone-binding, settings, feedback, wallet and
 * teacher-certification screens end to end under Robolectric, against the local server that AppRun
 * starts. Each test first builds a fresh SignedIn, which stores a user, runs the launcher into
 * MainActivity's Mine tab, and then taps, types and answers pickers. Results are checked three
 * ways: on screen, in the stored User, and in the account as the server holds it, read back by a
 * new phone sign-in. The after-hook stops that server and resets ARouter, so each test has to
 * assign s before doing anything else.
 */
package com.lorrevik.jbook;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;
import com.lorrevik.jbook.mvp.ui.activity.WebActivity;
import com.lorrevik.jbook.mvp.ui.fragment.AboutusFragment;
import com.lorrevik.jbook.mvp.ui.fragment.BindPhoneFragment;
import com.lorrevik.jbook.mvp.ui.fragment.FeedbackFragment;
import com.lorrevik.jbook.mvp.ui.fragment.MineFragment;
import com.lorrevik.jbook.mvp.ui.fragment.PrivacyMangeFragment;
import com.lorrevik.jbook.mvp.ui.fragment.RechargeFragment;
import com.lorrevik.jbook.mvp.ui.fragment.SettingsFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TabMineFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthResultFragment;
import com.lorrevik.jbook.mvp.ui.fragment.TeacherAuthSecondFragment;
import com.lorrevik.jbook.mvp.ui.fragment.UpdateInfoFragment;
import com.lorrevik.jbook.mvp.ui.fragment.WalletFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18 to 23: profile, phone binding, settings, feedback, wallet, teacher certification, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {
    /**
     * The running test's helper; each test assigns it first, because stop() reaches the server
     * through it.
     */
    private SignedIn s;

    /**
     * Runs after every test so that the next one starts its own server and boots ARouter anew.
     */
    @After
    public void stop() {
        s.run.stop();
    }

    /**
     * A missing id or a view that is not a TextView ends in an exception, not in a failed
     * assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly instead of sending key events; text watchers still fire, which is why
     * the feedback counter updates.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Creates an account straight through the server's createUser call, skipping the sign-in
     * screens, and returns its "data" object; the nickname "新用户" is always the one sent.
     */
    private JSONObject createUser(String type, String loginName, String role) throws Exception {
        JSONObject info = new JSONObject();
        info.put("userType", type);
        info.put("loginName", loginName);
        info.put("nickname", "新用户");
        info.put("role", role);
        return s.post("ucenter/createUser", "jsonObject", info.toJSONString()).getJSONObject("data");
    }

    /** Job 18: nickname, sex and avatar changed on the profile reach the server and the stored user. */
    @Test
    public void profileChangesAreSaved() throws Exception {
        s = new SignedIn();
        // phoneLogin fetches the account from the server, and start stores it and opens the Mine
        // tab.
        TabMineFragment tab = s.start(s.phoneLogin("13800138000"));
        s.click(tab, R.id.reMine);
        MineFragment mine = s.top(MineFragment.class);
        assertEquals("小明", text(mine.getView(), R.id.nickname));
        // The stored avatar was never uploaded: the placeholder stays.
        ImageView head = mine.getView().findViewById(R.id.headPic);
        assertFalse(head.getDrawable() instanceof BitmapDrawable);

        s.click(mine, R.id.editNickname);
        type(s.top(UpdateInfoFragment.class).getView(), R.id.editText, "明明");
        // Leaving the edit screen is what saves the nickname; the settle gives the save time to
        // finish before the next tap.
        s.main.onBackPressed();
        AppRun.settle(1500);
        s.click(mine, R.id.editSex);
        // Picks "女" in the bottom sheet; the server later reports it as "FEMALE".
        s.sheet("女");
        s.click(mine, R.id.editHeadpic);
        // A 16×16 picture in plain red, so reading one pixel later proves that the shown avatar is
        // this file.
        File picture = s.picture("head.png", Color.RED);
        // Answers the gallery picker that the tap started, then waits 1500 ms for the upload and
        // the profile save.
        s.pick(picture);

        // A second sign-in reads the account as the server holds it after the edits.
        JSONObject server = s.phoneLogin("13800138000");
        assertEquals("明明", server.getString("nickname"));
        assertEquals("FEMALE", server.getString("gender"));
        String headPic = server.getString("headPic");
        assertTrue(headPic, headPic.startsWith("http://pic.example/app-pic/"));
        assertEquals(picture.length(), s.run.server.ossObject("js-pic", headPic.substring("http://pic.example/".length())).length);
        // The locally stored user must carry the same values as the server.
        User stored = User.getUser();
        assertEquals("明明", stored.getNickname());
        assertEquals(headPic, stored.getHeadPic());
        assertEquals("明明", text(mine.getView(), R.id.nickname));
        assertEquals("女", text(mine.getView(), R.id.sex));
        // The Mine tab's header also shows the new nickname, not only the profile screen.
        assertEquals("明明", text(tab.getView(), R.id.textNickname));
        // The uploaded avatar is read back from the picture host and shown.
        assertTrue(head.getDrawable() instanceof BitmapDrawable);
        // The avatar was downloaded again from the picture host, so its top-left pixel is red.
        assertEquals(Color.RED, ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /** A nickname edit left by the top bar's back is saved once: one "修改成功" tip. */
    @Test
    public void profileEditSavedOnce() throws Exception {
        s = new SignedIn();
        s.click(s.start(s.phoneLogin("13800138000")), R.id.reMine);
        s.click(s.top(MineFragment.class), R.id.editNickname);
        View edit = s.top(UpdateInfoFragment.class).getView();
        type(edit, R.id.editText, "明明");
        ArrayList<View> back = new ArrayList<>();
        // The top bar's back button has no text; it is found by its content description "back".
        edit.findViewById(R.id.topbar).findViewsWithText(back, "back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Tapping this button, rather than calling onBackPressed, tests the other way out of the
        // edit screen.
        back.get(0).performClick();
        AppRun.settle(1500);
        String tip = s.main.getString(R.string.update_info_success);
        // Counts every dialog shown so far that holds the success tip; a save that ran twice would
        // make the count 2.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> SignedIn.findText(d.getWindow().getDecorView(), tip) != null).count());
        assertEquals("明明", s.phoneLogin("13800138000").getString("nickname"));
    }

    /** The avatar upload failing (the OSS credentials service unreachable): the message, the avatar kept. */
    @Test
    public void avatarUploadFails() throws Exception {
        s = new SignedIn();
        s.click(s.start(s.phoneLogin("13800138000")), R.id.reMine);
        MineFragment mine = s.top(MineFragment.class);
        // Port 1 on loopback refuses the connection; OssSettings reads the property on every call,
        // so setting it after start still applies.
        System.setProperty("jbook.oss.stsUrl", "http://127.0.0.1:1/oss/findStsService");
        s.click(mine, R.id.editHeadpic);
        s.pick(s.file("head.png", 2048));
        // The failure shows as a toast, and nothing on the account changes.
        assertEquals(s.main.getString(R.string.update_headpic_faliure), ShadowToast.getTextOfLatestToast());
        // The avatar stays the one the server gave this account, both locally and on the server.
        assertEquals("http://pic.example/app-pic/head-u4.jpg", User.getUser().getHeadPic());
        assertEquals("http://pic.example/app-pic/head-u4.jpg", s.phoneLogin("13800138000").getString("headPic"));
        // The credentials service answering with a code other than 1 fails the upload the same way.
        System.setProperty("jbook.oss.stsUrl", s.run.server.baseUrl().replace("/server/", "/oss/noStsService"));
        // Clears the first attempt's toast, so the next assertion can only pass on a toast from
        // the second attempt.
        ShadowToast.reset();
        s.click(mine, R.id.editHeadpic);
        s.pick(s.file("head.png", 2048));
        assertEquals(s.main.getString(R.string.update_headpic_faliure), ShadowToast.getTextOfLatestToast());
    }

    /** Job 19: a QQ account binds a phone: the code checks, the code sent, the phone bound and shown. */
    @Test
    public void bindPhone() throws Exception {
        s = new SignedIn();
        // A QQ account starts with no phone; it is made on the server, not through the login
        // screen.
        JSONObject user = createUser("QQ", "QQOPENID1", "STUDENT");
        s.click(s.start(user), R.id.reMine);
        MineFragment mine = s.top(MineFragment.class);
        s.click(mine, R.id.bindPhone);
        BindPhoneFragment bind = s.top(BindPhoneFragment.class);
        View v = bind.getView();
        // With no phone typed, the tap is refused on the device with a toast.
        s.click(bind, R.id.btnGet);
        assertEquals(s.main.getString(R.string.error_input_phone), ShadowToast.getTextOfLatestToast());
        type(v, R.id.editPhone, "13700137000");
        s.click(bind, R.id.btnGet);
        // A disabled button means the countdown started, which happens only after the code was
        // sent.
        assertFalse("countdown", v.findViewById(R.id.btnGet).isEnabled());
        // Asks the server for the code it sent to this phone, as the user would read it from the
        // SMS.
        type(v, R.id.editCode, s.run.server.bindCode("13700137000"));
        s.click(bind, R.id.btnConfirm);
        AppRun.settle(1500);

        assertEquals("13700137000", text(mine.getView(), R.id.textPhone));
        assertEquals("13700137000", User.getUser().getTelephone());
        // Signing in with the new phone returns this same account's basicdataId, so the phone was
        // bound to it rather than creating a new account.
        assertEquals(user.getString("basicdataId"), s.phoneLogin("13700137000").getString("basicdataId"));
    }

    /** Binding refused by the server: a phone another account holds, then a wrong code; nothing is bound. */
    @Test
    public void bindPhoneRefused() throws Exception {
        s = new SignedIn();
        s.click(s.start(createUser("QQ", "QQOPENID2", "STUDENT")), R.id.reMine);
        MineFragment mine = s.top(MineFragment.class);
        s.click(mine, R.id.bindPhone);
        BindPhoneFragment bind = s.top(BindPhoneFragment.class);
        View v = bind.getView();
        // The server reports this number as already bound to another account.
        type(v, R.id.editPhone, "13900000001");
        s.click(bind, R.id.btnGet);
        AppRun.settle(1000);
        assertEquals("该手机号已被其他账号绑定", ShadowToast.getTextOfLatestToast());
        // An enabled button shows that no countdown started after the refusal.
        assertTrue("no countdown", v.findViewById(R.id.btnGet).isEnabled());

        type(v, R.id.editPhone, "13700137001");
        s.click(bind, R.id.btnGet);
        String code = s.run.server.bindCode("13700137001");
        // Types a code that surely differs from the one sent: "111111" when the sent code is
        // "000000", otherwise "000000".
        type(v, R.id.editCode, code.equals("000000") ? "111111" : "000000");
        s.click(bind, R.id.btnConfirm);
        AppRun.settle(1500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("验证码"));
        assertFalse("13700137001".equals(text(mine.getView(), R.id.textPhone)));
        // After the refusal the stored user still has no telephone.
        assertNull(User.getUser().getTelephone());
    }

    /** Job 20: settings show the cache size; about and privacy open; log out clears the user and opens login. */
    @Test
    public void settingsAndLogOut() throws Exception {
        s = new SignedIn();
        TabMineFragment tab = s.start(s.phoneLogin("13800138000"));
        // Puts 3000 bytes (about 2.9 KB) into the rxCache folder of the app's cache directory; the
        // settings screen shows that as "2KB".
        File rxCache = new File(DataHelper.getCacheFile(s.app), "rxCache");
        rxCache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(rxCache, "cached"))) {
            out.write(new byte[3000]);
        }
        s.click(tab, R.id.setting);
        SettingsFragment settings = s.top(SettingsFragment.class);
        assertEquals("2KB", text(settings.getView(), R.id.textCacheSize));

        s.click(settings, R.id.reAboutus);
        AboutusFragment about = s.top(AboutusFragment.class);
        s.click(about, R.id.reAgreement);
        // The agreement opens in WebActivity, with the bundled asset's URL passed in the "web_url"
        // extra.
        Intent web = shadowOf(s.main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/agreement.html", web.getStringExtra("web_url"));
        // Goes back to settings so that the privacy entry can be tapped.
        s.main.onBackPressed();
        AppRun.settle(800);
        s.click(settings, R.id.rePrivacy);
        s.top(PrivacyMangeFragment.class);
        s.main.onBackPressed();
        AppRun.settle(800);

        s.click(settings, R.id.btnLogout);
        // Logging out leaves the stored user with no login name.
        assertNull(User.getUser().getLoginName());
        // The login screen is started from the application context, so the intent is read from the
        // application's shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(s.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.main.isFinishing());
    }

    /** Job 21: About -> feedback: an empty text is refused, a text is posted and confirmed, the screen closes. */
    @Test
    public void feedback() throws Exception {
        s = new SignedIn();
        s.click(s.start(s.phoneLogin("13800138000")), R.id.setting);
        s.click(s.top(SettingsFragment.class), R.id.reAboutus);
        s.click(s.top(AboutusFragment.class), R.id.reFeedback);
        FeedbackFragment feedback = s.top(FeedbackFragment.class);
        // "提交" is found by its text, and the tap goes to its nearest clickable parent.
        s.clickText(feedback.getView(), "提交");
        // An empty feedback is refused with a toast.
        assertEquals(s.main.getString(R.string.input_feed_back), ShadowToast.getTextOfLatestToast());
        type(feedback.getView(), R.id.editFeedback, "希望增加更多课程");
        // The eight characters of "希望增加更多课程" against the 200-character limit.
        assertEquals("8/200", text(feedback.getView(), R.id.textLimit));
        s.clickText(feedback.getView(), "提交");
        AppRun.settle(1500);
        // After the server confirms, the screen closes back to About and the feedback fragment is
        // removed.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        s.top(AboutusFragment.class);
        assertFalse(feedback.isAdded());
    }

    /** Job 22: wallet balance, recharge: the pay method ticks, the amount clears; no payment call exists. */
    @Test
    public void walletAndRecharge() throws Exception {
        s = new SignedIn();
        s.click(s.start(s.phoneLogin("13800138000")), R.id.mineWallet);
        WalletFragment wallet = s.top(WalletFragment.class);
        // A new account shows a balance of "0.00" somewhere on the wallet screen.
        assertTrue(SignedIn.texts(wallet.getView()).contains("0.00"));
        s.click(wallet, R.id.btnRecharge);
        RechargeFragment recharge = s.top(RechargeFragment.class);
        View v = recharge.getView();
        s.click(recharge, R.id.wechatPay);
        // Each tick is checked by the resource it was drawn from: WeChat checked, Alipay
        // unchecked.
        assertEquals(R.mipmap.sex_checked, shadowOf(((ImageView) v.findViewById(R.id.wechatPayChecked)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.sex_unchecked, shadowOf(((ImageView) v.findViewById(R.id.aliPayChecked)).getDrawable()).getCreatedFromResId());
        type(v, R.id.editMoney, "50");
        // The delete button empties the typed amount.
        s.click(recharge, R.id.btnDelete);
        assertEquals("", text(v, R.id.editMoney));
    }

    /**
     * Job 23: an uncertified teacher's upload entry opens certification; step 1 (an ID number failing
     * its check first), step 2, result; posted and stored.
     */
    @Test
    public void teacherCertification() throws Exception {
        s = new SignedIn();
        // A phone account with role TEACHER and no certification yet, so the upload entry leads to
        // certification.
        TabMineFragment tab = s.start(createUser("PHONE", "13600136000", "TEACHER"));
        s.click(tab, R.id.mineUploadCourse);
        TeacherAuthFragment step1 = s.top(TeacherAuthFragment.class);
        type(step1.getView(), R.id.editName, "陈静");
        // This ID number is refused; the same first 17 characters ending in "X" are accepted
        // below.
        type(step1.getView(), R.id.editIdcard, "110105194912310021");
        s.click(step1, R.id.btnNext);
        assertEquals(s.main.getString(R.string.input_idcard_legal), ShadowToast.getTextOfLatestToast());
        type(step1.getView(), R.id.editIdcard, "11010519491231002X");
        // Each photo slot starts a picker that pick answers, with files of 100, 101 and 102 bytes.
        int[] slots = {R.id.positiveView, R.id.oppositeView, R.id.handView};
        for (int i = 0; i < slots.length; i++) {
            s.click(step1, slots[i]);
            s.pick(s.file("id" + i + ".png", 100 + i));
        }
        s.click(step1, R.id.btnNext);

        TeacherAuthSecondFragment step2 = s.top(TeacherAuthSecondFragment.class);
        View v = step2.getView();
        type(v, R.id.editSchool, "启明教育");
        s.click(step2, R.id.textGrade);
        s.sheet("初一");
        s.click(step2, R.id.textSubject);
        // The subject list lives in the latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // Measuring and laying out the RecyclerView creates its rows; without this it has no child
        // holding "生物" to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        s.clickText(list, "生物");
        s.click(step2, R.id.teachingAge);
        s.sheet("5年");
        type(v, R.id.editEduEx, "师范大学");
        type(v, R.id.editEduCh, "耐心细致");
        s.click(step2, R.id.graduationView);
        s.pick(s.file("graduation.png", 200));
        s.click(step2, R.id.degreeView);
        s.pick(s.file("degree.png", 201));
        // Submitting uploads the photos and posts the form; the settle lets both finish.
        s.click(step2, R.id.submit);
        AppRun.settle(1500);

        TeacherAuthResultFragment result = s.top(TeacherAuthResultFragment.class);
        assertTrue(SignedIn.texts(result.getView()).contains(s.main.getString(R.string.auth_success_title)));
        JSONObject server = s.phoneLogin("13600136000");
        // The server marks the account as under review.
        assertEquals("REVIEWING", server.getString("approvalStatus"));
        JSONObject certified = server.getJSONObject("ucenterTeacherCertified");
        assertEquals("陈静", certified.getString("name"));
        // The choices are sent as codes: "初一" as JUNIOR_ONE and "生物" as BIOLOGY.
        assertEquals("JUNIOR_ONE", certified.getString("grade"));
        assertEquals("BIOLOGY", certified.getString("subject"));
        // The three ID photos are stored as one comma-joined string of addresses.
        assertEquals(3, certified.getString("certifiedPic").split(",").length);
        assertEquals("the skipped \"other\" left out", 2, certified.getString("eduPic").split(",").length);
        assertEquals("11010519491231002X", User.getUser().getUcenterTeacherCertified().getIdcard());

        // The result screen's back button returns to MainActivity through a newly started intent.
        s.click(result, R.id.btnBack);
        assertEquals("REVIEWSUCCESS", User.getUser().getApprovalStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(s.app).getNextStartedActivity().getComponent().getClassName());
    }
}
