/*
 * Robolectric tests drive the app's home, door and visitor-pass screens against the stub server
 * that Host holds, whose in-memory db tables are both the seed data and the place where results
 * are checked. Each test writes a user row into the app's saved login, launches a screen, taps
 * views found by their visible text, waits for asynchronous answers with Host.until, and then
 * asserts on started intents, toasts, dialogs and rows the server wrote. Several tests change
 * shared rows or routes and undo that in finally blocks so that later tests still see the seed
 * data. The helpers at the end share a depth-first search by visible text, a click that climbs to
 * the nearest clickable ancestor, and dialog lookup through ShadowDialog.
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
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.door.HealthCodeActivity;
import com.fenbero.ralrovel.door.OpenDoorActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.fenbero.ralrovel.myself.MyVisitorActivity;
import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.payment.PropertyPaymentActivity;
import com.fenbero.ralrovel.visitor.VisitorCardActivity;
import com.fenbero.ralrovel.visitor.VisitorInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.TextPictureWebActivity;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.door.JSInterface;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.talvelio.ddkm.device.DoorReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import stubserver.StubServer;

/** Home, doors and visitor passes (jobs B1-B2, C1-C5, D1-D3), run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDoorVisitorJobsTest {

    @Test
    public void b1HomeShowsTheServersContentAndEachEntryOpensItsScreen() {
        // Seed user 1 passes the verification gate, which seed user 2 fails in the next test.
        signIn("1");
        Activity main = home();
        List<String> texts = Host.texts(main);
        // bill card: two unpaid bills, 180.5 + 150
        assertTrue(texts.toString(), texts.contains("330.5") && texts.contains("2"));
        // All of these texts must be visible at the same time, so the bill card, notice, goods and
        // service entries must all have been filled from the server.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阳光花园", "停水通知", "12月20日停水", "查看详情", "有机大米", "仅售 59.9", "立即购买", "家政")));

        // Child 0 of the banner's ViewPager is its first page, and a tap on it starts the web
        // screen with the ad's title as an extra.
        pager(main, R.id.ad_banner).getChildAt(0).performClick();
        // next() consumes the intent from the application's queue of started activities, so each
        // tap's intent must be taken in order or the following opened() check would see a stale
        // one.
        Intent ad = next();
        assertEquals(AdWebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("社区新春活动", ad.getStringExtra("Title"));
        pager(main, R.id.middle_banner).getChildAt(0).performClick();
        Intent middle = next();
        assertEquals(TextPictureWebActivity.class.getName(), middle.getComponent().getClassName());
        assertEquals("<p>家政服务九折</p>", middle.getStringExtra("Content"));

        // find returns the first visible TextView with exactly this text, and click climbs from it
        // to the row that takes the tap.
        click(find(main, "停水通知"));
        assertEquals("n1", opened(NoticeDetailActivity.class).getStringExtra("NoticeId"));
        click(find(main, "有机大米"));
        assertEquals("g1", opened(GoodsDetailActivity.class).getStringExtra("GoodsSid"));
        click(find(main, "330.5"));
        opened(PropertyPaymentActivity.class);
        click(find(main, "访客通行"));
        opened(VisitorInfoActivity.class);

        // The open-door button is tapped only after location permission is granted, as openDoor
        // below also does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(main.findViewById(R.id.open_door));
        opened(OpenDoorActivity.class);
    }

    @Test
    public void b1TheGateStopsAnUnverifiedUserWithItsAlert() {
        signIn("2");
        Activity main = home();
        click(find(main, "访客通行"));
        // The gate's alert may appear only after an asynchronous check, so the test waits for it
        // before looking it up.
        Host.until(() -> dialog("此功能需要验证通过方能使用!") != null, 5000);
        Dialog alert = dialog("此功能需要验证通过方能使用!");
        assertNotNull(alert);
        // Peeking on this activity's shadow leaves the queue unchanged, and null here means the
        // blocked entry started nothing.
        assertNull("a blocked entry opened its screen", shadowOf(main).peekNextStartedActivity());
        click(alert.findViewById(R.id.confirm));
        opened(PersonInfoActivity.class);

        // Clearing the list of shown dialogs means the lookup below can only match an alert raised
        // by the open-door tap, not the earlier one.
        ShadowDialog.reset();
        click(main.findViewById(R.id.open_door));
        assertNotNull(dialog("此功能需要验证通过方能使用!"));
        assertNull("the door screen opened for an unverified user", shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void b2HealthCodeOpensWhereTheCommunityHasIt() {
        signIn("1");
        Activity main = home();
        click(find(main, "一码通"));
        Activity code = Host.follow(main);
        assertTrue(code instanceof HealthCodeActivity);
        WebView web = code.findViewById(R.id.web_view);
        Host.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000);
        String url = shadowOf(web).getLastLoadedUrl();
        // The health-code page is built from the apartment and user ids, here apartment 101 and
        // user 1.
        assertTrue(url, url.startsWith(Host.server().baseUrl + "nacityhome/api/healthCode/") && url.endsWith("/101/1"));

        // The apartment row is changed in place, and finally removes the property again so that
        // other tests see the apartment without it.
        JsonObject apartment = Host.server().db.find("apartments", "apartmentId", "101");
        apartment.addProperty("isHealthCode", "N");
        try {
            // A fresh home screen is needed so that the apartment's changed flag is read again.
            Activity other = home();
            click(find(other, "一码通"));
            assertEquals("您所在的小区暂未开通一码通", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(other).peekNextStartedActivity());
        } finally {
            apartment.remove("isHealthCode");
        }
    }

    @Test
    public void c1AnLLingDoorOpensThroughTheReaderAfterBluetoothIsTurnedOn() {
        // A new user who holds only door d2, has a valid health code, and is signed in.
        String userId = doorUser("d2");
        DoorReader reader = new DoorReader("SK0101A1E7F30");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts switched off, so the screen has to ask for it to be enabled before it
        // can scan.
        shadowOf(adapter).setEnabled(false);
        BluetoothDevice device = inRange(reader, "C4:7C:8D:01:01:01");
        // the phone plays the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        // The door screen lists the user's door by name once the server has answered.
        Activity open = openDoor();
        Host.until(() -> find(open, "1号楼1单元") != null, 5000);
        // Bluetooth is off: the app asks for it to be turned on
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(open).getNextStartedActivityForResult().intent.getAction());
        click(open.findViewById(R.id.one_key_open));
        // The tap on the one-key button is what switches the adapter on.
        assertTrue("Bluetooth not turned on", adapter.isEnabled());
        // The test sends the state-changed broadcast with STATE_ON itself, so the app learns that
        // the adapter is now on.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // The scan callbacks exist only once the app has started an LE scan, so the device can be
        // reported only after that.
        Host.until(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty(), 3000);
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            // Each registered callback gets the reader's device at RSSI -60 with an empty scan
            // record, so the app has to recognise it by the name set in inRange.
            scan.onLeScan(device, -60, new byte[0]);
        }
        // Success needs two things: the screen finishes itself and the door log for this user
        // reaches the server.
        Host.until(() -> open.isFinishing() && Host.server().db.find("doorLogs", "ownerSid", userId) != null, 5000);
        assertEquals(1, reader.getOpenCount());
        assertTrue("the door screen stayed open", open.isFinishing());
        JsonObject log = Host.server().db.find("doorLogs", "ownerSid", userId);
        assertEquals("d2", log.get("doorId").getAsString());
        assertEquals(1, log.get("isOpenSuccess").getAsInt());
        // logType 4 is the value this Bluetooth path writes, while the remote opening in c5
        // expects 3.
        assertEquals(4, log.get("logType").getAsInt());
        assertEquals(1, grant(userId, "d2").get("openDoorCount").getAsInt());
        // The app's locally kept list of door logs must end up as an empty JSON array once the log
        // has been sent.
        Host.until(() -> "[]".equals(SpUtil.getString("DoorLogList")), 3000);
    }

    @Test
    public void c1AMiaodouDoorIsRefusedAtTheSdksAppKeyCheckAndLoggedAsFailed() {
        // Exceptions from any thread are collected, so an SDK failure that kills a background
        // thread fails the assertion below instead of going unnoticed.
        List<Throwable> crashes = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        String userId = doorUser("d4");
        Activity open = openDoor();
        Host.until(() -> find(open, "西门") != null, 5000);
        // The tap on the door's row is what starts the opening attempt.
        click(find(open, "西门"));
        Host.until(() -> Host.server().db.find("doorLogs", "ownerSid", userId) != null, 5000);
        assertTrue(crashes.toString(), crashes.isEmpty());
        JsonObject log = Host.server().db.find("doorLogs", "ownerSid", userId);
        assertEquals("d4", log.get("doorId").getAsString());
        assertEquals(0, log.get("isOpenSuccess").getAsInt());
        // supplierId 2 marks the log as coming from the door's other SDK path, and the grant's
        // open count stays 0.
        assertEquals(2, log.get("supplierId").getAsInt());
        assertEquals(0, grant(userId, "d4").get("openDoorCount").getAsInt());
        // A failed opening leaves the door screen open.
        assertFalse("the door screen closed", open.isFinishing());
    }

    @Test
    public void c1TheHealthCodeAndTheDoorChecksGateTheDoorScreen() throws Exception {
        // no valid health code: the server's declaration page, then the page's launcher.setValue() goes on
        String userId = newUser("1");
        // A copy of user 1 has no health-code row, so the door screen loads the declaration page
        // for this user.
        signIn(userId);
        Activity open = openDoor();
        WebView web = open.findViewById(R.id.web_view);
        Host.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("nacityhome/api/healthCode/fillHealthInfo/101/" + userId));
        assertEquals(View.VISIBLE, web.getVisibility());
        // The test sends the declaration itself with a plain HTTP GET to the stub server, then
        // checks that the returned page calls the launcher interface.
        try (Scanner page = new Scanner(new URL(Host.server().baseUrl + "nacityhome/api/healthCode/saveHealthInfo?apartmentId=101&userId="
                + userId + "&temperature=36.6&noSymptom=Y&noRiskArea=Y").openStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body as a single token.
            assertTrue(page.useDelimiter("\\A").next().contains("launcher.setValue()"));
        }
        ((JSInterface) shadowOf(web).getJavascriptInterface("launcher")).setValue();
        // no door of one's own: the dialog leads to applying for one
        Host.until(() -> dialog("您还没有可用门禁，是否申请门禁？") != null, 5000);
        // Once launcher.setValue() has run, the web view is hidden and the door checks go on.
        assertEquals(View.GONE, web.getVisibility());
        click(dialog("您还没有可用门禁，是否申请门禁？").findViewById(R.id.confirm));
        // Confirming the no-door dialog starts the apply screen and finishes the door screen.
        assertEquals(ConfirmApplyDoorActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(open.isFinishing());

        // a community without door devices: a notice, and the screen closes by itself
        String other = newUser("1");
        Host.server().db.find("users", "userId", other).addProperty("apartmentId", "102");
        // The first user's health row was created by the saveHealthInfo call above, and the copy
        // lets the second user past the health check.
        JsonObject health = Host.server().db.find("healthCodes", "userId", userId).deepCopy();
        health.addProperty("userId", other);
        Host.server().db.insert("healthCodes", null, health);
        signIn(other);
        Activity none = openDoor();
        Host.until(() -> dialog("您所在的小区暂未开通手机开门") != null, 5000);
        assertNotNull(dialog("您所在的小区暂未开通手机开门"));
        // The notice is followed by the screen closing without any tap.
        Host.until(none::isFinishing, 5000);
        assertTrue("the screen stayed", none.isFinishing());
        // The invisible-view skip in collect means a finishing screen shows none of apartment
        // 101's doors.
        assertNull(find(none, "东门"));
    }

    @Test
    public void c1ARefusalReplacesTheCachedGrantThatAFailedCheckFallsBackOn() {
        String userId = doorUser("d4");
        Activity granted = openDoor();
        Host.until(() -> find(granted, "西门") != null, 5000);
        // the user's community has no door devices: refused
        JsonObject user = Host.server().db.find("users", "userId", userId);
        // The row is changed on the server, and signIn saves it again so that the app also sees
        // the new apartment.
        user.addProperty("apartmentId", "102");
        signIn(userId);
        Activity refused = openDoor();
        Host.until(refused::isFinishing, 5000);
        assertTrue("the screen stayed", refused.isFinishing());
        // back in the first community, the device check fails: the last answer, the refusal, stands
        user.addProperty("apartmentId", "101");
        signIn(userId);
        // This is the device-check route whose failure makes the app fall back on its cached
        // answer.
        String devices = "coreservice/api/userDoor/getApartmentDeviceMinVo";
        // on() returns the route it replaces, which the finally block installs again, and
        // meanwhile the check answers with a 502 HTML page.
        StubServer.Route check = Host.server().on(devices, c -> new StubServer.Html("<html>502 Bad Gateway</html>"));
        try {
            // With the check failing, the cached answer decides; it must be the later refusal, not
            // the earlier grant.
            openDoor();
            Host.until(() -> dialog("您所在的小区暂未开通手机开门") != null, 5000);
            assertNotNull("the cached grant let the doors open", dialog("您所在的小区暂未开通手机开门"));
        } finally {
            Host.server().on(devices, check);
        }
    }

    @Test
    public void c2MyDoorsListTheUsersDoorsAndOfferRemoteOpening() {
        signIn("1");
        Activity doors = mine("我的门禁");
        assertTrue(doors instanceof MyDoorActivity);
        Host.until(() -> find(doors, "地下车库") != null, 5000);
        List<String> texts = Host.texts(doors);
        // Each door shows its name next to its last open time.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("东门", "2026-12-15 08:12", "1号楼1单元", "2026-12-16 19:40", "远程开门")));
        // The door that user 1 does not hold must not be listed.
        assertNull("a door of another community or not granted", find(doors, "西门"));

        signIn("2");
        Activity none = mine("我的门禁");
        Host.until(() -> find(none, "您还没有可用门禁哦") != null, 5000);
        // The remote tab's entry appears only for a user who has remote doors.
        assertNull("remote tab without remote doors", find(none, "远程开门"));

        // a full page of doors: load more at the list's end brings none of them twice
        String[] ids = new String[10];
        // Ten copies of door d1 with ids c2d0 to c2d9 make a full page; each deepCopy keeps d1's
        // other fields.
        for (int i = 0; i < ids.length; i++) {
            ids[i] = "c2d" + i;
            JsonObject door = Host.server().db.find("doors", "doorId", "d1").deepCopy();
            door.addProperty("doorId", ids[i]);
            door.addProperty("doorName", "C2门" + i);
            Host.server().db.insert("doors", null, door);
        }
        try {
            // A new user is granted all ten copies and signed in.
            doorUser(ids);
            Activity full = mine("我的门禁");
            Host.until(() -> find(full, "C2门0") != null, 5000);
            View row = find(full, "C2门0");
            // The test climbs from the text view to the enclosing LRecyclerView; without one, the
            // climb ends at the root and the cast fails.
            while (!(row instanceof LRecyclerView)) {
                row = (View) row.getParent();
            }
            LRecyclerView list = (LRecyclerView) row;
            int rows = list.getAdapter().getItemCount();
            // Scrolling to the last row and then reporting an idle scroll state is what asks the
            // list to load more.
            list.scrollToPosition(rows - 1);
            Host.idle(100);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            // This waits for a change that must not come; the assertion below then checks that the
            // row count is unchanged.
            Host.until(() -> list.getAdapter().getItemCount() != rows, 3000);
            assertEquals(rows, list.getAdapter().getItemCount());
        } finally {
            // Only the added doors are removed, while the new user's grant rows stay in userDoors.
            Host.server().db.table("doors").removeIf(door -> door.get("doorId").getAsString().startsWith("c2d"));
        }
    }

    @Test
    public void c3ApplyForTickedDoorsFoundBySearch() {
        String userId = newUser("1");
        signIn(userId);
        Activity doors = mine("我的门禁");
        ((ViewPager) doors.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The second tab shows its empty text because the new user has no applications.
        Host.until(() -> find(doors, "暂无申请记录") != null, 5000);
        click(find(doors, "申请门禁"));
        Activity apply = Host.follow(doors);
        assertTrue(apply instanceof ConfirmApplyDoorActivity);
        Host.until(() -> find(apply, "2号楼1单元") != null, 5000);
        // Submitting with nothing ticked is refused with a toast.
        click(apply.findViewById(R.id.bottom_btn));
        assertEquals("请选择要申请的门", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.search_content)).setText("门");
        // Typing into the search box filters the list, and the test waits until a row that does
        // not match has gone.
        Host.until(() -> find(apply, "2号楼1单元") == null, 5000);
        assertTrue(Host.screen(apply), find(apply, "东门") != null && find(apply, "西门") != null);
        // Ticking this door makes the submitted doorIds "d4", as the saved row shows.
        click(find(apply, "西门"));
        click(apply.findViewById(R.id.bottom_btn));
        Host.until(() -> "申请门禁成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        JsonObject row = Host.server().db.find("doorApplies", "userId", userId);
        assertEquals("d4", row.get("doorIds").getAsString());
        // A new application is stored with applyStatus 0, which the records tab shows as under
        // review.
        assertEquals(0, row.get("applyStatus").getAsInt());
        Host.until(apply::isFinishing, 5000);
        // The records tab is refilled after the apply screen closes, so the new record appears
        // there.
        Host.until(() -> find(doors, "审核中") != null, 5000);
        assertNotNull(find(doors, "西门"));

        // the same door again while it is under review: the server's refusal is shown
        Activity again = Host.launch(ConfirmApplyDoorActivity.class, null);
        // A second apply screen is launched directly, and the same door is ticked again.
        Host.until(() -> find(again, "西门") != null, 5000);
        click(find(again, "西门"));
        click(again.findViewById(R.id.bottom_btn));
        Host.until(() -> "该门禁正在审核中：西门".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The server's refusal adds no row, so exactly one application remains.
        assertEquals(1, Host.server().db.where("doorApplies", "userId", userId).size());
    }

    @Test
    public void c4ApplicationRecordsShowTheirStatusAndDetail() {
        signIn("1");
        Activity doors = mine("我的门禁");
        ((ViewPager) doors.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The test waits for the refused status, which shows that the records tab has loaded.
        Host.until(() -> find(doors, "未通过") != null, 5000);
        List<String> texts = Host.texts(doors);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("2号楼1单元", "2026-11-20 18:00:00", "1号楼1单元", "2026-11-01 09:30:00", "已通过")));
        // record() picks the record row, since the same door name can also appear in the door
        // list.
        click(record(doors, "2号楼1单元"));
        // Following the tap opens the record's detail screen with its status and reason.
        texts = Host.texts(Host.follow(doors));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("申请门禁：2号楼1单元", "已拒绝", "拒绝原因：您不是该楼栋住户")));
        click(record(doors, "1号楼1单元"));
        texts = Host.texts(Host.follow(doors));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已通过", "已同意", "开启门禁：1号楼1单元")));
    }

    @Test
    public void c5RemoteOpenOpensAndLogsAndShowsARefusal() {
        signIn("1");
        Activity doors = mine("我的门禁");
        Host.until(() -> find(doors, "远程开门") != null, 5000);
        // The remote tab lists the remote doors.
        click(find(doors, "远程开门"));
        // The door name shows twice once the remote tab's list is in, and the last match is the
        // row that gets tapped.
        Host.until(() -> Host.texts(doors).stream().filter("地下车库"::equals).count() == 2, 5000);
        // The grant row is the server's own object, so its count can be read again after the
        // opening.
        JsonObject grant = grant("1", "d3");
        int count = grant.get("openDoorCount").getAsInt();
        // The number of logs for d3 before the tap is also the index of the new log.
        int logs = Host.server().db.where("doorLogs", "doorId", "d3").size();
        List<View> rows = findAll(doors, "地下车库");
        click(rows.get(rows.size() - 1));
        Host.until(() -> Host.server().db.where("doorLogs", "doorId", "d3").size() > logs, 5000);
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        JsonObject log = Host.server().db.where("doorLogs", "doorId", "d3").get(logs);
        assertEquals(3, log.get("logType").getAsInt());
        assertEquals("远程开门", log.get("openContentDesc").getAsString());
        // The same row object now holds count + 1, so the server updated the grant row itself.
        assertEquals(count + 1, grant.get("openDoorCount").getAsInt());

        // the grant was withdrawn meanwhile: the server refuses and the screen says so
        Host.server().db.table("userDoors").remove(grant);
        try {
            click(rows.get(rows.size() - 1));
            Host.until(() -> "您没有该门禁的开门权限".equals(ShadowToast.getTextOfLatestToast()), 5000);
        } finally {
            Host.server().db.table("userDoors").add(grant);
        }
    }

    @Test
    public void d1IssueAPassChecksTheFormAndShowsTheCard() {
        signIn("1");
        Activity main = home();
        click(find(main, "访客通行"));
        Activity form = Host.follow(main);
        assertTrue(form instanceof VisitorInfoActivity);
        Host.until(() -> find(form, "A-102") != null, 5000);
        // The form checks its fields in this order: name, plate length, visit time, leave time,
        // and leave not before visit.
        click(form.findViewById(R.id.submit));
        assertEquals("请填写访客姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.visitor_name)).setText("刘备");
        // Choosing the woman option adds a suffix to the saved visitor name, which the lookup
        // below relies on.
        click(form.findViewById(R.id.woman));
        ((EditText) form.findViewById(R.id.editText)).setText("豫A8888");
        click(form.findViewById(R.id.submit));
        assertEquals("请填写完整车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editText)).setText("豫A88888");
        click(form.findViewById(R.id.submit));
        assertEquals("请选择到访时间", ShadowToast.getTextOfLatestToast());
        // Year wheel index 1 is next year, as the expected text shows.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        // Indexes year 1, month 0, day 9 and half 1 give January 10 of next year, shown with the
        // afternoon text.
        pickTime(form, R.id.visit_time, 1, 0, 9, 1);
        assertEquals(year + "-01-10 下午", ((TextView) form.findViewById(R.id.visit_time)).getText().toString());
        click(form.findViewById(R.id.submit));
        assertEquals("请选择离开时间", ShadowToast.getTextOfLatestToast());
        // Day index 9 with half 0 is the morning of the same day, earlier than the visit, so the
        // form refuses it.
        pickTime(form, R.id.leave_time, 1, 0, 9, 0);
        click(form.findViewById(R.id.submit));
        assertEquals("离开时间不能早于访问时间", ShadowToast.getTextOfLatestToast());
        // Day index 10 gives January 11 in the morning, after the visit.
        pickTime(form, R.id.leave_time, 1, 0, 10, 0);
        // The tap on A-102 picks that parking place, which is saved as carPlaceNo.
        click(find(form, "A-102"));
        click(form.findViewById(R.id.submit));

        // The card screen starts only after the server has stored the pass.
        Host.until(() -> shadowOf(form).peekNextStartedActivity() != null, 5000);
        Activity card = Host.follow(form);
        assertTrue(card instanceof VisitorCardActivity);
        JsonObject row = Host.server().db.find("visitorCards", "visitorName", "刘备女士");
        assertEquals("豫A88888", row.get("visitorCarNo").getAsString());
        assertEquals("A-102", row.get("carPlaceNo").getAsString());
        assertEquals(year + "-01-11 上午", row.get("leaveTime").getAsString());
        List<String> texts = Host.texts(card);
        // The card's ID text uses the cardNo the server assigned to the row.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("尊敬的   刘备女士", "车牌号：豫A88888", "ID  " + row.get("cardNo").getAsString(),
                "停放位置：A-102", "来访时间：" + year + "-01-10 下午", "离开时间：" + year + "-01-11 上午", "阳光花园")));
        assertNotNull(((ImageView) card.findViewById(R.id.code_image)).getDrawable());
        // After a pass is issued, the form's name field is empty again.
        assertEquals("the form is emptied for the next pass", "", ((EditText) form.findViewById(R.id.visitor_name)).getText().toString());
    }

    @Test
    public void d1ACommunityWithoutVisitorParkingAsksNoPlate() {
        signIn("2");
        Activity form = Host.launch(VisitorInfoActivity.class, null);
        // User 2's community hides the driver section, and the test waits until that section is
        // GONE.
        Host.until(() -> form.findViewById(R.id.driver_layout).getVisibility() == View.GONE, 5000);
        ((EditText) form.findViewById(R.id.visitor_name)).setText("关羽");
        // Month index 2 and day index 0 give March 1, and the visit is in the morning with the
        // leave the same afternoon; no plate is entered.
        pickTime(form, R.id.visit_time, 1, 2, 0, 0);
        pickTime(form, R.id.leave_time, 1, 2, 0, 1);
        click(form.findViewById(R.id.submit));
        Host.until(() -> shadowOf(form).peekNextStartedActivity() != null, 5000);
        JsonObject row = Host.server().db.find("visitorCards", "visitorName", "关羽先生");
        // With the section hidden, the pass is stored with an empty car number for user 2.
        assertEquals("", row.get("visitorCarNo").getAsString());
        assertEquals("2", row.get("userId").getAsString());
    }

    @Test
    public void d2APassIsSentAndAnExpiredOneIsIssuedAgain() {
        String userId = newUser("1");
        signIn(userId);
        // This pass is copied from seed pass v2 and leaves in the afternoon of March 1 next year,
        // so it is still coming.
        String cardNo = pass(userId, "v2", "诸葛先生", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-03-01 下午");
        Activity list = mine("我的访客");
        Host.until(() -> find(list, "诸葛先生") != null, 5000);
        click(find(list, "诸葛先生"));
        Activity card = Host.follow(list);
        assertTrue(card instanceof VisitorCardActivity);
        // Sending needs storage and SMS permissions, which are granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SEND_SMS);
        click(card.findViewById(R.id.send));
        // The message option of the share dialog sends through the SMS platform, whose last share
        // carries the card number.
        click(dialogWith(R.id.message_layout).findViewById(R.id.message_layout));
        assertEquals("尊敬的访客您好,您的开门编号是" + cardNo + "祝您生活愉快！", ShareSDK.getPlatform(ShortMessage.NAME).getLastShare().getText());

        // This copy of v1 left in 2020, so it counts as visited and expired; it is added after the
        // list opened and shows once the visited tab loads.
        pass(userId, "v1", "黄忠先生", "2020-01-01 上午");
        click(find(list, "已来访客"));
        Host.until(() -> find(list, "黄忠先生") != null, 5000);
        assertNotNull(find(list, "已失效"));
        click(find(list, "黄忠先生"));
        Activity expired = Host.follow(list);
        // On an expired card the send button issues the pass again: it opens the form with the
        // name without its suffix and the plate's first character.
        click(expired.findViewById(R.id.send));
        Activity again = Host.follow(expired);
        assertTrue(again instanceof VisitorInfoActivity);
        assertEquals("黄忠", ((EditText) again.findViewById(R.id.visitor_name)).getText().toString());
        assertEquals("豫", ((TextView) again.findViewById(R.id.tv_01)).getText().toString());
    }

    @Test
    public void d3MyVisitorsSplitComingAndVisitedPasses() {
        signIn("1");
        Activity list = mine("我的访客");
        assertTrue(list instanceof MyVisitorActivity);
        Host.until(() -> find(list, "陈女士") != null, 5000);
        // A visited pass must not appear among the coming ones.
        assertNull("a visited pass among the coming ones", find(list, "刘先生"));
        // The recreated screen must again show only the coming passes.
        Activity restored = Host.restore(list);
        Host.until(() -> find(restored, "陈女士") != null, 5000);
        assertNull(find(restored, "刘先生"));
        click(find(list, "已来访客"));
        Host.until(() -> find(list, "刘先生") != null, 5000);
        click(find(list, "刘先生"));
        Activity card = Host.follow(list);
        assertTrue(card instanceof VisitorCardActivity);
        // The seed pass's card number and parking place appear on its card.
        assertTrue(Host.screen(card), Host.texts(card).containsAll(Arrays.asList("ID  20261201", "停放位置：A-101")));
    }

    // ---- the user and the screen

    /** Puts the account in place the way the log-in screen saves it. */
    private static void signIn(String userId) {
        // Gson maps the db row onto UserInfoTo, so changes to a row reach the app only when signIn
        // runs again, which is why tests call it after editing apartmentId.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
    }

    /** The main screen on its home page, once the server's content is in. */
    private static Activity home() {
        // The home screen counts as loaded once a seed notice title is visible, and the 300 ms
        // idle lets the other requests finish.
        Activity main = Host.launch(MainActivity.class, null);
        Host.until(() -> find(main, "停水通知") != null, 5000);
        Host.idle(300);
        return main;
    }

    private static ViewPager pager(Activity a, int bannerId) {
        // The banner holds its ViewPager as a direct child, and AssertionError is thrown when
        // there is none.
        ViewGroup banner = a.findViewById(bannerId);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) banner.getChildAt(i);
            }
        }
        throw new AssertionError("no pages in the banner");
    }

    private static Intent next() {
        // The application's shadow collects activity starts from every activity, and this call
        // removes the one it returns.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    private static Intent opened(Class<? extends Activity> type) {
        // The next started intent is taken and checked to target the given activity class.
        Intent next = next();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A pass of the user copied from a seed pass, with another visitor and leave time; its card number. */
    private static String pass(String userId, String likeCardId, String visitor, String leaveTime) {
        // The copy gets a new id, a cardNo made of "9" followed by that id, the user, the visitor
        // and times; visitTime is the morning of leaveTime's date, e.g. "2020-01-01 上午" gives a
        // visit the same morning.
        JsonObject card = Host.server().db.find("visitorCards", "visitorCardId", likeCardId).deepCopy();
        card.addProperty("visitorCardId", Host.server().db.newId());
        card.addProperty("cardNo", "9" + card.get("visitorCardId").getAsString());
        card.addProperty("userId", userId);
        card.addProperty("visitorName", visitor);
        card.addProperty("visitTime", leaveTime.substring(0, 10) + " 上午");
        card.addProperty("leaveTime", leaveTime);
        card.remove("imageData");
        Host.server().db.insert("visitorCards", null, card);
        return card.get("cardNo").getAsString();
    }

    /** Picks year/month/day/half-day (indexes) in the time dialog that the field opens. */
    private static void pickTime(Activity form, int field, int year, int month, int day, int half) {
        // Clearing the shown dialogs means dialogWith finds this field's picker, not one opened
        // earlier.
        ShadowDialog.reset();
        click(form.findViewById(field));
        Dialog d = dialogWith(R.id.date_year);
        ((WheelView) d.findViewById(R.id.date_year)).setCurrentItem(year);
        ((WheelView) d.findViewById(R.id.date_month)).setCurrentItem(month);
        ((WheelView) d.findViewById(R.id.date_day)).setCurrentItem(day);
        ((WheelView) d.findViewById(R.id.date_morning)).setCurrentItem(half);
        click(d.findViewById(R.id.confirm));
    }

    /** A verified user with a valid health code and these doors only; signed in. */
    private static String doorUser(String... doorIds) {
        // The new user copies user 1, so it keeps apartment 101, and each door id becomes a
        // userDoors row with a zero open count.
        String userId = newUser("1");
        for (String doorId : doorIds) {
            JsonObject grant = new JsonObject();
            grant.addProperty("userId", userId);
            grant.addProperty("doorId", doorId);
            grant.addProperty("openDoorCount", 0);
            grant.addProperty("lastOpenTime", "");
            Host.server().db.insert("userDoors", null, grant);
        }
        JsonObject health = Host.server().db.find("healthCodes", "userId", "1").deepCopy();
        health.addProperty("userId", userId);
        // The health code is valid for a week from today, so the check passes whatever date the
        // seed row carries.
        health.addProperty("validDate", LocalDate.now().plusDays(7).toString());
        Host.server().db.insert("healthCodes", null, health);
        signIn(userId);
        return userId;
    }

    /** The home page's open-door button, tapped with the location permission granted, and the screen it opens. */
    private static Activity openDoor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = home();
        click(main.findViewById(R.id.open_door));
        // Host.follow gives the screen the tap started, which must be the door screen.
        Activity open = Host.follow(main);
        assertTrue(String.valueOf(open), open instanceof OpenDoorActivity);
        return open;
    }

    /** The reader in range of the phone: found by a scan under its name, it takes the connection and serves its service. */
    private static BluetoothDevice inRange(DoorReader reader, String address) {
        // The device is named after the reader so that the app's scan finds it under that name.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(reader.getName());
        // When the app connects, the reader's service becomes discoverable and reader.link wraps
        // the app's GATT callback, so the reader sees and answers the traffic.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(reader.getService());
            shadowOf(gatt).setGattCallback(reader.link(shadowOf(gatt).getGattCallback()));
            // connect is posted to the main looper, so it runs after the interceptor has returned.
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        return device;
    }

    /** A new account like the given one, with no doors, applications or passes of its own. */
    private static String newUser(String likeUserId) {
        // The copy keeps the template's apartment and other fields, and because other tables are
        // keyed by userId the new id starts with no doors, applications or passes.
        JsonObject user = Host.server().db.find("users", "userId", likeUserId).deepCopy();
        user.addProperty("userId", Host.server().db.newId());
        Host.server().db.insert("users", null, user);
        return user.get("userId").getAsString();
    }

    private static JsonObject grant(String userId, String doorId) {
        // The first userDoors row of this user for the door, or null; the row returned is the
        // table's own object, which callers read and remove.
        for (JsonObject row : Host.server().db.where("userDoors", "userId", userId)) {
            if (doorId.equals(row.get("doorId").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** A row of the "me" page, tapped, and the screen it opens. */
    private static Activity mine(String row) {
        // The row is tapped after a 300 ms idle without waiting for content, so it has to be
        // visible by then.
        Activity main = Host.launch(MainActivity.class, null);
        Host.idle(300);
        click(find(main, row));
        return Host.follow(main);
    }

    /** The view showing this text, or null. */
    private static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        List<View> all = new ArrayList<>();
        collect(v, text, all);
        // The first match in depth-first order is returned, or null when nothing matches.
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<View> findAll(Activity a, String text) {
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), text, all);
        return all;
    }

    private static void collect(View v, String text, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree, even children that are VISIBLE
        // themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only the whole text matches, never a part of it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    /** The application record row (not the door list's row) that shows this door name. */
    private static View record(Activity doors, String name) {
        for (View v : findAll(doors, name)) {
            // Only a match whose parent has the id R.id.parent counts, and that parent row is
            // returned.
            if (((View) v.getParent()).getId() == R.id.parent) {
                return (View) v.getParent();
            }
        }
        throw new AssertionError(name);
    }

    private static void click(View v) {
        // The climb stops at the first clickable view; when none is found, the topmost parent gets
        // the tap.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The 100 ms idle lets the tap's posted work run before the caller checks anything.
        Host.idle(100);
    }

    /** The dialog on screen that shows this text, or null. */
    private static Dialog dialog(String text) {
        // Dialogs that were shown but have since been dismissed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    private static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The dialog is chosen by a view id in its layout, and null is returned when no
            // showing dialog has one.
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }
}
