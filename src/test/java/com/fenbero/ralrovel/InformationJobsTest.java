/*
 * Drives the notice, property notice, vote, survey, parcel and bill screens under Robolectric
 * against the stub server that Host starts, checking both what the screens show and what the
 * server's db holds afterwards. Each test first puts an account in place with signIn from a row of
 * the server's users table. It then opens a screen through fromMenu or Host.launch and moves on
 * with Host.follow, which builds whatever activity the previous one started. Replies come back on
 * other threads, so every check on fetched content follows Host.until or Host.idle, which run the
 * main looper. The private helpers find views by exact text or hint: reveal scrolls the shown
 * lists until find sees the text, and clickRow and rowTexts climb from that view to its list row.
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.payment.PaymentWebView;
import com.fenbero.ralrovel.property_notice.PropertyNoticeDetailActivity;
import com.fenbero.ralrovel.vote.VoteDetailActivity;
import com.fenbero.ralrovel.vote.VoteResultActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrovel.base.LoadingDialog;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.domain.login.UserInfoTo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Notices, property notices, votes, surveys, parcels and property bills (jobs F1-F6), run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {

    @Test
    public void f1NoticeIsReadCommentedAndShared() throws Exception {
        signIn("1");
        Activity list = fromMenu("公  告");
        // The list fills from a server reply, so the test waits for one title before checking that
        // another title is absent.
        Host.until(() -> Host.texts(list).contains("电梯维保通知"), 5000);
        assertFalse(Host.texts(list).contains("垃圾分类宣传"));
        clickRow(list, "电梯维保通知");
        // Host.follow returns null when the row click started no activity, and null then fails the
        // instanceof check.
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof NoticeDetailActivity);
        WebView web = webView(detail);
        // The expected address is the base URL, the notice id n2 and one more path segment; the
        // shadow web view only records the address it was given.
        String url = MainApp.baseUrl + "nacityhome/api/noticePage/getNoticePage/n2/1";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The shadow web view renders nothing, so the page's content is checked by fetching the
        // same URL straight from the stub server.
        assertTrue(get(url).contains("12月18日上午1号楼电梯例行维保"));

        detail.findViewById(R.id.comment).performClick();
        Dialog dialog = dialogWith(R.id.comment_content);
        ((EditText) dialog.findViewById(R.id.comment_content)).setText("已知悉，谢谢");
        dialog.findViewById(R.id.send).performClick();
        // A successful send shows up as a reload of the web view, so the test waits for that
        // reload rather than for a toast.
        Host.until(() -> shadowOf(web).getReloadInvocations() > 0, 5000);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // The stored comment must name user 1, the account signIn put in place, as its creator.
        assertEquals("1", Host.server().db.find("noticeComments", "commentContent", "已知悉，谢谢").get("createUserId").getAsString());
        assertTrue(get(url).contains("已知悉，谢谢"));

        detail.findViewById(R.id.share).performClick();
        // The platform's last recorded share must point at the share page, whose address differs
        // from the read address and drops its last segment.
        dialogWith(R.id.wechat_layout).findViewById(R.id.wechat_layout).performClick();
        assertEquals(MainApp.baseUrl + "nacityhome/api/noticePage/shareYueJiajiaNoticePage/n2",
                ShareSDK.getPlatform(Wechat.NAME).getLastShare().getUrl());
    }

    @Test
    public void f1f2CommentChecksAndUnverifiedUser() {
        signIn("1");
        // Opens the detail directly with the NoticeId extra, without going through the list.
        Activity detail = Host.launch(NoticeDetailActivity.class, new Intent().putExtra("NoticeId", "n3"));
        WebView web = webView(detail);
        detail.findViewById(R.id.comment).performClick();
        Dialog dialog = dialogWith(R.id.comment_content);
        EditText content = dialog.findViewById(R.id.comment_content);
        // An empty send stops at a toast, before anything reaches the server.
        dialog.findViewById(R.id.send).performClick();
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        // The limit is strict: 200 characters are refused here, and 199 are accepted below.
        content.setText(repeat("好", 200));
        dialog.findViewById(R.id.send).performClick();
        assertEquals("评论内容请小于200字", ShadowToast.getTextOfLatestToast());
        // Gives any stray reply 300 ms to land, so the empty-table check also covers a request
        // that might have been sent.
        Host.idle(300);
        assertTrue(Host.server().db.where("noticeComments", "noticeId", "n3").isEmpty());
        content.setText(repeat("好", 199));
        dialog.findViewById(R.id.send).performClick();
        Host.until(() -> shadowOf(web).getReloadInvocations() > 0, 5000);
        assertEquals(1, Host.server().db.where("noticeComments", "noticeId", "n3").size());

        // Replaces the saved account with user 2 before the next screen reads it.
        signIn("2");
        Activity unverified = Host.launch(PropertyNoticeDetailActivity.class, new Intent().putExtra("NoticeId", "p1"));
        // Counts the shown dialogs first, so any dialog the tap opens would change the count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        unverified.findViewById(R.id.comment).performClick();
        assertEquals("no comment box once logged out", dialogs, ShadowDialog.getShownDialogs().size());
        // Instead of a comment box, the tap starts the log-in screen, finishes the detail, clears
        // the login flag and stores nothing.
        assertTrue(Host.follow(unverified) instanceof LoginActivity);
        assertTrue(unverified.isFinishing());
        assertFalse(new UserInfoHelp().getUserLogin());
        assertTrue(Host.server().db.where("publicityComments", "publicityId", "p1").isEmpty());
    }

    @Test
    public void f2PropertyNoticeIsReadCommentedAndShared() throws Exception {
        signIn("1");
        Activity list = fromMenu("物业公示");
        Host.until(() -> Host.texts(list).contains("公共收益公示"), 5000);
        clickRow(list, "公共收益公示");
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof PropertyNoticeDetailActivity);
        WebView web = webView(detail);
        String url = MainApp.baseUrl + "nacityhome/api/publicityPage/getPublicityPage/p2/1";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(get(url).contains("2026年电梯广告收益12000元"));

        detail.findViewById(R.id.comment).performClick();
        Dialog dialog = dialogWith(R.id.comment_content);
        ((EditText) dialog.findViewById(R.id.comment_content)).setText("收益用途请再细化");
        dialog.findViewById(R.id.send).performClick();
        Host.until(() -> shadowOf(web).getReloadInvocations() > 0, 5000);
        // The comment is stored against publicity id p2, the notice opened from the list.
        assertEquals("p2", Host.server().db.find("publicityComments", "commentContent", "收益用途请再细化").get("publicityId").getAsString());
        assertTrue(get(url).contains("收益用途请再细化"));

        detail.findViewById(R.id.share).performClick();
        // Shares through the second share target, whose last share must carry the property
        // notice's share address.
        dialogWith(R.id.moment_layout).findViewById(R.id.moment_layout).performClick();
        assertEquals(MainApp.baseUrl + "nacityhome/api/publicityPage/shareYueJiajiaPublicityPage/p2",
                ShareSDK.getPlatform(WechatMoments.NAME).getLastShare().getUrl());
    }

    @Test
    public void f3VoteIsCastAndCountedInTheRanking() {
        signIn("1");
        // Removes user 1's earlier records for this vote, so the one-vote-per-day rule cannot
        // refuse this vote.
        clearVotes("1");
        Activity list = fromMenu("投 票");
        Host.until(() -> Host.texts(list).contains("最美庭院评选"), 5000);
        clickRow(list, "最美庭院评选");
        VoteDetailActivity detail = Host.follow(list);
        // Item titles read as position, name and code in parentheses.
        Host.until(() -> Host.texts(detail).contains("1.  1号楼花园(001)"), 5000);
        GridLayout items = detail.findViewById(R.id.vote_layout);
        assertEquals(3, items.getChildCount());

        EditText search = (EditText) find(detail.getWindow().getDecorView(), "请输入编号或名称");
        // The grid filters as soon as the text is set, with no looper run, leaving one of the
        // three items.
        search.setText("中心");
        assertEquals(1, items.getChildCount());
        assertEquals("1.  中心广场(003)", ((TextView) items.getChildAt(0).findViewById(R.id.name)).getText().toString());
        items.getChildAt(0).findViewById(R.id.vote_statue).performClick();
        Host.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // The count reads 1 because user 1's earlier records for this vote were cleared and no
        // other vote for this item is expected.
        assertEquals("1", ((TextView) items.getChildAt(0).findViewById(R.id.vote_number)).getText().toString());
        assertEquals("1", Host.server().db.find("voteRecords", "itemId", "vi3").get("userId").getAsString());
        // Emptying the search brings back all three items.
        search.setText("");
        assertEquals(3, items.getChildCount());

        find(detail.getWindow().getDecorView(), "查看排名").performClick();
        Activity rank = Host.follow(detail);
        assertTrue(rank instanceof VoteResultActivity);
        Host.until(() -> Host.texts(rank).contains("中心广场"), 5000);
        // A ranking row reads rank, name, code and two counts.
        assertEquals(Arrays.asList("2", "中心广场", "003", "1", "1"), rowTexts(rank, "中心广场"));
    }

    @Test
    public void f3VoteRulesBeforeStartAfterEndAndPerDay() {
        signIn("1");
        // Starts from a clean slate so the per-day check below is refused by the rule and not by a
        // record from another test.
        clearVotes("1");
        Activity list = fromMenu("投 票");
        Host.until(() -> Host.texts(list).contains("春节活动方案征集"), 5000);
        clickRow(list, "春节活动方案征集");
        VoteDetailActivity early = Host.follow(list);
        Host.until(() -> Host.texts(early).contains("1.  游园灯会(001)"), 5000);
        // Waits over a second so the countdown banner and its text are filled in before they are
        // checked.
        Host.idle(1100);
        assertEquals(View.VISIBLE, early.findViewById(R.id.stop_banner).getVisibility());
        assertTrue(((TextView) early.findViewById(R.id.count_time)).getText().toString().startsWith("距离投票开始时间还有："));
        ((GridLayout) early.findViewById(R.id.vote_layout)).getChildAt(0).findViewById(R.id.vote_statue).performClick();
        assertEquals("投票还没有开始哦", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the device, so no record exists for vote v3.
        assertTrue(Host.server().db.where("voteRecords", "voteId", "v3").isEmpty());

        // The list activity is still alive after follow, so further rows can be opened from it.
        clickRow(list, "业委会候选人投票");
        Activity ended = Host.follow(list);
        // An ended vote opens straight on the result screen rather than on the voting screen.
        assertTrue(ended instanceof VoteResultActivity);
        Host.until(() -> Host.texts(ended).contains("王建国"), 5000);
        assertTrue(Host.texts(ended).contains("活动已经结束了哦"));
        assertEquals(Arrays.asList("1", "王建国", "001", "2", "2"), rowTexts(ended, "王建国"));

        clickRow(list, "最美庭院评选");
        VoteDetailActivity open = Host.follow(list);
        Host.until(() -> Host.texts(open).contains("1.  1号楼花园(001)"), 5000);
        GridLayout items = open.findViewById(R.id.vote_layout);
        // Keeps the second item's count so the test can show that the refused vote left it
        // unchanged.
        String second = ((TextView) items.getChildAt(1).findViewById(R.id.vote_number)).getText().toString();
        items.getChildAt(0).findViewById(R.id.vote_statue).performClick();
        Host.until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        items.getChildAt(1).findViewById(R.id.vote_statue).performClick();
        // Waits for the toast to change away from the success text, which means the second reply
        // has arrived.
        Host.until(() -> !"投票成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("每人每天最多投1票", ShadowToast.getTextOfLatestToast());
        assertEquals(second, ((TextView) items.getChildAt(1).findViewById(R.id.vote_number)).getText().toString());
        // Exactly one record remains for user 1 in vote v1.
        assertEquals(1, Host.server().db.where("voteRecords", "userId", "1").stream().filter(r -> r.get("voteId").getAsString().equals("v1")).count());
        // Clears again so the votes cast here do not carry over into other tests.
        clearVotes("1");

        signIn("2");
        Activity guest = fromMenu("投 票");
        Host.until(() -> Host.texts(guest).contains("最美庭院评选"), 5000);
        clickRow(guest, "最美庭院评选");
        // An unverified user gets a dialog with this title and no started activity.
        assertEquals("此功能需要验证通过方能使用!", ((TextView) dialogWith(R.id.title).findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void f4SurveyPageIsLoaded() throws Exception {
        signIn("1");
        Activity list = fromMenu("调 查");
        Host.until(() -> Host.texts(list).contains("社区环境满意度调查"), 5000);
        assertTrue(Host.texts(list).contains("停车管理意见征集"));
        // The first two surveys are listed and the third is not.
        assertFalse(Host.texts(list).contains("快递柜位置调查"));
        clickRow(list, "社区环境满意度调查");
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof InvestigateDetailActivity);
        // The survey page address is built like the notice one: base URL, id s1 and one more
        // segment.
        String url = MainApp.baseUrl + "nacityhome/api/investigate/getVoteDetail/s1/1";
        assertEquals(url, shadowOf(webView(detail)).getLastLoadedUrl());
        assertTrue(get(url).contains("您对小区保洁是否满意"));
    }

    @Test
    public void f5ParcelsAreListedAndShownWithPickUpCode() {
        signIn("1");
        Activity express = fromMenu("邮  包");
        Host.until(() -> Host.texts(express).contains("快递单号：YT6655443322"), 5000);
        // A parcel row reads number, pick-up code, arrival time and status, in that order.
        assertEquals(Arrays.asList("快递单号：SF1029384756", "取件码：5807", "到达时间：2026-12-17 09:05:00", "待领取"),
                rowTexts(express, "快递单号：SF1029384756"));
        assertTrue(rowTexts(express, "快递单号：YT6655443322").contains("已领取"));
        // find looks without scrolling, so this only checks that the number is not on screen.
        assertNull(find(express.getWindow().getDecorView(), "快递单号：YD3141592653"));
        // The restored screen is a new activity built from the saved state, and it must show both
        // rows again with their statuses.
        Activity restored = Host.restore(express);
        Host.until(() -> Host.texts(restored).contains("快递单号：YT6655443322"), 5000);
        assertTrue(rowTexts(restored, "快递单号：SF1029384756").contains("待领取"));
        assertTrue(rowTexts(restored, "快递单号：YT6655443322").contains("已领取"));

        clickRow(express, "快递单号：SF1029384756");
        Activity detail = Host.follow(express);
        Host.until(() -> Host.texts(detail).contains("取件码：5807"), 5000);
        assertEquals("待领取", ((TextView) detail.findViewById(R.id.receiver_statue)).getText().toString());
        // Grants the storage and SMS permissions before the message share is tapped.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SEND_SMS);
        detail.findViewById(R.id.share).performClick();
        dialogWith(R.id.message_layout).findViewById(R.id.message_layout).performClick();
        Host.idle(100);
        // The shared message text carries the parcel's pick-up code, 5807.
        assertEquals("尊敬的用户您好,您的取件密码是5807祝您生活愉快！", ShareSDK.getPlatform(ShortMessage.NAME).getLastShare().getText());
    }

    @Test
    public void f6BillsAreTickedAndPayOpensThePayPage() throws Exception {
        signIn("1");
        Activity bills = fromMenu("物业缴费");
        // The bill list is requested twice on start, so settle waits for both replies and for
        // loading dialogs to close.
        settle(bills, "2026/12/01");
        View page = pageWith(bills, "2026/12/01");
        assertTrue(Host.texts(bills).containsAll(Arrays.asList("物业费", "停车费", "水费")));
        // On arrival the one bill on this page is already ticked, so the pay button counts 1.
        assertEquals("支付(1)", text(page, "支付(1)"));

        // Clicking the row unticks it, so the total is 0.0 and paying stops at a toast with no
        // activity started.
        clickRow(bills, "2026/12/01");
        assertEquals("0.0", ((TextView) page.findViewById(R.id.total_money)).getText().toString());
        find(page, "支付(0)").performClick();
        assertEquals("请选择账单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bills).getNextStartedActivity());

        clickRow(bills, "2026/12/01");
        // Ticking again restores the total of 180.5.
        assertEquals("180.5", ((TextView) page.findViewById(R.id.total_money)).getText().toString());
        find(page, "支付(1)").performClick();
        Activity web = Host.follow(bills);
        assertTrue(web instanceof PaymentWebView);
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        // The pay address is the payUrl setting with the bill number, user id, community, house,
        // URL-encoded owner name and house name as query parameters.
        assertEquals(MainApp.getSetting(web, "payUrl") + "?Type=2&BillItemNO=PB202612001&userSid=1&xscCommunityId=X101"
                + "&xscHouseId=H1-1-101&ownerName=%E5%BC%A0%E4%B8%89&HouseName=1-1-101", url);
        String payPage = get(url);
        assertTrue(payPage, payPage.contains("2026年12月物业费　￥180.5") && payPage.contains("合计：￥180.5"));
        // Swaps the path ending in /test and its query for a /pay request; the stub answers that
        // payment is unfinished, and the bill's status stays 1.
        assertTrue(get(url.replaceFirst("/test\\?.*", "/pay?BillItemNO=PB202612001&userSid=1")).contains("支付未完成，账单仍为未缴费"));
        assertEquals(1, Host.server().db.find("bills", "billItemNO", "PB202612001").get("billStatus").getAsInt());
    }

    @Test
    public void f6AllSelectFollowsTheTicksAndAnEmptyKindSaysSo() {
        signIn("1");
        Activity bills = fromMenu("物业缴费");
        settle(bills, "2026/12/01");
        // Switching tabs loads another kind of bill, whose page is found by its amount.
        find(bills.findViewById(R.id.tab), "停车费").performClick();
        Host.until(() -> Host.texts(bills).contains("150.0"), 5000);
        View page = pageWith(bills, "150.0");
        View allSelect = page.findViewById(R.id.all_select_icon);
        // While every bill on the page is ticked, the all-select icon uses the selected drawable.
        assertEquals(R.drawable.bill_all_select_icon, shadowOf(allSelect.getBackground()).getCreatedFromResId());
        clickRow(bills, "150.0");
        assertEquals("支付(0)", text(page, "支付(0)"));
        assertEquals(R.drawable.bill_all_un_select_icon, shadowOf(allSelect.getBackground()).getCreatedFromResId());
        // Tapping the all-select layout ticks every bill again and restores the selected drawable.
        page.findViewById(R.id.all_select_layout).performClick();
        Host.idle(100);
        assertEquals("支付(1)", text(page, "支付(1)"));
        assertEquals(R.drawable.bill_all_select_icon, shadowOf(allSelect.getBackground()).getCreatedFromResId());

        find(bills.findViewById(R.id.tab), "水费").performClick();
        // A kind with no bills gives both a toast and a placeholder text on the page.
        Host.until(() -> "暂无物业账单".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("暂无物业账单", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(bills).contains("暂时没有账单"));
    }

    // ---- the user and the screen

    /** Puts the account in place the way the log-in screen saves it. */
    private static void signIn(String userId) {
        // Reads the user row from the stub db and turns it with Gson into the same type the app
        // saves, then sets the login flag the screens check.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
    }

    /** Opens the home screen and taps the menu entry with the label, giving the screen it starts. */
    private static Activity fromMenu(String label) {
        // Launches the home screen with a null intent.
        Activity main = Host.launch(MainActivity.class, null);
        Host.until(() -> find(main.getWindow().getDecorView(), label) != null, 5000);
        ((View) find(main.getWindow().getDecorView(), label).getParent()).performClick();
        // Lets the click's posted work run so the started activity is recorded before follow reads
        // it.
        Host.idle(100);
        Activity next = Host.follow(main);
        assertNotNull(label + " opened nothing", next);
        return next;
    }

    /**
     * Builds s repeated n times; n = 0 gives an empty string.
     */
    private static String repeat(String s, int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) {
            out.append(s);
        }
        return out.toString();
    }

    /** Removes what the user voted in the vote that is open every day (最美庭院评选). */
    private static void clearVotes(String userId) {
        // Locks the db object while rows are removed, since the server makes its replies on other
        // threads.
        synchronized (Host.server().db) {
            Host.server().db.table("voteRecords").removeIf(r -> r.get("voteId").getAsString().equals("v1")
                    && r.get("userId").getAsString().equals(userId));
        }
    }

    /** The texts of the list row that shows the text. */
    private static List<String> rowTexts(Activity a, String s) {
        // Climbs from the matched view to the direct child of the RecyclerView, which is the whole
        // row.
        View v = reveal(a, s);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /**
     * Same walk as Host's collect: hidden views and everything under them are skipped, and empty
     * texts are left out.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The page of the screen's pager that shows the text. */
    private static View pageWith(Activity a, String s) {
        // Looks through each child of the pager and returns the first one that holds the text; if
        // none does, it fails and shows the screen's texts.
        ViewGroup pager = a.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (find(pager.getChildAt(i), s) != null) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(s + " not on " + Host.screen(a));
    }

    private static String text(View in, String s) {
        View v = find(in, s);
        // Returns null when no view matches, so assertEquals reports the missing label as null.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Clicks the list row that shows the text (or hint). */
    private static void clickRow(Activity a, String s) {
        // Climbs to the row view so the click lands on the row's own listener, not on the text.
        View v = reveal(a, s);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets the click's posted work run before the caller looks for a started activity or a
        // changed total.
        Host.idle(100);
    }

    /** The view that shows the text, scrolling the screen's lists down to it. */
    private static View reveal(Activity a, String s) {
        // Collects the shown lists once, then makes up to ten tries; after each miss every list
        // scrolls by half its height, so a list 800 px high moves 400 px per try, and at most 3600
        // px before the last look.
        List<RecyclerView> lists = new ArrayList<>();
        lists(a.getWindow().getDecorView(), lists);
        for (int i = 0; i < 10; i++) {
            View v = find(a.getWindow().getDecorView(), s);
            if (v != null) {
                return v;
            }
            lists.forEach(list -> list.scrollBy(0, list.getHeight() / 2));
            Host.idle(50);
        }
        throw new AssertionError(s + " not on " + Host.screen(a));
    }

    private static void lists(View v, List<RecyclerView> out) {
        // Does not search inside a found RecyclerView, so only outermost shown lists are scrolled.
        if (v instanceof RecyclerView && v.isShown()) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View find(View v, String s) {
        // Matches the exact text or the hint, depth first, returning the first match in child
        // order.
        if (v instanceof TextView && (s.equals(((TextView) v).getText().toString()) || s.equals(String.valueOf(((TextView) v).getHint())))) {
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

    /** The system web view that shows the screen's page. */
    private static WebView webView(Activity a) {
        // Screens use either id for the web view; when the view found is not itself a WebView, its
        // first child is taken.
        View v = a.findViewById(R.id.web_view);
        if (v == null) {
            v = a.findViewById(R.id.webView);
        }
        return v instanceof WebView ? (WebView) v : (WebView) ((ViewGroup) v).getChildAt(0);
    }

    /** Waits for the text and for the replies still on their way (the bill list is asked for twice on start). */
    private static void settle(Activity a, String s) {
        Host.until(() -> Host.texts(a).contains(s), 5000);
        // The extra 500 ms covers the second bill request, which can still change the pages after
        // the text appears.
        Host.idle(500);
        Host.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()), 5000);
    }

    /** The showing dialog that holds the view, the newest first. */
    private static Dialog dialogWith(int id) {
        // Idles first so a dialog posted by the preceding click is already showing.
        Host.idle(100);
        // Searches from the newest dialog back and skips closed ones, so a dialog opened later
        // wins over an older one with the same view.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog with " + id);
    }

    /** The page the server gives for the URL, as the web view would load it (non-ASCII escaped). */
    private static String get(String url) throws Exception {
        // URI.toASCIIString percent-encodes non-ASCII characters, as the web view would, before
        // URL opens the connection.
        try (InputStream in = new URL(new URI(url).toASCIIString()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads until read returns -1 at end of stream, then decodes all bytes as UTF-8.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
