/*
 * Drives the message centre and the push receiver through real screens under Robolectric, against
 * the stub server reached through Host, whose tables the tests seed and then read back. Each test
 * signs a seeded user in by saving that user's record the way the app stores it. It then either
 * opens the message screen from the home screen or sends the broadcast the push library would
 * deliver. The foreground check is faked through the ActivityManager's task list, so the same push
 * is tested both with the app on top and with the launcher on top. The home screen a test launches
 * is kept in a field so the @After method can destroy it.
 */
package com.fenbero.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.login.SplashActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.message.MessageActivity;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.fenbero.ralrovel.myself.MyVisitorActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.fenbero.ralrovel.property_notice.PropertyNoticeDetailActivity;
import com.fenbero.ralrovel.push.JpushActivity;
import com.fenbero.ralrovel.push.OffLineActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.fenbero.ralrovel.vote.VoteDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.myself.MyFansActivity;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The message centre and push messages (jobs I1-I2), run through their screens and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Set only by launchMain and destroyed in closeMain; the tests hold the screen in locals of
     * the same name, but only this field's controller is closed.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void i1MessagesAreReadFollowedBackAndAnswered() {
        signIn("1");
        // Drops any follow from user 1 to user 2, so the tap below must create exactly one such
        // row, which the count further down checks.
        Host.server().db.table("follows").removeIf(f -> "1".equals(f.get("userId").getAsString())
                && "2".equals(f.get("followUserId").getAsString()));
        Activity messages = openMessages();
        // The list loads from the stub server asynchronously, so the test polls for a known row
        // for up to five seconds before touching it.
        Host.until(() -> Host.texts(messages).contains("您的报修已处理完成"), 5000);
        // Switches to the circle message tab, whose rows carry the follow and reply buttons.
        messages.findViewById(R.id.circle_text).performClick();
        Host.until(() -> Host.texts(messages).contains("小李"), 5000);

        // row climbs from the name text to its list item, so the follow button is looked up inside
        // that row and not elsewhere on the screen.
        row(messages, "小李").findViewById(R.id.care).performClick();
        Host.until(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.server().db.table("follows").stream().filter(f -> "1".equals(f.get("userId").getAsString())
                && "2".equals(f.get("followUserId").getAsString())).count());

        // Opening the reply box from a row ties the reply to that row's post and comment, which
        // the noteId and replyCommentId asserts below check.
        row(messages, "王芳").findViewById(R.id.comment).performClick();
        ((EditText) messages.findViewById(R.id.comment_content)).setText("谢谢，我去看看");
        messages.findViewById(R.id.send).performClick();
        Host.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        JsonObject comment = Host.server().db.find("noteComments", "commentContent", "谢谢，我去看看");
        assertEquals("nt2", comment.get("noteId").getAsString());
        assertEquals("cm3", comment.get("replyCommentId").getAsString());
        // A successful reply hides the input bar again.
        assertEquals(View.GONE, messages.findViewById(R.id.comment_layout).getVisibility());

        // 行点开按类型的页面
        row(messages, "小李").performClick();
        // The person row's start is read from the application's shadow, and the user id it passes
        // as UserSid is the operating user's, 2 here.
        Intent person = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("2", person.getStringExtra("UserSid"));
        row(messages, "您的报修已处理完成").performClick();
        // Host.follow builds the screen the message list started, so its intent can be checked for
        // the repair row's service id.
        Activity repair = Host.follow(messages);
        assertTrue(repair instanceof RepairDetailActivity);
        assertEquals("s2", repair.getIntent().getStringExtra("ServiceId"));
    }

    @Test
    public void i1ReplyNeedsTextAndAnotherUser() {
        signIn("3");
        // Removes the row first, so adding it below never leaves two c-self rows in the shared
        // table.
        Host.server().db.table("circleMessages").removeIf(m -> "c-self".equals(m.get("messageId").getAsString()));
        // operateUserId is 3, the signed-in user, which is what makes this a reply to oneself.
        JsonObject own = new Gson().fromJson("{messageId:'c-self',userId:'3',messageType:'126',messageTypeStr:'回复了你的评论',"
                + "operateUserId:'3',operateUserName:'芳芳',contentBody:'东门外有一家，周末也开',sid:'nt2',commentId:'cm3',creatTime:'2026-12-16 10:00:00'}", JsonObject.class);
        Host.server().db.table("circleMessages").add(own);
        // Row count before replying; neither refused send may change it.
        int comments = Host.server().db.table("noteComments").size();
        Activity messages = openMessages();
        messages.findViewById(R.id.circle_text).performClick();
        Host.until(() -> Host.texts(messages).contains("芳芳"), 5000);
        row(messages, "芳芳").findViewById(R.id.comment).performClick();
        // The empty-text check runs before the self-reply check, so sending with nothing typed
        // gives the first toast.
        messages.findViewById(R.id.send).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) messages.findViewById(R.id.comment_content)).setText("自己回自己");
        messages.findViewById(R.id.send).performClick();
        assertEquals("你不能回复自己", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to reach the server before the table is counted again.
        Host.idle(300);
        assertEquals(comments, Host.server().db.table("noteComments").size());
        // A refused reply leaves the input bar open.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.comment_layout).getVisibility());
    }

    @Test
    public void i2PushInFrontIsCountedShownAndOpened() {
        signIn("1");
        MainActivity main = launchMain();
        // Reports MainActivity as the top task, so the receiver treats the push as arriving in
        // front.
        inFront(true);
        // Type 13 with sid n2 is a notice push; in front it both raises the badge and opens the
        // push dialog screen.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "13", "n2", "电梯维保通知");
        TextView badge = main.findViewById(R.id.message_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        Activity dialog = Host.follow(main);
        assertTrue(dialog instanceof JpushActivity);
        assertTrue(Host.texts(dialog).contains("电梯维保通知"));
        // Confirming in the dialog opens the notice screen with the push's sid as NoticeId.
        dialog.findViewById(R.id.confirm).performClick();
        Activity notice = Host.follow(dialog);
        assertTrue(notice instanceof NoticeDetailActivity);
        assertEquals("n2", notice.getIntent().getStringExtra("NoticeId"));

        // Type 214 with no sid opens the offline screen instead of the dialog, and still raises
        // the badge from 1 to 2.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "214", null, "您的账号已在其他设备登录");
        Activity offline = Host.follow(main);
        assertTrue(offline instanceof OffLineActivity);
        assertTrue(Host.texts(offline).contains("您的账号已在其他设备登录"));
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void i2TappedPushOpensTheAppAtItsScreen() {
        signIn("1");
        // With the launcher on top, a received push only counts and starts nothing, which the null
        // check below confirms.
        inFront(false);
        // Each entry is push type, sid and the extra the target screen reads the sid from; screens
        // holds the expected screen at the same index.
        String[][] pushes = {{"215", "s2", "ServiceId"}, {"13", "n2", "NoticeId"}, {"130", "o1", "OrderSid"}};
        Class<?>[] screens = {RepairDetailActivity.class, NoticeDetailActivity.class, OrderDetailActivity.class};
        for (int i = 0; i < pushes.length; i++) {
            push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, pushes[i][0], pushes[i][1], "消息" + i);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // The count grows by one per received push, so it reads i + 1 after the i-th; it
            // starts from the empty preferences Robolectric gives each test.
            assertEquals(i + 1, SpUtil.getInt("PushNoticeCount"));
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, pushes[i][0], pushes[i][1], "消息" + i);
            Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A tapped push first opens the splash screen, and the route travels on in the intent
            // it was started with.
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
            // Follows the chain of screens each one starts until Host.follow gives null, so the
            // last screen reached is the one checked; the splash screen is given a longer idle
            // than the others before moving on.
            for (Activity next = screen; next != null; next = Host.follow(screen)) {
                screen = next;
                Host.idle(screen instanceof SplashActivity ? 3500 : 100);
            }
            assertEquals(screens[i], screen.getClass());
            assertEquals(pushes[i][1], screen.getIntent().getStringExtra(pushes[i][2]));
            System.out.println("SCREEN: " + Host.screen(screen));
        }
    }

    /** Pushes in front: each type opens its screen from the dialog, circle types count apart. */
    @Test
    public void pushTypesOpenTheirScreensAndCountByKind() {
        signIn("1");
        MainActivity main = launchMain();
        inFront(true);
        // Seventeen routes of push type, expected screen and the extra carrying the sid, null
        // where the screen takes none. The sid sent is "x" plus the type, so each check can tell
        // which push it came from.
        Object[][] routes = {
                {"215", RepairDetailActivity.class, "ServiceId"}, {"225", RepairDetailActivity.class, "ServiceId"},
                {"13", NoticeDetailActivity.class, "NoticeId"}, {"31", PropertyNoticeDetailActivity.class, "NoticeId"},
                {"117", CampaignDetailActivity.class, "InteractionId"}, {"118", TopicDetailActivity.class, "InteractionId"},
                {"119", InvestigateDetailActivity.class, "IntegrateId"}, {"121", GoodsDetailActivity.class, "GoodsSid"},
                {"124", MyFansActivity.class, null}, {"126", PostDetailActivity.class, "PostSid"},
                {"128", ExpressDetailActivity.class, "ExpressId"}, {"130", OrderDetailActivity.class, "OrderSid"},
                {"133", VoteDetailActivity.class, "VoteId"}, {"134", MyVisitorActivity.class, null},
                {"137", PraiseSuggestDetailActivity.class, "PraiseId"}, {"223", MyDoorActivity.class, null},
                {"224", ConfirmApplyDoorActivity.class, null}};
        for (Object[] route : routes) {
            push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, (String) route[0], "x" + route[0], "推送" + route[0]);
            Activity dialog = Host.follow(main);
            assertTrue(route[0] + " " + dialog, dialog instanceof JpushActivity && Host.texts(dialog).contains("推送" + route[0]));
            dialog.findViewById(R.id.confirm).performClick();
            // The confirm's start is read from the dialog's shadow, without building the target
            // screen.
            Intent next = shadowOf(dialog).getNextStartedActivity();
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            if (route[2] != null) {
                assertEquals("x" + route[0], next.getStringExtra((String) route[2]));
            }
        }
        // Only types 124 and 126 add to the circle count; the other 15 add to the notice count,
        // and the badge shows the sum of both, 17.
        assertEquals(2, SpUtil.getInt("PushCircleCount"));
        assertEquals(routes.length - 2, SpUtil.getInt("PushNoticeCount"));
        assertEquals(String.valueOf(routes.length), ((TextView) main.findViewById(R.id.message_count)).getText().toString());
    }

    @After
    public void closeMain() {
        // Null when the test never launched the home screen.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** The home screen, closed after the test so it hears no later test's pushes. */
    private MainActivity launchMain() {
        Host.server();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Whether the system reports the app's screen on top (what the receiver asks it). */
    private static void inFront(boolean front) {
        // Installs a single fake task, replacing whatever task list the shadow held before.
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        Context app = RuntimeEnvironment.getApplication();
        // When not in front, the top task is the launcher's component instead of MainActivity.
        task.topActivity = front ? new ComponentName(app, MainActivity.class) : new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher");
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The broadcast the push service sends, its extra holding the category as the server words it. */
    private static void push(String action, String type, String sid, String message) {
        // The category is sent as a JSON string inside the extra's JSON, so it is encoded twice;
        // sid may be null, as in the offline push.
        JsonObject category = new JsonObject();
        category.addProperty("type", type);
        category.addProperty("sid", sid);
        category.addProperty("message", message);
        JsonObject extra = new JsonObject();
        extra.addProperty("category", category.toString());
        Context app = RuntimeEnvironment.getApplication();
        // The app's package serves as both category and target package, so the broadcast goes only
        // to this app's receiver.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra.toString());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        app.sendBroadcast(intent);
        // Lets the receiver run, and start any screen, before the caller checks.
        Host.idle(60);
    }

    private static void signIn(String userId) {
        // The seed row from the stub server's users table is converted to the app's user type,
        // saved as the current user and marked logged in.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
    }

    /** Taps the home's message icon. */
    private Activity openMessages() {
        MainActivity main = launchMain();
        // The icon is polled for before it is tapped.
        Host.until(() -> main.findViewById(R.id.message_layout) != null, 5000);
        main.findViewById(R.id.message_layout).performClick();
        Activity next = Host.follow(main);
        // The assert message prints whatever was started, null included.
        assertTrue(String.valueOf(next), next instanceof MessageActivity);
        return next;
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text + " not on " + Host.screen(a), v);
        // The text must sit inside a RecyclerView item; the loop stops at the item view, the
        // RecyclerView's direct child.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String s) {
        // Depth-first in child order, the first exact match wins, and hidden views are searched
        // too.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
