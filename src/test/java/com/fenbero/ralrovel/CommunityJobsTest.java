/*
 * Drives the community campaign, topic and neighbour-circle screens under Robolectric against a
 * stub server, and reads and seeds that server's rows (Db) directly. Each test signs a fixture
 * user in by writing the account where the log-in screen would. It then launches screens or
 * follows them through Host and taps views found by their visible text or hint. Finally it waits
 * on the looper's clock until the screen or the stored rows reflect the action. Rows the test
 * seeds are inserted under the db's monitor, the same lock afterFirstFrame holds while a screen
 * opens. After every test, open screens are unregistered from EventBus and AllActivityManager's
 * static list is emptied.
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.community.CommunityActivity;
import com.fenbero.ralrovel.community.PostTopicActivity;
import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrovel.base.AllActivityManager;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.circle.main.PostActivity;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.main.PostUsedActivity;
import com.ralrovel.circle.myself.MyCareActivity;
import com.ralrovel.circle.myself.MyFansActivity;
import com.ralrovel.circle.myself.MyJoinActivity;
import com.ralrovel.circle.myself.PersonCenterActivity;
import com.ralrovel.domain.login.UserInfoTo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.Db;

/** Community campaigns and topics (G1-G3) and the neighbour circle (H1-H6), run through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunityJobsTest {
    /**
     * Note type ids given to note() and PostUsedActivity; h2 checks that a published share is
     * stored with SHARE as its noteTypeId.
     */
    private static final String SHARE = "3273968280962048";
    private static final String IDLE = "3569029654283264";

    /** A test's screens stay open; they must not answer the next test's events (e.g. a second comment delete). */
    @After
    public void closeScreens() {
        // Only screens that did register are unregistered, so screens that never subscribed are
        // skipped.
        for (Activity a : AllActivityManager.activityList) {
            if (EventBus.getDefault().isRegistered(a)) {
                EventBus.getDefault().unregister(a);
            }
        }
        // The list is static and shared, so clearing it here means the next test starts with no
        // screens left over from this one.
        AllActivityManager.activityList.clear();
    }

    /**
     * The main screen's tile opens the community screen, whose lists hold only the signed-in
     * user's community's campaigns and its topics.
     */
    @Test
    public void g1CampaignsAndTopicsOfTheCommunityAreListed() {
        signIn("1");
        MainActivity main = Host.launch(MainActivity.class, null);
        // The tile exists only once the main screen has drawn its data, so the test waits before
        // tapping it.
        await(() -> find(main, "社区活动") != null);
        click(find(main, "社区活动"));
        CommunityActivity community = Host.follow(main);
        await(() -> find(community, "邻里美食节") != null);
        List<String> texts = Host.texts(community);
        assertTrue(texts.toString(), texts.contains("秋季亲子运动会") && texts.contains("已结束"));
        assertFalse("other community's campaign", texts.contains("义诊进社区"));
        // Switches the community screen to its topics list before looking for topic titles.
        click(find(community, "话题"));
        await(() -> find(community, "晒晒我家的年夜饭") != null);
        assertNotNull(find(community, "我的暑假"));

        click(find(community, "邻里美食节"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next call reads
        // the topic's intent rather than this one again.
        Intent detail = shadowOf(community).getNextStartedActivity();
        assertEquals(CampaignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("InteractionId"));
        click(find(community, "晒晒我家的年夜饭"));
        Intent topic = shadowOf(community).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("t1", topic.getStringExtra("InteractionId"));
        assertEquals("rt1", topic.getStringExtra("TopicSid"));
    }

    /**
     * Praise and comment go through the page's JS bridge, and every accepted action reloads the
     * web view. The reload count of 1, 2 and 3 therefore marks each step as done.
     */
    @Test
    public void g2CampaignPraiseToggleAndCommentAreStoredAndShownOnThePage() throws Exception {
        signIn("1");
        CampaignDetailActivity detail = Host.launch(CampaignDetailActivity.class, intent(CampaignDetailActivity.class).putExtra("InteractionId", "a1"));
        // The activity's webView field is a container, and the real WebView is its first child.
        WebView web = (WebView) ((ViewGroup) detail.webView).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("getActivityDetailForPage/a1/1"));

        js(web, "addParticipatePraise");
        await(() -> shadowOf(web).getReloadInvocations() == 1);
        // logs() counts rows by type. Here type 1 follows a praise and type 2 follows a comment,
        // each by user 1.
        assertEquals(1, logs("a1", 1, "1"));
        // The page is fetched again from the server, so the check sees the server's rendering
        // after the praise, not the web view's content.
        String shown = page(url);
        assertTrue(shown, shown.contains("取消赞(2)") && shown.contains("2人参加：芳芳、老张"));
        js(web, "addParticipatePraise");
        await(() -> shadowOf(web).getReloadInvocations() == 2);
        // A second praise by the same user removes the first, so no type-1 row remains and the
        // count falls back.
        assertEquals(0, logs("a1", 1, "1"));
        assertTrue(page(url).contains("点赞(1)"));

        js(web, "addParticipateComment");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with an empty box only shows the toast. No reload happens, so the count stays at
        // 2 until the real comment is sent.
        click(dialog.findViewById(R.id.send));
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.comment_content)).setText("G2带一盘春卷");
        click(dialog.findViewById(R.id.send));
        await(() -> shadowOf(web).getReloadInvocations() == 3);
        assertFalse(dialog.isShowing());
        assertEquals(1, logs("a1", 2, "1"));
        assertTrue(page(url).contains("G2带一盘春卷"));
    }

    /**
     * Covers commenting on a topic page and posting into that topic from the screen the page
     * opens, then deleting that post.
     */
    @Test
    public void g3TopicCommentAndPostIntoTheTopicAreStoredAndListed() throws Exception {
        signIn("1");
        TopicDetailActivity detail = Host.launch(TopicDetailActivity.class,
                intent(TopicDetailActivity.class).putExtra("InteractionId", "t1").putExtra("TopicSid", "rt1"));
        WebView web = (WebView) ((ViewGroup) detail.webView).getChildAt(0);
        js(web, "addParticipateComment");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_content)).setText("G3我家有饺子");
        click(dialog.findViewById(R.id.send));
        // stored; the page itself is not reloaded here (CampaignDetailModel casts its host to CampaignDetailActivity)
        await(() -> logs("t1", 2, "1") == 1);
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("G3我家有饺子"));

        // Opens the posting screen, whose list shows the topic's existing posts prefixed by the
        // topic title between # marks.
        js(web, "addParticipateTopic");
        PostTopicActivity post = Host.follow(detail);
        await(() -> find(post, "#晒晒我家的年夜饭#我家的红烧鱼年年有余") != null);
        click(find(post, "发布"));
        // An empty post is refused with a toast before any request is made.
        assertEquals("请填写话题内容", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.post_content)).setText("G3年夜饭有八个菜");
        click(find(post, "发布"));
        await(() -> find(post, "#晒晒我家的年夜饭#G3年夜饭有八个菜") != null);
        assertEquals("参与话题成功", ShadowToast.getTextOfLatestToast());
        // After a successful post the content field is emptied, ready for another.
        assertEquals("", ((EditText) post.findViewById(R.id.post_content)).getText().toString());
        // The stored note is found by its text, and its interactionId ties it to topic t1.
        JsonObject note = Host.server().db.find("notes", "noteContent", "G3年夜饭有八个菜");
        assertEquals("t1", note.get("interactionId").getAsString());
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("G3年夜饭有八个菜"));

        // row() climbs to the list item, so the delete button found is the one in this post's row.
        View own = row(find(post, "#晒晒我家的年夜饭#G3年夜饭有八个菜"));
        click(find(own, "删除"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(() -> find(post, "#晒晒我家的年夜饭#G3年夜饭有八个菜") == null);
        assertEquals("删除帖子成功", ShadowToast.getTextOfLatestToast());
        // The flag is read off the row object fetched before the delete. The test treats rows the
        // db hands out as live rows that the server changes in place.
        assertEquals("Y", note.get("isdel").getAsString());
    }

    /** The circle's copy: a topic post on a person page → its detail → the topic link → the circle's topic screens. */
    @Test
    public void g3CircleCopyPostsIntoTheTopicFromAPostsTopicLink() throws Exception {
        // Uses user 3's person page, where a topic post by that user shows with its topic prefix.
        signIn("1");
        PersonCenterActivity person = Host.launch(PersonCenterActivity.class, intent(PersonCenterActivity.class).putExtra("UserSid", "3"));
        await(() -> find(person, "#晒晒我家的年夜饭#我家的红烧鱼年年有余") != null);
        // The tap and the follow run inside afterFirstFrame, so the detail screen's first reply
        // waits until it is up.
        PostDetailActivity detail = afterFirstFrame(() -> {
            click(find(person, "#晒晒我家的年夜饭#我家的红烧鱼年年有余"));
            return Host.follow(person);
        });
        await(() -> find(detail, "#晒晒我家的年夜饭#我家的红烧鱼年年有余") != null);
        Spanned content = (Spanned) ((TextView) detail.findViewById(R.id.content)).getText();
        // The first ClickableSpan in the post text is the topic link, and calling onClick on it
        // acts as a tap on the link.
        content.getSpans(0, content.length(), ClickableSpan.class)[0].onClick(detail.findViewById(R.id.content));
        // Fully qualified because the circle package has its own TopicDetailActivity and
        // PostTopicActivity, with the same simple names as the imported community ones.
        com.ralrovel.circle.topic.TopicDetailActivity topic = Host.follow(detail);
        WebView web = topic.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("getTopicDetailForPage/t1/1"));

        js(web, "addParticipateTopic");
        com.ralrovel.circle.topic.PostTopicActivity post = Host.follow(topic);
        await(() -> find(post, "#晒晒我家的年夜饭#我家的红烧鱼年年有余") != null);
        ((EditText) post.findViewById(R.id.post_content)).setText("G3圈里也来晒一晒");
        click(find(post, "发布"));
        await(() -> find(post, "#晒晒我家的年夜饭#G3圈里也来晒一晒") != null);
        assertEquals("发布话题成功", ShadowToast.getTextOfLatestToast());
        assertEquals("t1", Host.server().db.find("notes", "noteContent", "G3圈里也来晒一晒").get("interactionId").getAsString());
    }

    /**
     * Walks the circle's three feeds on the main screen, toggles a praise on a seeded post,
     * deletes the user's own post and opens a post's detail.
     */
    @Test
    public void h1FeedListsThePagesPraiseTogglesAndOwnPostIsDeleted() {
        signIn("1");
        // Seeded as user 1's own share, so its row offers delete.
        JsonObject mine = note("1", SHARE, "H1周末一起去爬山");
        MainActivity main = Host.launch(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        await(() -> find(main, "H1周末一起去爬山") != null);
        // Switches feeds by their top tabs, and the wait for a known post confirms each list has
        // loaded.
        click(main.findViewById(R.id.consultation_top));
        await(() -> find(main, "请问附近哪里有修自行车的？") != null);
        click(main.findViewById(R.id.used_idle_top));
        await(() -> find(main, "宝宝长大了用不上，九成新，自提") != null);
        assertNotNull(find(main, "￥200"));

        // The seeded post nt1 is someone else's, so its delete control is hidden. It starts at 2
        // praises, one of them user 1's.
        View ginkgo = row(find(main, "小区的银杏叶黄了，真美"));
        assertEquals("2", ((TextView) ginkgo.findViewById(R.id.praise_count)).getText().toString());
        assertEquals(View.GONE, ginkgo.findViewById(R.id.delete_layout).getVisibility());
        // Because user 1 has already praised nt1, the first tap removes that praise (2 to 1, row
        // gone) and the second adds it back (1 to 2).
        click(ginkgo.findViewById(R.id.praise_layout));
        // The row is looked up again after each change, not reused from before the tap.
        await(() -> "1".equals(text(row(find(main, "小区的银杏叶黄了，真美")), R.id.praise_count)));
        assertNull(praise("nt1", "1"));
        click(row(find(main, "小区的银杏叶黄了，真美")).findViewById(R.id.praise_layout));
        await(() -> "2".equals(text(row(find(main, "小区的银杏叶黄了，真美")), R.id.praise_count)));
        assertNotNull(praise("nt1", "1"));

        // Deleting asks for confirmation in a dialog. Only the confirm button sends the request.
        click(row(find(main, "H1周末一起去爬山")).findViewById(R.id.delete_layout));
        assertEquals("删除帖子", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(() -> find(main, "H1周末一起去爬山") == null);
        assertEquals("删除帖子成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", mine.get("isdel").getAsString());

        click(find(main, "小区的银杏叶黄了，真美"));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("nt1", detail.getStringExtra("PostSid"));
    }

    /**
     * A new share, then a new idle post, must each appear above an older post in its own feed.
     */
    @Test
    public void h2PublishedShareAndIdlePostsHeadTheirFeeds() {
        signIn("1");
        MainActivity main = Host.launch(MainActivity.class, null);
        click(main.findViewById(R.id.main_circle_layout));
        await(() -> find(main, "小区的银杏叶黄了，真美") != null);

        // The post button opens a chooser dialog, and its layouts lead to the share or idle
        // editor.
        click(main.findViewById(R.id.post));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.neighbor_share_layout));
        PostActivity share = Host.follow(main);
        assertNotNull(find(share, "发分享"));
        click(find(share, "发布"));
        assertEquals("请填写发帖内容", ShadowToast.getTextOfLatestToast());
        ((EditText) find(share, "说点什么吧")).setText("H2楼下的桂花开了");
        click(find(share, "发布"));
        // The editor finishes itself once the server accepts the post.
        await(share::isFinishing);
        JsonObject note = Host.server().db.find("notes", "noteContent", "H2楼下的桂花开了");
        assertEquals(SHARE, note.get("noteTypeId").getAsString());
        await(() -> find(main, "H2楼下的桂花开了") != null);
        assertHeads(main, "H2楼下的桂花开了", "小区的银杏叶黄了，真美");

        click(main.findViewById(R.id.post));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.used_layout));
        PostUsedActivity idle = Host.follow(main);
        ((EditText) find(idle, "闲置物品标题")).setText("H2儿童自行车");
        ((EditText) find(idle, "意向金额")).setText("80");
        ((EditText) find(idle, "联系电话")).setText("13800000001");
        ((EditText) find(idle, "描述一下你的闲置物品")).setText("H2骑了一年，八成新");
        // All four idle fields are filled, so the checks shown in
        // postChecksAndServerRefusalsAreShown pass and the post is sent.
        click(find(idle, "发布"));
        await(idle::isFinishing);
        note = Host.server().db.find("notes", "noteContent", "H2骑了一年，八成新");
        assertEquals("H2儿童自行车", note.get("noteTitle").getAsString());
        assertEquals("80", note.get("goodsPrice").getAsString());
        assertEquals("13800000001", note.get("telephoneNum").getAsString());
        await(() -> find(main, "H2骑了一年，八成新") != null);
        assertHeads(main, "H2骑了一年，八成新", "宝宝长大了用不上，九成新，自提");
    }

    /**
     * Covers, on one's own post: praise toggle, comment, reply, reply refused, comment delete and
     * post delete. Then it places a call from someone else's idle post.
     */
    @Test
    public void h3PostDetailPraiseCommentReplyAndDeletions() {
        signIn("1");
        JsonObject mine = note("1", SHARE, "H3新买的绿萝");
        // A comment by user 3 on the seeded post gives the page someone else's comment to reply
        // to.
        JsonObject other = new JsonObject();
        other.addProperty("noteId", mine.get("noteId").getAsString());
        other.addProperty("commentContent", "H3养得真好");
        other.addProperty("createUserId", "3");
        other.addProperty("createTime", Db.now());
        other.addProperty("isdel", "N");
        // insert fills commentId into this same object, which is read back later to check the
        // reply's link.
        insert("noteComments", "commentId", other);
        // Launched inside afterFirstFrame so the first reply finds the screen drawn.
        PostDetailActivity detail = afterFirstFrame(() -> Host.launch(PostDetailActivity.class,
                intent(PostDetailActivity.class).putExtra("PostSid", mine.get("noteId").getAsString())));
        await(() -> find(detail, "H3养得真好") != null);
        assertNotNull(find(detail, "H3新买的绿萝"));

        // Each tap toggles the user's praise. The count goes 0 to 1 and back, each step confirmed
        // by its own toast.
        click(detail.findViewById(R.id.praise));
        await(() -> "1".equals(text(detail.findViewById(R.id.praise_count))));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(detail, "老张"));
        click(detail.findViewById(R.id.praise));
        await(() -> "0".equals(text(detail.findViewById(R.id.praise_count))));
        assertEquals("取消赞成功", ShadowToast.getTextOfLatestToast());

        // Sending an empty box is refused with a toast before any request.
        click(detail.findViewById(R.id.send));
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.comment_comment_layout).findViewById(R.id.comment_content)).setText("H3谢谢夸奖");
        click(detail.findViewById(R.id.send));
        await(() -> find(detail, "H3谢谢夸奖") != null);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // Tapping someone's comment row makes the next send a reply to that comment, shown as
        // replier, reply marker, author and text.
        click(row(find(detail, "H3养得真好")));
        ((EditText) detail.findViewById(R.id.comment_comment_layout).findViewById(R.id.comment_content)).setText("H3浇水一周一次");
        click(detail.findViewById(R.id.send));
        await(() -> find(detail, "老张回复芳芳：H3浇水一周一次") != null);
        JsonObject reply = Host.server().db.find("noteComments", "commentContent", "H3浇水一周一次");
        assertEquals(other.get("commentId").getAsString(), reply.get("replyCommentId").getAsString());
        // a reply to a comment deleted meanwhile: the server's refusal is shown and the text stays
        other.addProperty("isdel", "Y");
        // The comment is now flagged deleted on the server, so this reply comes back refused.
        click(row(find(detail, "H3养得真好")));
        EditText box = detail.findViewById(R.id.comment_comment_layout).findViewById(R.id.comment_content);
        box.setText("H3几天浇一次");
        click(detail.findViewById(R.id.send));
        await(() -> "该评论已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("H3几天浇一次", text(box));

        // Tapping one's own comment opens a popup whose delete item removes it.
        click(row(find(detail, "H3谢谢夸奖")));
        clickInPopup(R.id.delete);
        await(() -> find(detail, "H3谢谢夸奖") == null);
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", Host.server().db.find("noteComments", "commentContent", "H3谢谢夸奖").get("isdel").getAsString());

        // Deleting the post from its detail screen closes that screen once the server confirms.
        click(detail.findViewById(R.id.delete_post));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(detail::isFinishing);
        assertEquals("删除帖子成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", mine.get("isdel").getAsString());

        // an idle post: the seller is called on the number that the post gives
        JsonObject idle = note("3", IDLE, "H3闲置婴儿车");
        // The number is set on the live row after insertion, and the detail screen reads it from
        // there.
        idle.addProperty("telephoneNum", "13912345678");
        PostDetailActivity used = afterFirstFrame(() -> Host.launch(PostDetailActivity.class,
                intent(PostDetailActivity.class).putExtra("PostSid", idle.get("noteId").getAsString())));
        await(() -> find(used, "H3闲置婴儿车") != null);
        // CALL_PHONE is granted up front, so tapping contact goes straight to the call dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(used.findViewById(R.id.contact));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("呼叫 13912345678", text(call.findViewById(R.id.title)));
        click(call.findViewById(R.id.confirm));
        // Confirming starts an intent whose data is the tel: URI of the post's number.
        assertEquals("tel:13912345678", shadowOf(used).getNextStartedActivity().getDataString());
    }

    /**
     * Signed in as user 3, opening nt1's author (user 2) shows a stranger's page, where the follow
     * button toggles a follow row and its own background.
     */
    @Test
    public void h4PersonPageFromAPostAndFollowToggle() {
        signIn("3");
        PostDetailActivity detail = afterFirstFrame(() -> Host.launch(PostDetailActivity.class,
                intent(PostDetailActivity.class).putExtra("PostSid", "nt1")));
        await(() -> find(detail, "小区的银杏叶黄了，真美") != null);
        click(detail.findViewById(R.id.head_image));
        PersonCenterActivity person = Host.follow(detail);
        await(() -> find(person, "小李") != null && find(person, "小区的银杏叶黄了，真美") != null);
        // The participation entry is hidden on another user's page.
        assertEquals(View.GONE, person.findViewById(R.id.join_layout).getVisibility());
        click(person.findViewById(R.id.care));
        await(() -> follow("3", "2") != null && background(person.findViewById(R.id.care)) == R.drawable.circle_cancel_care);
        click(person.findViewById(R.id.care));
        await(() -> follow("3", "2") == null && background(person.findViewById(R.id.care)) == R.drawable.circle_care_icon);
    }

    /**
     * Follows user 2 so that, with the fixture's other follow, the user's own page counts 2.
     */
    @Test
    public void h5FollowsAreListedAndRemovedAndFansListed() {
        signIn("1");
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "1");
        follow.addProperty("followUserId", "2");
        follow.addProperty("createTime", Db.now());
        insert("follows", "followId", follow);
        PersonCenterActivity own = Host.launch(PersonCenterActivity.class, intent(PersonCenterActivity.class).putExtra("UserSid", "1"));
        await(() -> "2".equals(text(own.findViewById(R.id.care_number))));
        // The follow button is hidden on one's own page.
        assertEquals(View.GONE, own.findViewById(R.id.care).getVisibility());

        click(own.findViewById(R.id.care_layout));
        MyCareActivity care = Host.follow(own);
        await(() -> find(care, "小李") != null && find(care, "芳芳") != null);
        // The row is ticked between two taps of btn, and only after the second tap is the row
        // removed and the follow deleted.
        click(care.findViewById(R.id.btn));
        click(row(find(care, "小李")).findViewById(R.id.select_icon));
        click(care.findViewById(R.id.btn));
        await(() -> find(care, "小李") == null);
        assertNotNull(find(care, "芳芳"));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertNull(follow("1", "2"));
        // The user's own page, still open underneath, already shows the lowered count.
        assertEquals("1", text(own.findViewById(R.id.care_number)));

        click(own.findViewById(R.id.fans_layout));
        MyFansActivity fans = Host.follow(own);
        await(() -> find(fans, "小李") != null);
    }

    /**
     * The participation list shows the user's comments and praised posts, and tapping one opens
     * that post's detail.
     */
    @Test
    public void h6MyParticipationListsMyCommentsAndPraisesAndOpensThePost() {
        signIn("1");
        PersonCenterActivity own = Host.launch(PersonCenterActivity.class, intent(PersonCenterActivity.class).putExtra("UserSid", "1"));
        // The entry is shown only on one's own page once it has loaded, so both conditions are
        // awaited.
        await(() -> own.findViewById(R.id.join_layout).getVisibility() == View.VISIBLE && find(own, "我参与的") != null);
        click(own.findViewById(R.id.join_layout));
        MyJoinActivity join = Host.follow(own);
        await(() -> find(join, "确实很美") != null);
        assertNotNull(find(join, "小区的银杏叶黄了，真美"));
        click(find(join, "确实很美"));
        Intent detail = shadowOf(join).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("nt1", detail.getStringExtra("PostSid"));
    }

    /** Only verified residents may praise, comment on or join a campaign or topic: the alert shows and nothing is stored. */
    @Test
    public void unverifiedResidentIsStoppedBeforeCampaignAndTopicActions() throws Exception {
        signIn("2");
        CampaignDetailActivity campaign = Host.launch(CampaignDetailActivity.class, intent(CampaignDetailActivity.class).putExtra("InteractionId", "a2"));
        WebView web = (WebView) ((ViewGroup) campaign.webView).getChildAt(0);
        js(web, "addParticipatePraise");
        assertEquals("此功能需要验证通过方能使用!", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        ShadowDialog.getLatestDialog().dismiss();
        js(web, "addParticipateComment");
        // The latest dialog is still the alert, which has no comment field, so no comment box was
        // opened.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.comment_content));
        // Gives any stray request time to land before the rows are counted.
        Host.idle(500);
        assertEquals(0, Host.server().db.where("interactionLogs", "interactionId", "a2").size());
        assertEquals(0, shadowOf(web).getReloadInvocations());

        TopicDetailActivity topic = Host.launch(TopicDetailActivity.class, intent(TopicDetailActivity.class).putExtra("InteractionId", "t1"));
        js((WebView) ((ViewGroup) topic.webView).getChildAt(0), "addParticipateTopic");
        assertEquals("此功能需要验证通过方能使用!", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        // Joining the topic starts no posting screen.
        assertNull(shadowOf(topic).getNextStartedActivity());
    }

    /** The idle post's fields are checked in order before its text; the server's refusals of an ended topic and a deleted post show. */
    @Test
    public void postChecksAndServerRefusalsAreShown() {
        signIn("1");
        PostUsedActivity idle = Host.launch(PostUsedActivity.class, intent(PostUsedActivity.class).putExtra("PostTypeSid", IDLE));
        String[][] steps = {{"闲置物品标题", "请输入闲置物品标题"}, {"意向金额", "请输入意向金额"}, {"联系电话", "请输入您的联系电话"}, {"描述一下你的闲置物品", "请填写发帖内容"}};
        for (String[] step : steps) {
            click(find(idle, "发布"));
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            ((EditText) find(idle, step[0])).setText("8");
        }
        assertFalse(idle.isFinishing());
        assertNull(Host.server().db.find("notes", "noteTitle", "8"));

        // Topic t2 has ended, so the server refuses the post and its message is shown.
        PostTopicActivity ended = Host.launch(PostTopicActivity.class, intent(PostTopicActivity.class).putExtra("InteractionId", "t2").putExtra("TopicSid", "rt2"));
        ((EditText) ended.findViewById(R.id.post_content)).setText("暑假去了海边");
        click(find(ended, "发布"));
        await(() -> "话题已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Host.server().db.find("notes", "noteContent", "暑假去了海边"));

        // A note flagged deleted makes the detail screen show the server's refusal when it loads.
        JsonObject gone = note("3", SHARE, "已删掉的帖子");
        gone.addProperty("isdel", "Y");
        Host.launch(PostDetailActivity.class, intent(PostDetailActivity.class).putExtra("PostSid", gone.get("noteId").getAsString()));
        await(() -> "该帖子已删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the user and the screen

    /** Puts the account in place the way the log-in screen saves it. */
    private static void signIn(String userId) {
        // The fixture user row is converted into UserInfoTo with Gson and saved, then the
        // logged-in flag is set.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
    }

    /** Waits (the looper's clock moving) until the screen or the server shows it, and fails if it never does. */
    private static void await(BooleanSupplier done) {
        // Host.until moves the clock for at most 10000. Checking the condition again afterwards
        // turns a timeout into a failure instead of silently continuing.
        Host.until(done, 10000);
        assertTrue(done.getAsBoolean());
    }

    private static Intent intent(Class<?> type) {
        // Intents are built on the app context, since the target screen is launched fresh rather
        // than from another activity.
        return new Intent(MainApp.appContext, type);
    }

    /**
     * Opens a screen whose first reply must find its first frame drawn (as on a phone, where the
     * reply comes after it): the server waits until the screen is up.
     */
    private static <T> T afterFirstFrame(Supplier<T> open) {
        // The db's monitor is held while the screen opens. Anything synchronizing on the same db
        // waits until open returns, including this class's insert helper and, per the comment
        // above, the server's reply.
        synchronized (Host.server().db) {
            return open.get();
        }
    }

    /** The visible text view (or field by its hint) showing exactly this text. */
    private static View find(Activity a, String text) {
        // The search starts at the window's decor view, so it covers the whole screen.
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // A view that is not VISIBLE is skipped with all its children, so hidden rows never match.
        // The first match in depth-first child order wins.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The hint counts only while the text is empty. For example, an empty field is matched by
        // its hint, but once text is typed only that text matches.
        if (v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && text.equals(((TextView) v).getHint().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (or comment item) that holds the view. */
    private static View row(View v) {
        // Climbs until the parent is a RecyclerView (a list row) or a comment_layout container (a
        // comment item), or until the parent is no longer a View (the root).
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView) && v.getParent() instanceof View
                && !(((View) v.getParent()).getId() == R.id.comment_layout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private static void click(View v) {
        // Climbs to the first clickable ancestor, and performClick is called on the topmost view
        // if none is clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // A short idle lets the work posted by the tap run before the test looks again.
        Host.idle(100);
    }

    private static int background(View v) {
        // The resource id the background drawable came from, compared against drawable ids to tell
        // the follow states apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static void assertHeads(Activity a, String first, String later) {
        List<String> texts = Host.texts(a);
        // indexOf returns -1 for a missing text, so the check fails unless first is present and
        // comes before later.
        assertTrue(texts.toString(), texts.indexOf(first) >= 0 && texts.indexOf(first) < texts.indexOf(later));
    }

    /** Calls the page's JS interface object "campaign" as the page's buttons do. */
    private static void js(WebView web, String method) throws Exception {
        // The bridge's methods are looked up by name with no arguments and made accessible, then
        // called directly as the page's buttons would.
        Object js = shadowOf(web).getJavascriptInterface("campaign");
        Method m = js.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(js);
        Host.idle(200);
    }

    /** The page the web view shows, as the server renders it now. */
    private static String page(String url) throws Exception {
        // Reads the whole response as one token using the "\A" delimiter. An empty body makes
        // next() throw.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    private static void clickInPopup(int id) {
        // The popup is the latest one Robolectric recorded for the application, such as the one
        // opened by tapping a comment.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    // ---- the server's rows

    private static int logs(String interactionId, int logType, String userId) {
        // Counts only rows of the given logType created by the given user on that interaction.
        int n = 0;
        for (JsonObject log : Host.server().db.where("interactionLogs", "interactionId", interactionId)) {
            n += log.get("logType").getAsInt() == logType && userId.equals(log.get("createUserId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /**
     * A fresh, not-deleted note in apartment 101 with no images, not pinned and not a topic post.
     * The returned object is the stored row, which the tests later read and change.
     */
    private static JsonObject note(String userId, String typeId, String content) {
        JsonObject note = new JsonObject();
        note.addProperty("apartmentId", "101");
        note.addProperty("noteTypeId", typeId);
        note.addProperty("createUserId", userId);
        note.addProperty("noteContent", content);
        note.addProperty("noteImages", "");
        note.addProperty("isTop", 0);
        note.addProperty("topic", false);
        note.addProperty("createTime", Db.now());
        note.addProperty("isdel", "N");
        return insert("notes", "noteId", note);
    }

    private static JsonObject insert(String table, String idField, JsonObject row) {
        // Inserts under the db's monitor, the same one afterFirstFrame holds, so seeding never
        // overlaps a screen's opening.
        synchronized (Host.server().db) {
            return Host.server().db.insert(table, idField, row);
        }
    }

    private static JsonObject praise(String noteId, String userId) {
        // The first praise of the note by that user, or null when that user has none.
        for (JsonObject p : Host.server().db.where("notePraises", "noteId", noteId)) {
            if (userId.equals(p.get("createUserId").getAsString())) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject follow(String userId, String followUserId) {
        // The first follow from userId to followUserId, or null when there is none.
        for (JsonObject f : Host.server().db.where("follows", "userId", userId)) {
            if (followUserId.equals(f.get("followUserId").getAsString())) {
                return f;
            }
        }
        return null;
    }
}
