/*
 * Tests the login screen, social sign-in and the profile step that follows for a new account,
 * using the start package's Steps. guideSeen marks the guide as seen before every test, so login()
 * reaches the Login screen from the launcher. Each test builds its own AppRun, reads SMS codes and
 * stored accounts from its server, and stops it at the end. Answers from the location, QQ, Weibo
 * and WeChat SDKs are set in advance through their answerWith, answerAs and answer hooks, before
 * the screen that calls them is opened.
 */
package com.lorrevik.jbook.login;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.lorrevik.jbook.AppRun;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;
import com.lorrevik.jbook.mvp.ui.activity.PerfectInfoActivity;
import com.lorrevik.jbook.start.Steps;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import signin.WeChatApp;

import static com.lorrevik.jbook.start.Steps.tap;
import static com.lorrevik.jbook.start.Steps.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 to 5: SMS code and phone login, WeChat/QQ/Weibo sign-in, the new account's profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    /** Guide seen, nobody signed in: the launcher opens Login. */
    @Before
    public void guideSeen() {
        DataHelper.setIntergerSF(RuntimeEnvironment.getApplication(), "first_flag", 1);
    }

    /**
     * Fails at once if the launcher went anywhere but Login, so later lookups by id do not run
     * against the wrong screen.
     */
    private static Activity login() throws Exception {
        Steps.launch();
        Activity login = Steps.next();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeLogsInAndOpensMain() throws Exception {
        // Created before the screen opens because the Login screen talks to this run's server.
        AppRun run = new AppRun();
        // Location starts once its permissions are granted; the device's location goes with the login.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The fix is set before Login opens, so the location that is sent with the login is this
        // city.
        AMapLocationClient.answerWith(Steps.fix("北京市", 39.99, 116.31));
        Activity login = login();
        tap(login.findViewById(R.id.btnGet));
        // With no phone number typed, the request is refused locally.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.editPhone, "13800138000");
        tap(login.findViewById(R.id.btnGet));
        // After a code is sent, the button is disabled with a 60-second countdown label.
        assertFalse(login.findViewById(R.id.btnGet).isEnabled());
        assertTrue(AppRun.texts(login).contains("60秒后重新获取"));
        // Advancing the main looper 61 s moves just past the 60 s countdown, so the button is
        // enabled again with its original label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(login.findViewById(R.id.btnGet).isEnabled());
        assertTrue(AppRun.texts(login).contains("获取验证码"));
        type(login, R.id.editCode, "000000");
        tap(login.findViewById(R.id.btnLogin));
        // A wrong code is rejected with the server's message, and no user is stored.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The code the server actually issued for this number.
        type(login, R.id.editCode, run.server.smsCode("13800138000"));
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("小明", User.getUser().getNickname());
        // The account's last login city equals the city of the fix, which shows the location went
        // with the login.
        assertEquals("北京市", Steps.account(run, "13800138000").getAsJsonObject("lastLogin").get("lastLoginCity").getAsString());
        assertTrue(Steps.next() instanceof MainActivity);
        assertTrue(login.isFinishing());
        run.stop();
    }

    @Test
    public void malformedPhoneIsRefusedBeforeAnyCall() throws Exception {
        AppRun run = new AppRun();
        Activity login = login();
        // Ten digits, one short of the eleven-digit number used elsewhere, so the format check
        // refuses it.
        type(login, R.id.editPhone, "1380013800");
        tap(login.findViewById(R.id.btnGet));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // No code was issued, which shows the refusal happened before any server call.
        assertNull(run.server.smsCode("1380013800"));
        type(login, R.id.editCode, "123456");
        // Cleared so the next assert reads the login button's toast, not the one left by the
        // get-code button.
        ShadowToast.reset();
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        run.stop();
    }

    @Test
    public void qqWeiboAndWeChatSignIn() throws Exception {
        // Binds the QQ openid to the fourth seeded user, which the id check below shows is U4.
        AppRun run = Steps.run(seed -> seed.getJSONArray("users").getJSONObject(3).put("qqOpenid", "QQOPEN4"));
        // QQ: an account bound to the QQ user signs in and Main opens.
        Tencent.answerAs("QQOPEN4", "小明QQ", "男", "http://pic.example/qq.jpg");
        Activity login = login();
        tap(window(login), "QQ");
        assertEquals("U4", User.getUser().getBasicdataId());
        assertTrue(Steps.next() instanceof MainActivity);
        // Weibo: an unknown Weibo user goes on to the profile step with the Weibo profile.
        User.clear();
        SsoHandler.answerAs("5501");
        login = login();
        tap(window(login), "微博");
        Activity profile = Steps.next();
        assertTrue(profile instanceof PerfectInfoActivity);
        // The unknown Weibo user's nickname is built from the uid passed to answerAs.
        assertTrue(AppRun.texts(profile).contains("微博用户5501"));
        assertTrue(((RadioButton) profile.findViewById(R.id.radioMale)).isChecked());
        // WeChat, from the login screen the profile step goes back to: the WeChat app answers with
        // a code, whose user's profile fills the profile step.
        profile.onBackPressed();
        tap(window(login), "微信");
        // The WeChat answer delivers a code for the "jbook_wx_login" request.
        WeChatApp.answer(login, "jbook_wx_login", "wxcode-1");
        // The first screen the answer starts is passed over; only the one started after settling
        // is the profile step.
        Steps.next();
        AppRun.settle(1500);
        profile = Steps.next();
        assertTrue(profile instanceof PerfectInfoActivity);
        assertTrue(AppRun.texts(profile).toString(), AppRun.texts(profile).stream().anyMatch(t -> t.startsWith("微信用户")));
        run.stop();
    }

    /** A new phone account signed in: the profile step it goes on to. */
    private static Activity newAccount(AppRun run, Activity login) throws Exception {
        // This number has no account yet, which the null lookup in the next test confirms before
        // submitting, so login leads to the profile step.
        type(login, R.id.editPhone, "13700000009");
        tap(login.findViewById(R.id.btnGet));
        type(login, R.id.editCode, run.server.smsCode("13700000009"));
        tap(login.findViewById(R.id.btnLogin));
        Activity profile = Steps.next();
        assertTrue(profile instanceof PerfectInfoActivity);
        return profile;
    }

    @Test
    public void newAccountProfileCreatesTheUserAndOpensMain() throws Exception {
        AppRun run = new AppRun();
        Activity login = login();
        Activity profile = newAccount(run, login);
        type(profile, R.id.editNickname, "新同学");
        tap(profile.findViewById(R.id.radioFeMale));
        tap(profile.findViewById(R.id.textRole));
        // Each picker opens a dialog, and tapping a text in it picks that choice.
        tap(Steps.dialog(), "老师");
        tap(profile.findViewById(R.id.textGrade));
        tap(Steps.dialog(), "初一");
        tap(profile.findViewById(R.id.textSubject));
        tap(Steps.dialog(), "英语");
        // The subject picker takes several choices; textConfirm closes it.
        tap(Steps.dialog(), "生物");
        tap(Steps.dialog().findViewById(R.id.textConfirm));
        tap(profile.findViewById(R.id.btnSubmit));
        // Submitting without ticking the agreement is refused locally.
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Nothing is created on the server until the profile is accepted.
        assertNull(Steps.account(run, "13700000009"));
        tap(profile.findViewById(R.id.agreementView));
        tap(profile.findViewById(R.id.btnSubmit));
        JsonObject account = Steps.account(run, "13700000009");
        // Each choice is stored as the server's constant, and the subjects are joined in the order
        // they were picked.
        assertEquals("TEACHER", account.get("role").getAsString());
        assertEquals("FEMALE", account.get("gender").getAsString());
        assertEquals("JUNIOR_ONE", account.get("grade").getAsString());
        assertEquals("ENGLISH,BIOLOGY", account.get("subject").getAsString());
        assertEquals("新同学", User.getUser().getNickname());
        assertTrue(Steps.next() instanceof MainActivity);
        assertTrue(profile.isFinishing());
        // Both Login and the profile step finish once Main opens.
        assertTrue(login.isFinishing());
        run.stop();
    }

    @Test
    public void changingTheGradeDropsTheSubjectsChosenForTheOldOne() throws Exception {
        AppRun run = new AppRun();
        Activity profile = newAccount(run, login());
        type(profile, R.id.editNickname, "新同学");
        tap(profile.findViewById(R.id.radioMale));
        tap(profile.findViewById(R.id.textRole));
        tap(Steps.dialog(), "学生");
        tap(profile.findViewById(R.id.textGrade));
        tap(Steps.dialog(), "初一");
        tap(profile.findViewById(R.id.textSubject));
        tap(Steps.dialog(), "英语");
        tap(Steps.dialog().findViewById(R.id.textConfirm));
        tap(profile.findViewById(R.id.textGrade));
        // Changing the grade after subjects were picked for the old grade clears them, so the
        // saved account has no subject field at all.
        tap(Steps.dialog(), "高一");
        tap(profile.findViewById(R.id.agreementView));
        tap(profile.findViewById(R.id.btnSubmit));
        JsonObject account = Steps.account(run, "13700000009");
        assertEquals("SENIOR_ONE", account.get("grade").getAsString());
        assertFalse(account.has("subject"));
        run.stop();
    }
}
