/*
 * Robolectric tests that drive the account screens against a stub server. Each test seeds rows
 * through Host.server().db, puts state into the shared UserInfoHelp, launches a screen with
 * Host.launch, then taps, types and follows started activities. Host.until polls for server
 * replies. The helpers at the bottom find views by shown text or hint, climb to a tappable parent,
 * and idle the looper after each tap. Tests check both the screen reached and the rows the server
 * stored.
 */
package com.fenbero.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fenbero.ralrovel.login.CodeRegisterActivity;
import com.fenbero.ralrovel.login.ForgetPasswordActivity;
import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.login.LoginOrRegisterActivity;
import com.fenbero.ralrovel.login.OrdinaryRegisterActivity;
import com.fenbero.ralrovel.login.SelectApartmentActivity;
import com.fenbero.ralrovel.login.SelectCityActivity;
import com.fenbero.ralrovel.login.SplashActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.main.fragment.MySelfFragment;
import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.fenbero.ralrovel.myself.SettingActivity;
import com.fenbero.ralrovel.push.OffLineActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.domain.login.ApartmentInfoTo;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.util.photopick.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Db;

/** Account and identity (jobs A1-A12), run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared by every test and helper. It reads and writes the app's saved user, community and
     * log-in flag, so signIn and community set up state that the screens then pick up.
     */
    private static final UserInfoHelp HELP = new UserInfoHelp();
    /** Longest wait for a server reply to reach the screen. */
    private static final long WAIT = 10000;

    @Test
    public void a1SplashShowsTheAdListThenALoggedInUserLandsOnMain() throws Exception {
        // Signing in first lets the log-in screen forward straight to MainActivity after the
        // splash.
        signIn(user("13900000101", "1-1-201", 2));
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        // Polls while the looper clock is held, so the ad banner can appear from the server reply
        // before the splash's own timer moves on.
        beforeTheClockMoves(() -> splash.findViewById(R.id.ad_banner).getVisibility() == View.VISIBLE, WAIT);
        assertNotNull(Host.screen(splash), find(splash, "跳过"));
        click(find(splash, "跳过"));
        Activity login = Host.follow(splash);
        assertTrue(login instanceof LoginActivity);
        Activity main = Host.follow(login);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(login.isFinishing());
        for (String tab : new String[]{"首页", "悦购", "邻里圈", "我的"}) {
            assertNotNull(tab, find(main, tab));
        }
    }

    @Test
    public void a2CityAndCommunityAreChosenSavedAndShown() {
        Activity login = Host.launch(LoginActivity.class, null);
        click(find(login, "小区"));
        Activity cities = Host.follow(login);
        assertTrue(cities instanceof SelectCityActivity);
        Host.until(() -> find(cities, "洛阳市") != null, WAIT);
        assertNotNull(find(cities, "周口市"));
        clickRow(find(cities, "郑州市"));
        Activity apartments = Host.follow(cities);
        assertTrue(Host.screen(cities) + " -> " + apartments, apartments instanceof SelectApartmentActivity);
        Host.until(() -> find(apartments, "翠湖小区") != null, WAIT);
        assertNotNull(find(apartments, "阳光花园"));
        assertNull("other city's community", find(apartments, "东湖苑"));
        // Typing 翠 into the search box narrows the list; the wait ends once 阳光花园 has dropped out.
        type(apartments.findViewById(R.id.search_content), "翠");
        Host.until(() -> find(apartments, "阳光花园") == null, WAIT);
        clickRow(find(apartments, "翠湖小区"));
        // Picking a community closes both list screens and saves it. Its id 102 then comes back
        // from HELP, and its name shows on the log-in screen.
        assertTrue(apartments.isFinishing() && cities.isFinishing());
        assertEquals("102", HELP.getApartmentInfo().getApartmentId());
        assertEquals("翠湖小区", ((TextView) login.findViewById(R.id.apartment_name)).getText().toString());
    }

    @Test
    public void a3OwnerLogsInWithPhoneAndPassword() {
        JsonObject user = user("13900000103", "1-2-101", 2);
        community("101");
        Activity login = Host.launch(LoginActivity.class, null);
        type(byHint(login, "请输入手机号码"), "13900000103");
        type(byHint(login, "请输入密码"), "123456");
        click(find(login, "登录", Button.class));
        // Polls the saved log-in flag, which turns true once the server's reply has been handled.
        Host.until(() -> HELP.getUserLogin(), WAIT);
        Activity main = Host.follow(login);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals(user.get("userId").getAsString(), HELP.getUserInfo().getUserId());
        assertEquals("1-2-101", HELP.getUserInfo().getUserNo());
    }

    @Test
    public void a4GuestLogsInUnverifiedAndTheGateStopsHim() {
        community("101");
        Activity login = Host.launch(LoginActivity.class, null);
        click(find(login, "游客登录"));
        Host.until(() -> HELP.getUserLogin(), WAIT);
        MainActivity main = (MainActivity) Host.follow(login);
        assertNotNull(main);
        // Guest log-in needs only the saved community 101. The guest comes back with verification
        // tag 0 and that community id.
        UserInfoTo guest = HELP.getUserInfo();
        assertEquals("游客", guest.getUserNickName());
        assertEquals(0, guest.getVerificationTag());
        assertEquals("101", guest.getApartmentId());
        // Opening 邻里圈 as an unverified user brings up the confirm dialog, and its confirm button
        // leads to the profile screen.
        click(find(main, "邻里圈"));
        Host.until(() -> dialogWith(R.id.confirm) != null, WAIT);
        assertTrue(texts(dialogWith(R.id.confirm)).contains("此功能需要验证通过方能使用!"));
        click(dialogWith(R.id.confirm).findViewById(R.id.confirm));
        assertTrue(Host.follow(main) instanceof PersonInfoActivity);
    }

    @Test
    public void a5OwnerRegistersWithRoomAndSmsCode() {
        Activity form = registerForm("业主注册");
        assertTrue(form instanceof OrdinaryRegisterActivity);
        // chooseRoom walks 2栋, 1单元 and 2-1-102. The chosen number must then show in the form's
        // room field.
        chooseRoom(form, "2-1-102");
        assertEquals("2-1-102", text(byHint(form, "请选择房号")));

        type(byHint(form, "请输入手机号码"), "13900000105");
        click(form.findViewById(R.id.get_verification));
        // First the success toast appears; then, within 3 s, the button text turns into a
        // countdown ending in 秒后重发.
        Host.until(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        Host.until(() -> text(form.findViewById(R.id.get_verification)).endsWith("秒后重发"), 3000);
        // Reads the code the stub server stored for this phone under type 0.
        type(byHint(form, "请输入验证码"), code("13900000105", 0));
        type(byHint(form, "请设置密码(最少6位)"), "654321");
        type(byHint(form, "请输入姓名"), "赵六");
        type(byHint(form, "请输入昵称"), "六六");
        // Accepts the date picker's default. Only its yyyy-MM-dd shape is checked, and the same
        // string must reach the stored user row.
        click(find(form, "业主生日"));
        click(find(pickerDialog(), "确定"));
        String birth = text(byHint(form, "请选择业主生日"));
        assertTrue(birth, birth.matches("\\d{4}-\\d\\d-\\d\\d"));
        click(find(form, "注册并登录"));
        Host.until(() -> HELP.getUserLogin(), WAIT);
        assertTrue(Host.follow(form) instanceof MainActivity);
        assertTrue(form.isFinishing());

        // The server row shows that room, category 0 and birthday were sent, and its id must match
        // the saved user.
        JsonObject user = Host.server().db.find("users", "userMobile", "13900000105");
        assertEquals("2-1-102", user.get("userNo").getAsString());
        assertEquals(0, user.get("userCategory").getAsInt());
        assertEquals(birth, user.get("userBirth").getAsString());
        assertEquals(user.get("userId").getAsString(), HELP.getUserInfo().getUserId());
    }

    @Test
    public void a6FamilyRegistersWithInviteCode() {
        // The inviter lives in 1-1-201. The new member must end up with that room number, category
        // 2 and verification tag 2.
        JsonObject inviter = user("13900000116", "1-1-201", 2);
        invite(inviter, "13900000106", "246810");
        Activity form = registerForm("邀请码注册");
        assertTrue(form instanceof CodeRegisterActivity);
        type(byHint(form, "请输入手机号码"), "13900000106");
        type(byHint(form, "请输入邀请码"), "246810");
        type(byHint(form, "请设置密码(最少6位)"), "654321");
        type(byHint(form, "请输入姓名"), "钱七");
        type(byHint(form, "请输入昵称"), "七七");
        click(find(form, "注册并登录"));
        Host.until(() -> HELP.getUserLogin(), WAIT);
        assertTrue(Host.follow(form) instanceof MainActivity);
        JsonObject user = Host.server().db.find("users", "userMobile", "13900000106");
        assertEquals("1-1-201", user.get("userNo").getAsString());
        assertEquals(2, user.get("userCategory").getAsInt());
        assertEquals(2, HELP.getUserInfo().getVerificationTag());
    }

    @Test
    public void a7ForgottenPasswordIsResetBySmsCode() {
        JsonObject user = user("13900000107", "1-2-101", 2);
        community("101");
        Activity login = Host.launch(LoginActivity.class, null);
        type(byHint(login, "请输入手机号码"), "13900000107");
        // The phone typed on the log-in screen carries over: the reset screen must show it along
        // with the saved community's name.
        click(find(login, "忘记密码"));
        Activity reset = Host.follow(login);
        assertTrue(reset instanceof ForgetPasswordActivity);
        assertEquals("13900000107", text(reset.findViewById(R.id.phone_number)));
        assertEquals("阳光花园", text(reset.findViewById(R.id.apartment_name)));
        click(reset.findViewById(R.id.get_verification));
        Host.until(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Reset reads the code stored under type 3 for the phone.
        type(byHint(reset, "请输入验证码"), code("13900000107", 3));
        type(byHint(reset, "请输入新密码"), "abcdef");
        click(find(reset, "确定"));
        Host.until(() -> HELP.getUserLogin(), WAIT);
        assertTrue(Host.follow(reset) instanceof MainActivity);
        // A successful reset logs the user in and closes both the reset and log-in screens.
        assertTrue(reset.isFinishing() && login.isFinishing());
        assertEquals("e80b5017098950fc58aad83c8c14978e", user.get("userPwd").getAsString());
    }

    @Test
    public void a8OwnerVerifiesByTheOwnersBirthday() {
        JsonObject user = user("13900000108", "1-1-102", 0);
        signIn(user);
        PersonInfoActivity info = personInfo();
        // A row made with tag 0 shows as 未验证.
        assertEquals("未验证", text(info.findViewById(R.id.verification_result)));
        click(info.findViewById(R.id.verification_layout));
        Dialog d = dialogWith(R.id.date_month);
        type(d.findViewById(R.id.real_name), "李四");
        ((WheelView) d.findViewById(R.id.date_day)).setCurrentItem(0);
        // With the day wheel moved to its first item, the date reads 7月1日, which matches the 0701
        // birthday named in the failing verification test.
        click(d.findViewById(R.id.submit));
        Host.until(() -> "已验证".equals(text(info.findViewById(R.id.verification_result))), WAIT);
        // Both the server row and the saved user move to tag 2, and the verification arrow is
        // hidden.
        assertEquals(2, user.get("verificationTag").getAsInt());
        assertEquals(2, HELP.getUserInfo().getVerificationTag());
        assertEquals(View.GONE, info.findViewById(R.id.verification_arrow).getVisibility());
    }

    @Test
    public void a9ProfileChangesAreSavedOnLeaving() {
        JsonObject user = user("13900000109", "1-1-201", 2);
        signIn(user);
        PersonInfoActivity info = personInfo();
        // Edits are only typed here; nothing is sent until back is pressed and the save prompt is
        // confirmed.
        type(info.findViewById(R.id.nick_name), "新昵称");
        type(info.findViewById(R.id.age_group), "40");
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog d = dialogWith(R.id.confirm);
        assertTrue(texts(d).contains("保存修改的用户信息?"));
        click(d.findViewById(R.id.confirm));
        Host.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals("新昵称", user.get("userNickName").getAsString());
        assertEquals("40", user.get("ageGroup").getAsString());
        assertEquals("新昵称", HELP.getUserInfo().getUserNickName());
        // The screen closes after the save, so the test waits for isFinishing.
        Host.until(info::isFinishing, WAIT);
        assertTrue(info.isFinishing());
    }

    @Test
    public void a10AvatarIsPickedUploadedAndSaved() {
        JsonObject user = user("13900000110", "1-1-201", 2);
        signIn(user);
        MainActivity main = Host.launch(MainActivity.class, null);
        click(find(main, "我的"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine(main).findViewById(R.id.head_image));
        Activity picker = Host.follow(main);
        assertTrue(picker instanceof PhotoPickerActivity);
        ((GridView) picker.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        shadowOf(picker).getNextStartedActivity();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        // Answers the for-result request as a camera would, with RESULT_OK and a 40×30 bitmap
        // under the data extra.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        click(picker.findViewById(R.id.commit));
        // Hands the picker's result code and intent back to main as the result for the intent that
        // started the picker.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // uploaded to the stub server's stand-in of the upload host, then saved as the avatar
        Host.until(() -> HELP.getUserInfo().getUserImg() != null, 60000);
        // The stored avatar must start with the app's qiniuImageUrl setting, and the saved user
        // must hold the same address.
        assertTrue(user.get("userImg").getAsString().startsWith(MainApp.getSetting(main, "qiniuImageUrl")));
        assertEquals(user.get("userImg").getAsString(), HELP.getUserInfo().getUserImg());
    }

    @Test
    public void a11LogOutFromSettings() {
        JsonObject user = user("13900000111", "1-1-201", 2);
        // The registrationId is set so the test can watch the server clear it after log-out.
        user.addProperty("registrationId", "1abc");
        signIn(user);
        MainActivity main = Host.launch(MainActivity.class, null);
        click(find(main, "我的"));
        click(find(main, "设置"));
        Activity setting = Host.follow(main);
        assertTrue(setting instanceof SettingActivity);
        click(find(setting, "注销登录"));
        click(dialogWith(R.id.confirm).findViewById(R.id.confirm));
        // Log-out restarts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK, closes the settings and
        // main screens, and clears the saved user.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing() && main.isFinishing());
        assertFalse(HELP.getUserLogin());
        assertNull("nobody acts for the logged-out user", HELP.getUserInfo());
        // Checked by polling, because the row changes only after a server round trip.
        Host.until(() -> !user.has("registrationId"), WAIT);
        assertFalse(user.has("registrationId"));
    }

    @Test
    public void a12ForcedOfflinePushSendsTheUserBackToLogin() {
        signIn(user("13900000112", "1-1-201", 2));
        MainActivity main = Host.launch(MainActivity.class, null);
        // A fake running-task list puts MainActivity on top, for code that inspects the foreground
        // task when the push arrives.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The category value is itself a JSON string nested inside the EXTRA JSON, hence the
        // double escaping. The message text is what the offline screen must show.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"category\":\"{\\\"type\\\":\\\"214\\\",\\\"message\\\":\\\"您的账号已在其他设备登录\\\"}\"}");
        main.sendBroadcast(push);
        Host.idle(200);
        Activity offline = Host.follow(main);
        assertTrue(String.valueOf(offline), offline instanceof OffLineActivity);
        assertTrue(Host.texts(offline).contains("您的账号已在其他设备登录"));
        // Back must leave the offline screen open. Only 重新登录 closes it and main, logs out and
        // opens log-in.
        offline.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("back is blocked", offline.isFinishing());
        click(find(offline, "重新登录"));
        assertTrue(offline.isFinishing() && main.isFinishing());
        assertFalse(HELP.getUserLogin());
        assertTrue(Host.follow(offline) instanceof LoginActivity);
    }

    // ---- the rules the jobs rest on

    @Test
    public void aSingleStartAdIsShown() throws Exception {
        // Changes seed ad 2's type for this test only; the finally block puts back 10 so later
        // tests see the seeded ad list.
        JsonObject ad = Host.server().db.find("ads", "appAdvertisementId", "2");
        ad.addProperty("appAdvertisementType", 1);
        try {
            SplashActivity splash = Host.launch(SplashActivity.class, null);
            beforeTheClockMoves(() -> splash.findViewById(R.id.ad_banner).getVisibility() == View.VISIBLE, WAIT);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_banner).getVisibility());
            // Idling 3.5 s of looper time, more than the splash's 2 s start, lets the splash move
            // on to log-in by itself.
            Host.idle(3500);
            assertTrue(Host.follow(splash) instanceof LoginActivity);
        } finally {
            ad.addProperty("appAdvertisementType", 10);
        }
    }

    @Test
    public void loginChecksItsInputAndShowsTheServersRefusal() {
        // The row is created in community 101; the log-in below picks 102 to reach the
        // not-a-resident refusal.
        user("13900000121", "1-2-101", 2);
        Activity login = Host.launch(LoginActivity.class, null);
        // Before a community is chosen, each of 登录, 游客登录 and 注册 stops at the same 请选择小区 toast.
        click(find(login, "登录", Button.class));
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        click(find(login, "游客登录"));
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        click(find(login, "注册"));
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        // Checks run in order, one per tap: empty phone, the 10-digit 1390000012, empty password,
        // then the server refuses 1234567 as a wrong password and finally refuses the right
        // password because the user is not in community 102.
        community("102");
        Activity again = Host.launch(LoginActivity.class, null);
        click(find(again, "登录", Button.class));
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        type(byHint(again, "请输入手机号码"), "1390000012");
        click(find(again, "登录", Button.class));
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        type(byHint(again, "请输入手机号码"), "13900000121");
        click(find(again, "登录", Button.class));
        assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
        type(byHint(again, "请输入密码"), "1234567");
        click(find(again, "登录", Button.class));
        Host.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        type(byHint(again, "请输入密码"), "123456");
        click(find(again, "登录", Button.class));
        Host.until(() -> "您不是该小区的住户".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertFalse(HELP.getUserLogin());
        assertFalse(again.isFinishing());
    }

    @Test
    public void registerChecksItsInputAndShowsTheServersRefusal() {
        Activity form = registerForm("业主注册");
        // Each row holds a hint, a value to type and the expected toast; each submit reveals the
        // next missing field. For example, row five types 12345 and expects 密码最少6位. Row one types
        // nothing.
        String[][] steps = {{null, null, "请选择房号"}, {"请输入手机号码", "1390000012", "请填写正确手机号"},
                {"请输入手机号码", "13900000122", "请输入验证码"}, {"请输入验证码", "000000", "请填写密码"},
                {"请设置密码(最少6位)", "12345", "密码最少6位"}, {"请设置密码(最少6位)", "123456", "请填写姓名"},
                {"请输入姓名", "孙八", "请填写昵称"}, {"请输入昵称", "八八", "请选择业主生日"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                type(byHint(form, step[0]), step[1]);
            }
            click(find(form, "注册并登录"));
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            // The room is chosen only after its toast is seen, so the next tap moves on to the
            // phone check.
            if (step[0] == null) {
                chooseRoom(form, "1-1-102");
            }
        }
        // With every field filled, only the made-up code 000000 is left for the server to refuse.
        click(find(form, "业主生日"));
        click(find(pickerDialog(), "确定"));
        click(find(form, "注册并登录"));
        Host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // 13800000001 is expected to be registered already. The button must still read 获取验证码,
        // showing that no countdown started.
        type(byHint(form, "请输入手机号码"), "13800000001");
        click(form.findViewById(R.id.get_verification));
        Host.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals("获取验证码", text(form.findViewById(R.id.get_verification)));

        // The invite form checks the code field, and the server refuses 000000. Neither form
        // leaves a user row or a log-in.
        Activity byCode = registerForm("邀请码注册");
        type(byHint(byCode, "请输入手机号码"), "13900000122");
        click(find(byCode, "注册并登录"));
        assertEquals("请填写邀请码", ShadowToast.getTextOfLatestToast());
        type(byHint(byCode, "请输入邀请码"), "000000");
        type(byHint(byCode, "请设置密码(最少6位)"), "123456");
        type(byHint(byCode, "请输入姓名"), "孙八");
        type(byHint(byCode, "请输入昵称"), "八八");
        click(find(byCode, "注册并登录"));
        Host.until(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertNull(Host.server().db.find("users", "userMobile", "13900000122"));
        assertFalse(HELP.getUserLogin());
    }

    @Test
    public void resetRefusesAShortPasswordAndAWrongCode() {
        JsonObject user = user("13900000123", "1-2-101", 2);
        String pwd = user.get("userPwd").getAsString();
        community("101");
        // Launched directly with the extras the log-in screen passes: PhoneNumber and the saved
        // ApartmentInfo.
        Activity reset = Host.launch(ForgetPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("PhoneNumber", "13900000123").putExtra("ApartmentInfo", HELP.getApartmentInfo()));
        // The length toast appears even while the code field is empty.
        type(byHint(reset, "请输入新密码"), "abc");
        click(find(reset, "确定"));
        assertEquals("密码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        type(byHint(reset, "请输入验证码"), "999999");
        type(byHint(reset, "请输入新密码"), "abcdef");
        click(find(reset, "确定"));
        Host.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Refused resets leave the stored password as it was, with nobody logged in.
        assertEquals(pwd, user.get("userPwd").getAsString());
        assertFalse(HELP.getUserLogin());
    }

    @Test
    public void verificationNeedsANameAndTheOwnersBirthday() {
        JsonObject user = user("13900000124", "1-1-102", 0);
        signIn(user);
        PersonInfoActivity info = personInfo();
        click(info.findViewById(R.id.verification_layout));
        Dialog d = dialogWith(R.id.date_month);
        // Submitting with no name is refused by a toast, and the dialog stays open.
        click(d.findViewById(R.id.submit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        type(d.findViewById(R.id.real_name), "李四");
        // the wheels open on 7月15日; the owner's birthday is 0701
        click(d.findViewById(R.id.submit));
        Host.until(() -> "验证未通过".equals(text(info.findViewById(R.id.verification_result))), WAIT);
        // A wrong birthday is recorded on the server as tag 3 and shown as 验证未通过.
        assertEquals(3, user.get("verificationTag").getAsInt());
    }

    // ---- the user and the screen

    /** An account of its own (password 123456), copied from a seed owner. */
    private static JsonObject user(String mobile, String roomNo, int tag) {
        Db db = Host.server().db;
        // Holds the db's lock across newId and insert, so the id is taken and used in one step.
        synchronized (db) {
            // deepCopy leaves seed user 2 untouched. Each copy gets a new id, community 101, the
            // given room and tag, and the mobile as both phone and account. Callers later read the
            // returned row to see server changes.
            JsonObject row = db.find("users", "userId", "2").deepCopy();
            row.addProperty("userId", db.newId());
            row.addProperty("apartmentId", "101");
            row.addProperty("userPwd", "e10adc3949ba59abbe56e057f20f883e");
            row.addProperty("userMobile", mobile);
            row.addProperty("userAccount", mobile);
            row.addProperty("userNo", roomNo);
            row.addProperty("wekerRoomNo", roomNo);
            row.addProperty("verificationTag", tag);
            return db.insert("users", null, row);
        }
    }

    /** Puts the account in place the way the log-in screen saves it. */
    private static void signIn(JsonObject user) {
        // Converts the row with Gson into UserInfoTo and marks the user logged in without any
        // request.
        HELP.saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        HELP.setUserLogin(true);
    }

    /** The community chosen before, as the community list saves it. */
    private static void community(String apartmentId) {
        // Looks the community up in the stub db and saves it as ApartmentInfoTo, the type the
        // screens read back.
        HELP.saveApartmentInfo(new Gson().fromJson(Host.server().db.find("apartments", "apartmentId", apartmentId), ApartmentInfoTo.class));
    }

    /** A family invitation as the owner's invite leaves it on the server. */
    private static void invite(JsonObject inviter, String phone, String code) {
        // The row ties the inviter's userId to the invited phone and code; the family registration
        // test then types that phone and code.
        JsonObject row = new JsonObject();
        row.addProperty("userId", inviter.get("userId").getAsString());
        row.addProperty("inviteUserName", "家人");
        row.addProperty("invitePhone", phone);
        row.addProperty("inviteCode", code);
        Db db = Host.server().db;
        synchronized (db) {
            db.insert("invites", "inviteId", row);
        }
    }

    /** The code the server sent to the phone. */
    private static String code(String phone, int codeType) {
        // Takes the first stored code of the wanted type for the phone. Throwing instead of
        // returning null makes a missing SMS fail at this point.
        for (JsonObject r : Host.server().db.where("smsCodes", "userPhone", phone)) {
            if (r.get("codeType").getAsInt() == codeType) {
                return r.get("code").getAsString();
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** Log-in screen with 阳光花园 chosen, 注册, then the given way of registering. */
    private static Activity registerForm(String way) {
        community("101");
        Activity login = Host.launch(LoginActivity.class, null);
        click(find(login, "注册"));
        Activity choose = Host.follow(login);
        assertTrue(choose instanceof LoginOrRegisterActivity);
        click(find(choose, way));
        return Host.follow(choose);
    }

    /** 房号 row, then building, unit and room (e.g. 2-1-102) down the room tree. */
    private static void chooseRoom(Activity form, String roomNo) {
        // For 2-1-102 the parts are 2, 1 and 102: the rows 2栋 and 1单元 are tapped, then the room
        // row shows the full number 2-1-102.
        String[] part = roomNo.split("-");
        click(find(form, "房号"));
        // Waits for the tap's started activity before following it.
        Host.until(() -> shadowOf(form).peekNextStartedActivity() != null, WAIT);
        Activity buildings = Host.follow(form);
        Host.until(() -> find(buildings, part[0] + "栋") != null, WAIT);
        clickRow(find(buildings, part[0] + "栋"));
        Activity units = Host.follow(buildings);
        clickRow(find(units, part[1] + "单元"));
        Activity rooms = Host.follow(units);
        clickRow(find(rooms, roomNo));
        // Choosing a room closes all three list screens.
        assertTrue(buildings.isFinishing() && units.isFinishing() && rooms.isFinishing());
    }

    /** 我的 tab, then the profile row. */
    private static PersonInfoActivity personInfo() {
        MainActivity main = Host.launch(MainActivity.class, null);
        click(find(main, "我的"));
        click(mine(main).findViewById(R.id.person_info_layout));
        return (PersonInfoActivity) Host.follow(main);
    }

    /** The 我的 page (the circle page has views of the same ids). */
    private static View mine(MainActivity main) {
        // Searches the fragment manager for the MySelfFragment and returns its root view, so ids
        // are looked up only inside that page. If no such page exists, it throws instead of
        // returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 page");
    }

    private static Dialog pickerDialog() {
        // Idles first so a dialog just opened by the tap is registered, then returns the newest
        // dialog still showing.
        Host.idle(100);
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing()) {
                return d;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Takes in the server's replies while the looper's clock stands (e.g. before the splash's 2 s start). */
    private static void beforeTheClockMoves(BooleanSupplier done, long millis) throws InterruptedException {
        // Stops when done returns true or the wall-clock deadline passes. On time-out it returns
        // without failing, and the caller's next check reports the problem.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // a real wait: the looper's clock (SystemClock) stays put, so the splash's timer does not run
            Thread.sleep(20);
        }
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private static void click(View v) {
        assertNotNull(v);
        // Climbs from a label, for example one inside a row, up to its first clickable ancestor.
        // It stops at the root if no ancestor is clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // 100 ms of idling lets work posted by the tap run before the next step.
        Host.idle(100);
    }

    /** Taps the list row that holds the view. */
    private static void clickRow(View v) {
        assertNotNull(v);
        // Climbs until the parent is a RecyclerView, so the whole row is tapped. The following 300
        // ms of idling covers the row's click work.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.idle(300);
    }

    /**
     * Sets the text directly without idling the looper.
     */
    private static void type(View v, String s) {
        ((EditText) v).setText(s);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static List<String> texts(Dialog d) {
        return Host.texts(d.getWindow().getDecorView());
    }

    private static TextView byHint(Activity a, String hint) {
        // Matches on hints, so empty fields, EditTexts included, can be found.
        return (TextView) match(a.getWindow().getDecorView(), v -> v.getHint() != null && hint.equals(v.getHint().toString()));
    }

    private static View find(Activity a, String s) {
        return find(a, s, TextView.class);
    }

    private static View find(Activity a, String s, Class<? extends TextView> type) {
        // Skips EditTexts, so a field holding the same text as a label is never returned. The type
        // argument narrows the match, for example to Button for 登录.
        return match(a.getWindow().getDecorView(), v -> type.isInstance(v) && !(v instanceof EditText) && s.equals(text(v)));
    }

    private static View find(Dialog d, String s) {
        // The dialog variant has no EditText filter and matches any TextView by its text.
        return match(d.getWindow().getDecorView(), v -> s.equals(text(v)));
    }

    /** The first visible text view that fits. */
    private static View match(View v, java.util.function.Predicate<TextView> fits) {
        // Invisible or gone views are pruned together with their whole subtree, so hidden pages
        // are not searched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first: a view is tested before its children, and the first hit in child order
        // wins.
        if (v instanceof TextView && fits.test((TextView) v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = match(((ViewGroup) v).getChildAt(i), fits);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing dialog that holds the view, the newest first. */
    private static Dialog dialogWith(int id) {
        // Returns null when no showing dialog holds the id, which lets callers poll it inside
        // Host.until.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }
}
