/*
 * Robolectric tests that drive the settings and family screens reached from the main screen's "Me"
 * tab, checking both what the screens show and the rows the server tables hold afterwards. Each
 * test signs in through fromMe, which saves a user row from Host.server().db as the app's login
 * and follows the tapped row to its activity. Taps go through tap, and results are awaited as
 * toast or screen text before the assertions run. The server tables are edited in place, so tests
 * that change a row or add one put it back in a finally block. Helpers locate list rows by their
 * displayed text, read dialogs and popups from the shadows, and fetch WebView pages.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.FeedBackActivity;
import com.fenbero.ralrovel.myself.MyFamilyActivity;
import com.fenbero.ralrovel.myself.SettingActivity;
import com.fenbero.ralrovel.myself.ShareActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.mall.order.MyAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** K1-K5: my family, feedback, sharing the app, the update check and the settings entries, from the "Me" tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Set by each fromMe call to the main activity it launched. started() reads that activity's
     * record of started intents, and the logout test checks it is finishing.
     */
    private MainActivity main;

    @Test
    public void myFamilyListsInvitesChangesRoleAndDeletes() {
        Activity family = fromMe("1", R.id.my_family_layout);
        assertTrue(family instanceof MyFamilyActivity);
        Host.until(() -> Host.texts(family).contains("芳芳"), 5000);
        assertTrue(Host.screen(family), Host.texts(family).containsAll(Arrays.asList("老张", "业主", "芳芳", "家属", "13800000003")));
        try {
            // Invites a new person as the owner, user 1. The row stored in "invites" is keyed by
            // phone and records the inviting user and the typed name.
            tap(family.findViewById(R.id.add_family_btn));
            Dialog invite = ShadowDialog.getLatestDialog();
            type(invite, R.id.user_name, "赵六");
            type(invite, R.id.phone_number, "13900000066");
            tap(invite.findViewById(R.id.confirm));
            toast("邀请码发送成功");
            JsonObject sent = Host.server().db.find("invites", "invitePhone", "13900000066");
            assertEquals("1", sent.get("userId").getAsString());
            assertEquals("赵六", sent.get("inviteUserName").getAsString());

            // The bottom choice of the role popup moves member 3 from category 2, the seed value,
            // to category 1. The row's label then changes to Constant.TENANT.
            chooseRole(family, "芳芳", R.id.user_type_bottom);
            toast("修改家人成功");
            assertEquals(1, user("3").get("userCategory").getAsInt());
            Host.until(() -> Host.texts(family).contains(Constant.TENANT), 5000);

            // Deleting marks the member with isdel "Y" rather than removing the user row. The list
            // entry then drops out.
            tap(row(family, "芳芳").findViewById(R.id.btnDelete));
            confirmAlert("确定删除家人");
            toast("删除家人成功");
            assertEquals("Y", user("3").get("isdel").getAsString());
            Host.until(() -> !Host.texts(family).contains("芳芳"), 5000);
            assertFalse(Host.texts(family).contains("芳芳"));
        } finally {
            // The invite is removed by phone and member 3 is restored, because the server tables
            // persist between tests and a stale invite or deleted member would change what the
            // next test sees.
            Host.server().db.table("invites").removeIf(r -> "13900000066".equals(r.get("invitePhone").getAsString()));
            resetFamily();
        }
    }

    @Test
    public void ownerRowCannotBeChangedOrDeleted() {
        Activity family = fromMe("1", R.id.my_family_layout);
        Host.until(() -> Host.texts(family).contains("芳芳"), 5000);
        try {
            // "业主" (top) makes the member an owner; from then on the row is the owner's
            chooseRole(family, "芳芳", R.id.user_type_top);
            toast("修改家人成功");
            assertEquals(0, user("3").get("userCategory").getAsInt());
            Host.until(() -> Collections.frequency(Host.texts(family), "业主") == 2, 5000);
            // Once member 3 is an owner, both the role change and the delete are refused with
            // toasts. The lines below confirm the stored row kept category 0 and gained no isdel.
            chooseRole(family, "芳芳", R.id.user_type_bottom);
            toast("您不能修改业主");
            tap(row(family, "芳芳").findViewById(R.id.btnDelete));
            confirmAlert("确定删除家人");
            toast("不能删除业主");
            assertEquals(0, user("3").get("userCategory").getAsInt());
            assertFalse(user("3").has("isdel"));
        } finally {
            resetFamily();
        }
    }

    @Test
    public void inviteChecksItsFieldsAndTheServerRefusesNonOwners() {
        Activity family = fromMe("1", R.id.my_family_layout);
        Host.until(() -> Host.texts(family).contains("芳芳"), 5000);
        tap(family.findViewById(R.id.add_family_btn));
        Dialog invite = ShadowDialog.getLatestDialog();
        // With both fields empty, only the name is reported. Filling the name then reports the
        // phone, so the name is checked first, and the dialog stays open across both refusals.
        tap(invite.findViewById(R.id.confirm));
        toast("请填写邀请人姓名");
        type(invite, R.id.user_name, "赵六");
        tap(invite.findViewById(R.id.confirm));
        toast("请填写邀请人手机号码");
        assertTrue(invite.isShowing());

        // a family member (not the owner) may open the screen, but the server refuses the invitation
        Activity asMember = fromMe("3", R.id.my_family_layout);
        Host.until(() -> Host.texts(asMember).contains("老张"), 5000);
        tap(asMember.findViewById(R.id.add_family_btn));
        Dialog refused = ShadowDialog.getLatestDialog();
        type(refused, R.id.user_name, "赵六");
        type(refused, R.id.phone_number, "13900000067");
        tap(refused.findViewById(R.id.confirm));
        toast("只有业主可以管理家人");
        // The refusal is confirmed on the server side too: no invite row exists for this phone.
        assertNull(Host.server().db.find("invites", "invitePhone", "13900000067"));
    }

    @Test
    public void feedbackIsStored() {
        Activity settings = fromMe("1", R.id.setting_layout);
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.feed_back));
        Activity feedback = Host.follow(settings);
        assertTrue(feedback instanceof FeedBackActivity);
        // The count is taken first, so the check below expects exactly one new row regardless of
        // earlier feedback in the table.
        int before = Host.server().db.table("feedbacks").size();
        tap(feedback.findViewById(R.id.submit));
        // The empty-content toast is read without waiting, since it comes straight from the tap.
        assertEquals("反馈内容没有填写哦", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.feed_back_content, "电梯按钮不灵");
        type(feedback, R.id.contact, "13800000001");
        tap(feedback.findViewById(R.id.submit));
        toast("反馈成功");
        List<JsonObject> rows = Host.server().db.table("feedbacks");
        assertEquals(before + 1, rows.size());
        JsonObject row = rows.get(rows.size() - 1);
        assertEquals("电梯按钮不灵", row.get("feedbackContent").getAsString());
        assertEquals("13800000001", row.get("feedbackContact").getAsString());
        // Feedback from this screen is stored with feedbackType 3, and the screen finishes itself
        // after the success toast.
        assertEquals(3, row.get("feedbackType").getAsInt());
        Host.until(feedback::isFinishing, 4000);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void tag4UserIsSentToLoginFromGatedSettings() {
        JsonObject saved = user("1").deepCopy();
        // A verificationTag of 4 on the stored user makes the gated feedback entry end the session
        // instead of opening feedback. Both activities finish, the login flag is cleared and the
        // login screen is started.
        user("1").addProperty("verificationTag", 4);
        try {
            Activity settings = fromMe("1", R.id.setting_layout);
            tap(settings.findViewById(R.id.feed_back));
            assertTrue(settings.isFinishing());
            assertTrue(main.isFinishing());
            assertFalse(new UserInfoHelp().getUserLogin());
            List<String> started = started();
            assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
            assertFalse(started.toString(), started.contains(FeedBackActivity.class.getName()));
        } finally {
            user("1").add("verificationTag", saved.get("verificationTag"));
        }
    }

    @Test
    public void shareHandsTheAppTextToEachTarget() {
        Activity settings = fromMe("1", R.id.setting_layout);
        tap(settings.findViewById(R.id.share));
        Activity share = Host.follow(settings);
        assertTrue(share instanceof ShareActivity);
        // SMS permission is granted before the loop so the message target can send rather than
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        for (int id : new int[]{R.id.wChat, R.id.moment, R.id.QQ, R.id.message}) {
            tap(share.findViewById(id));
        }
        String text = "您的家人邀请您注册悦嘉家，下载注册了解更多详情";
        // Each platform's last share parameters are read back. WeChat gets a titled webpage with
        // image data, and the others carry the invitation text as a prefix.
        Platform.ShareParams wx = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        assertEquals("悦嘉家", wx.getTitle());
        assertEquals(Platform.SHARE_WEBPAGE, wx.getShareType());
        assertNotNull(wx.getImageData());
        assertTrue(ShareSDK.getPlatform(WechatMoments.NAME).getLastShare().getText().startsWith(text));
        assertEquals("欢迎加入悦嘉家", ShareSDK.getPlatform(QQ.NAME).getLastShare().getTitle());
        assertTrue(ShareSDK.getPlatform(QQ.NAME).getLastShare().getText().startsWith(text));
        assertTrue(ShareSDK.getPlatform(ShortMessage.NAME).getLastShare().getText().startsWith(text));
    }

    @Test
    public void updateCheckSaysCurrentOrOffersTheUpdate() {
        Activity settings = fromMe("1", R.id.setting_layout);
        tap(settings.findViewById(R.id.check_update));
        // With the seed update rows, the check reports the installed version 1.0 as current, and
        // the no_update button closes that dialog.
        Host.until(() -> dialogTexts().contains("已是最新1.0版本"), 5000);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("已是最新1.0版本"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_update));

        // The list is the table itself, so the rows are changed in place and deep copies are kept.
        // The finally block empties the list and adds the copies back.
        List<JsonObject> updates = Host.server().db.table("appUpdates");
        List<JsonObject> saved = new ArrayList<>();
        try {
            for (JsonObject update : updates) {
                saved.add(update.deepCopy());
                // Raising verCode to 2 and appVersion to "2.0" on every row makes the server offer
                // an update. The dialog shows the version, size and notes from the row.
                update.addProperty("verCode", 2);
                update.addProperty("appVersion", "2.0");
            }
            tap(settings.findViewById(R.id.check_update));
            Host.until(() -> dialogTexts().contains("是否升级到2.0版本"), 5000);
            assertTrue(dialogTexts().toString(), dialogTexts().containsAll(Arrays.asList("是否升级到2.0版本", "大小：18.6M",
                    "1.修复已知问题\n2.优化开门速度")));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
            assertTrue(dialogTexts().isEmpty());

            // the check the main screen makes by itself at start
            Host.launch(MainActivity.class, null);
            Host.until(() -> dialogTexts().contains("是否升级到2.0版本"), 5000);
            assertTrue(dialogTexts().toString(), dialogTexts().contains("是否升级到2.0版本"));
        } finally {
            updates.clear();
            updates.addAll(saved);
        }
    }

    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        Activity settings = fromMe("1", R.id.setting_layout);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(settings.findViewById(R.id.contact_custom));
        // The alert shows the property phone taken from the signed-in user. Confirming it starts
        // an ACTION_CALL intent whose tel: URI carries that same number, recorded on the settings
        // activity.
        confirmAlert("物业服务中心电话\n037160000001");
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:037160000001", call.getDataString());

        tap(settings.findViewById(R.id.service_agreement));
        Activity agreement = Host.follow(settings);
        assertTrue(agreement instanceof AdWebActivity);
        assertTrue(Host.texts(agreement).contains("服务协议"));
        // page downloads the URL the WebView loaded, so this checks the served page, not only the
        // screen title.
        assertTrue(page(agreement).contains("服务协议"));

        tap(settings.findViewById(R.id.about));
        Activity about = Host.follow(settings);
        assertTrue(Host.texts(about).contains("关于青禾社区"));
        // The about page URL begins with the aboutUrl setting, and the page served there names
        // version 1.0.
        assertTrue(loaded(about).startsWith(MainApp.getSetting(about, "aboutUrl")));
        assertTrue(page(about).contains("当前版本 1.0"));

        tap(settings.findViewById(R.id.address_manage));
        assertTrue(Host.follow(settings) instanceof MyAddressActivity);

        tap(settings.findViewById(R.id.login_out));
        // Logout only raises a confirmation dialog here. It is not confirmed, so the session
        // stays.
        assertTrue(dialogTexts().contains("注销登录"));
    }

    @Test
    public void withoutPropertyPhoneNoCallIsMade() {
        JsonObject saved = user("1").deepCopy();
        // With an empty apartmentTel the alert offers only a close button. Closing it dismisses
        // the dialog and no call intent is started.
        user("1").addProperty("apartmentTel", "");
        try {
            Activity settings = fromMe("1", R.id.setting_layout);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            tap(settings.findViewById(R.id.contact_custom));
            Dialog closeOnly = ShadowDialog.getLatestDialog();
            tap(closeOnly.findViewById(R.id.close));
            assertFalse(closeOnly.isShowing());
            assertFalse(started().toString(), started().contains(Intent.ACTION_CALL));
        } finally {
            user("1").add("apartmentTel", saved.get("apartmentTel"));
        }
    }

    /** Signs in as the user (saved the way the app saves it), opens the "Me" tab and taps one of its rows. */
    private Activity fromMe(String userId, int rowId) {
        // The user row is turned into UserInfoTo with Gson, so the saved login holds exactly the
        // server's fields, including any a test has just changed.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
        main = Host.launch(MainActivity.class, null);
        tap(main.findViewById(R.id.main_myself_layout));
        // The pause after switching tabs lets the "Me" page finish before one of its rows is
        // tapped. follow then returns the activity that row started.
        Host.idle(300);
        tap(main.findViewById(rowId));
        return Host.follow(main);
    }

    /** A tap as the user makes it; the looper runs on, so ButterKnife's debounce opens again for the next tap. */
    private static void tap(View v) {
        v.performClick();
        // Runs the looper for 50 ms so the click's work and any posted callbacks happen before the
        // caller inspects the result.
        Host.idle(50);
    }

    /** The activities (or actions) started since the last look, taken off the record. */
    private List<String> started() {
        List<String> out = new ArrayList<>();
        // Each getNextStartedActivity call removes one recorded intent and returns null once none
        // are left, so the loop empties the record. Intents without a component, such as a phone
        // call, are listed by their action.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return out;
    }

    private static JsonObject user(String userId) {
        return Host.server().db.find("users", "userId", userId);
    }

    private static void resetFamily() {
        user("3").addProperty("userCategory", 2);
        user("3").remove("isdel");
    }

    /**
     * The nickname must be on screen, because find returns null for missing text and the loop
     * would then fail on it. Starting from the name's TextView, the loop climbs parents until it
     * reaches a view that holds a delete button, which is that member's list row.
     */
    private static View row(Activity family, String nickName) {
        View row = find(family.getWindow().getDecorView(), nickName);
        while (row.findViewById(R.id.btnDelete) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static View find(View v, String text) {
        // Only a full, exact text match counts. A TextView whose text merely contains the name is
        // passed over.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The search is depth-first in child order, and it returns the first match, so with
        // duplicate names the one earliest in the view tree wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void chooseRole(Activity family, String nickName, int choice) {
        tap(row(family, nickName).findViewById(R.id.user_type));
        // The role popup is taken as the newest popup window the application has shown. choice
        // selects its top or bottom option.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(choice));
    }

    private static void confirmAlert(String title) {
        Dialog alert = ShadowDialog.getLatestDialog();
        // The title is asserted before confirming, so an unexpected dialog fails the test instead
        // of being confirmed. The failure message lists the dialog's texts.
        assertTrue(Host.texts(alert.getWindow().getDecorView()).toString(), Host.texts(alert.getWindow().getDecorView()).contains(title));
        tap(alert.findViewById(R.id.confirm));
    }

    /** The texts of the dialogs on screen. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // The shown-dialog record also keeps dialogs that have since been dismissed, so only those
        // still showing add their texts. A list that comes back empty therefore means nothing is
        // open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(Host.texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    private static void type(Object in, int id, String text) {
        // in must be a Dialog or an Activity, and the id must name an EditText; any other type
        // fails the cast.
        View v = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((Activity) in).findViewById(id);
        ((EditText) v).setText(text);
    }

    private static void toast(String text) {
        // The assertEquals after the wait turns a missing toast into a plain failure that names
        // the expected and the actual text.
        Host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static String loaded(Activity web) {
        // The WebView id comes from the library module's R class, where the web screen's layout is
        // defined.
        return shadowOf((WebView) web.findViewById(ralrovel.com.applibrary.R.id.webView)).getLastLoadedUrl();
    }

    /** The page the screen's WebView loaded, fetched from where it points. */
    private static String page(Activity web) throws Exception {
        try (InputStream in = new URL(loaded(web)).openStream()) {
            // The "\\A" delimiter makes the whole stream a single token, so next() returns the
            // entire page. An empty response throws instead of returning an empty string.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
