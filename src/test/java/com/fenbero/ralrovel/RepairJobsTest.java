/*
 * Takes repair orders, complaints, praise and the service record screens through the app as a user
 * would, under Robolectric against a stub server, then checks the rows the server stored. Screens
 * are reached by tapping the home menu or are launched directly with the extras their record rows
 * pass. A child screen started for a result is built with forResult, and its result is handed back
 * with answer; each forResult here is matched by an answer. Orders a test changes are copies of
 * seed rows made by copyOf, so that changing an order's status in one test does not reach another.
 * Waits go through Host.until with time limits, since the screens load from the server
 * asynchronously.
 */
package com.fenbero.ralrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenbero.ralrovel.complaint.ComplaintActivity;
import com.fenbero.ralrovel.complaint.ComplaintDetailActivity;
import com.fenbero.ralrovel.complaint.ComplaintRecordActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.ServiceRecordActivity;
import com.fenbero.ralrovel.praise.PraiseActivity;
import com.fenbero.ralrovel.repair.PublicRepairActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.fenbero.ralrovel.repair.RepairRecordActivity;
import com.fenbero.ralrovel.repair.RoomRepairActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrovel.base.Constant;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.UserInfoHelp;
import com.ralrovel.domain.login.UserInfoTo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Repairs, complaints, praise and the service records (jobs E1-E12), run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    @Test
    public void e1RoomRepairWithTypeContactTimeAndPhotoIsStoredAndListed() throws Exception {
        signIn("1");
        RoomRepairActivity room = (RoomRepairActivity) fromMenu("入室维修");
        // Submitting the empty form shows the first check, the missing repair type.
        click(room, R.id.submit);
        assertEquals("请选择相应的维修分类", ShadowToast.getTextOfLatestToast());

        click(room, R.id.select_type_layout);
        // The type picker is started for a result; the chosen row reaches the form only once
        // answer hands the picker's result back.
        Activity types = forResult(room);
        Host.until(() -> Host.texts(types).contains("门窗维修"), 5000);
        clickRow(types, "门窗维修");
        answer(room, types);
        assertEquals("门窗维修", text(room, R.id.type_name));

        click(room, R.id.repair_user_layout);
        Activity edit = forResult(room);
        type(edit, R.id.user_name, "王五");
        // Picking the woman option adds a title after the name, so the contact line reads name and
        // title, three spaces, then the phone.
        click(edit, R.id.woman_layout);
        type(edit, R.id.phone_number, "13911112222");
        click(edit, R.id.bottom_btn);
        answer(room, edit);
        assertEquals("王五女士   13911112222", text(room, R.id.contact_info));

        click(room, R.id.select_time_layout);
        // The time picker is a dialog, recognised by its add button; tapping that button accepts
        // the offered slot.
        Host.until(() -> dialogWith(R.id.btn_add) != null, 5000);
        tap(dialogWith(R.id.btn_add), R.id.btn_add);
        String time = text(room, R.id.repair_time);
        // The slot is written as yyyy-MM-dd HH:mm-HH:mm, and the same string must reach the
        // server.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d-\\d\\d:\\d\\d"));

        type(room, R.id.repair_des, "卧室门锁坏了");
        // photo takes one camera shot, so the form's path list holds exactly one entry.
        photo(room);
        assertEquals(1, room.imagePaths.size());

        click(room, R.id.submit);
        // The success dialog is recognised by its parent view; the wait is 20 seconds because the
        // submit includes the photo upload.
        Host.until(() -> dialogWith(R.id.parent) != null, 20000);
        tap(dialogWith(R.id.parent), R.id.parent);
        Activity records = Host.follow(room);
        assertTrue(records instanceof RepairRecordActivity);
        Host.until(() -> Host.texts(records).contains("卧室门锁坏了"), 5000);
        // A new in-home order is listed with the waiting-for-response state.
        assertTrue(Host.screen(records), Host.texts(records).contains("待响应"));

        JsonObject order = Host.server().db.find("services", "serviceDesc", "卧室门锁坏了");
        // The stored order carries the in-home classify, 2, the chosen type's id and the contact
        // exactly as the form showed it.
        assertEquals(2, order.get("serviceClassify").getAsInt());
        assertEquals("22", order.get("serviceTypeId").getAsString());
        assertEquals(time, order.get("repairTime").getAsString());
        assertEquals("王五女士", order.get("serviceUserName").getAsString());
        assertEquals("13911112222", order.get("serviceUserPhone").getAsString());
        // the photo went to the upload host (the stub server here), which keeps it and serves it back at the stored address
        String img = order.get("serviceImgs").getAsString();
        String prefix = MainApp.getSetting(room, "qiniuImageUrl");
        // The stored address is the configured image prefix followed by a 36-character key.
        assertTrue(img, img.startsWith(prefix) && img.length() == prefix.length() + 36);
        HttpURLConnection get = (HttpURLConnection) new URL(img).openConnection();
        assertEquals(200, get.getResponseCode());
        Bitmap photo = BitmapFactory.decodeStream(get.getInputStream());
        // Fetching that address from the stub server returns a PNG of 40x30, the size photo hands
        // in.
        assertEquals("image/png 40x30", get.getContentType() + " " + photo.getWidth() + "x" + photo.getHeight());
    }

    @Test
    public void e2PublicRepairWithoutTimeIsStoredAndListed() {
        signIn("1");
        // liftRepair returns the public form with its type already picked.
        Activity form = liftRepair();
        assertTrue(form instanceof PublicRepairActivity);
        type(form, R.id.repair_address, "2号楼2单元");
        click(form, R.id.submit);
        // With a type and an address present, the next check is the description.
        assertEquals("请填写服务描述", ShadowToast.getTextOfLatestToast());
        type(form, R.id.repair_des, "E2电梯按钮失灵");
        click(form, R.id.submit);
        Host.until(() -> dialogWith(R.id.parent) != null, 5000);
        tap(dialogWith(R.id.parent), R.id.parent);
        Activity records = Host.follow(form);
        Host.until(() -> find(records, "E2电梯按钮失灵") != null, 5000);
        // The records screen is opened with Type 3, the same classify the order is stored with.
        assertEquals(3, records.getIntent().getIntExtra("Type", 0));
        JsonObject order = Host.server().db.find("services", "serviceDesc", "E2电梯按钮失灵");
        assertEquals(3, order.get("serviceClassify").getAsInt());
        assertEquals("32", order.get("serviceTypeId").getAsString());
        assertEquals("2号楼2单元", order.get("serviceAreaDetail").getAsString());
        // No contact was edited, so the order carries the signed-in user's own name.
        assertEquals("张三", order.get("serviceUserName").getAsString());
    }

    @Test
    public void e2ARefusedUploadTokenStillSendsTheRepairWithoutItsPhoto() {
        signIn("1");
        Activity form = liftRepair();
        type(form, R.id.repair_address, "3号楼1单元");
        type(form, R.id.repair_des, "E2A楼道灯不亮");
        photo(form);
        String token = "nacityhome/api/vendor/qn-token";
        // The upload-token route is replaced by one that fails; the route that on gives back is
        // kept so it can be put back.
        StubServer.Route issue = Host.server().on(token, c -> {
            throw new StubServer.Fail("上传凭证已停用");
        });
        try {
            click(form, R.id.submit);
            Host.until(() -> dialogWith(R.id.parent) != null, 5000);
        } finally {
            // Restored in finally, so even a failed wait leaves the token route working for the
            // tests that follow.
            Host.server().on(token, issue);
        }
        assertNotNull("the submit hangs", dialogWith(R.id.parent));
        JsonObject order = Host.server().db.find("services", "serviceDesc", "E2A楼道灯不亮");
        // The order is still stored, with an empty image field.
        assertEquals("", order.get("serviceImgs").getAsString());
    }

    @Test
    public void e3RecordListOpensTheDetailWithHandlerAndMessages() {
        signIn("1");
        Activity form = fromMenu("公共维修");
        // The public form's btn opens its records list.
        click(form, R.id.btn);
        Activity records = Host.follow(form);
        Host.until(() -> find(records, "3楼楼道灯不亮") != null, 5000);
        // The list is filtered by kind, so a seeded in-home repair must not appear.
        assertNull("in-home repair among public ones", find(records, "厨房水管漏水"));
        clickRow(records, "3楼楼道灯不亮");
        Activity detail = Host.follow(records);
        assertEquals("s3", detail.getIntent().getStringExtra("ServiceId"));
        Host.until(() -> find(detail, "处理人：李师傅") != null, 5000);
        List<String> texts = Host.texts(detail);
        assertTrue(texts.toString(), texts.contains("处理中") && texts.contains("维修地址：1号楼1单元3楼")
                && texts.contains("物业") && texts.contains("已安排师傅今天下午处理"));
        // An order already in work offers no cancel button.
        assertEquals("cancel offered on an order in work", View.GONE, detail.findViewById(R.id.cancel_submit).getVisibility());
    }

    @Test
    public void e4CancelAWaitingRepairAfterConfirming() {
        signIn("1");
        // A copy of the waiting seed order, so the cancel leaves s1 itself as it was.
        String id = copyOf("s1");
        Activity detail = detail(RepairDetailActivity.class, id);
        click(detail, R.id.cancel_submit);
        // Cancel asks for confirmation in a dialog before the request goes out.
        tap(dialogWith(R.id.confirm), R.id.confirm);
        Host.until(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(7, order(id).get("serviceStatus").getAsInt());
        Host.until(detail::isFinishing, 5000);
        Intent records = shadowOf(detail).getNextStartedActivity();
        assertEquals(RepairRecordActivity.class.getName(), records.getComponent().getClassName());
        // Once the detail finishes, it opens the records list with Type 2, the in-home kind.
        assertEquals(2, records.getIntExtra("Type", 0));
    }

    @Test
    public void e5SendBackAFinishedRepairNeedsAReason() {
        signIn("1");
        String id = copyOf("s2");
        Activity detail = detail(RepairDetailActivity.class, id);
        // The send-back dialog's submit also has the id repulse; tap looks inside the dialog, so
        // it hits that button and not the screen's.
        click(detail, R.id.repulse);
        Dialog dialog = dialogWith(R.id.repulse_content);
        tap(dialog, R.id.repulse);
        // An empty reason is refused before any request.
        assertEquals("请填写打回原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.repulse_content)).setText("空调还是不制冷");
        tap(dialog, R.id.repulse);
        Host.until(() -> "打回成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The server stores status 6 and keeps the reason as remark.
        assertEquals(6, order(id).get("serviceStatus").getAsInt());
        assertEquals("空调还是不制冷", order(id).get("remark").getAsString());
        Host.until(detail::isFinishing, 5000);
    }

    @Test
    public void e6EvaluateAFinishedRepairThenReadTheEvaluation() {
        signIn("1");
        String id = copyOf("s2");
        Activity detail = detail(RepairDetailActivity.class, id);
        click(detail, R.id.evaluate);
        Dialog dialog = dialogWith(R.id.evaluate_content);
        // Attitude 5, speed 4, satisfaction 5; the top attitude shows the label held in
        // Constant.SURPRISE.
        rate(dialog, 5, 4, 5);
        assertEquals(Constant.SURPRISE, ((TextView) dialog.findViewById(R.id.attitude_evaluate)).getText().toString());
        tap(dialog, R.id.repulse);
        // An empty evaluation is refused before any request.
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.evaluate_content)).setText("师傅很准时");
        tap(dialog, R.id.repulse);
        Host.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        JsonObject order = order(id);
        assertEquals(5, order.get("serviceStatus").getAsInt());
        // With these ratings the order moves to status 5 with evaluateStatus 3, and the speed
        // rating is stored as given.
        assertEquals(3, order.get("evaluateStatus").getAsInt());
        assertEquals(4, order.get("evaluateFinishSpeed").getAsInt());

        // A fresh detail of the same order shows the evaluation summary and the button that opens
        // it.
        Activity again = detail(RepairDetailActivity.class, id);
        assertNotNull(Host.screen(again), find(again, "我对此次服务十分满意"));
        click(again, R.id.read_evaluate);
        Activity read = Host.follow(again);
        assertEquals("师傅很准时", text(read, R.id.evaluate_content));
        // A speed of 4 reads as the good label.
        assertEquals("好评", text(read, R.id.speed_evaluate));

        // a finished complaint rated well reads as satisfied too
        String complaint = copyOf("s6");
        Activity complaintDetail = detail(ComplaintDetailActivity.class, complaint);
        click(complaintDetail, R.id.evaluate);
        Dialog complaintDialog = dialogWith(R.id.evaluate_content);
        rate(complaintDialog, 5, 5, 5);
        ((EditText) complaintDialog.findViewById(R.id.evaluate_content)).setText("清理及时");
        tap(complaintDialog, R.id.repulse);
        Host.until(() -> order(complaint).get("serviceStatus").getAsInt() == 5, 5000);
        assertEquals(3, order(complaint).get("evaluateStatus").getAsInt());
        Activity complaintAgain = detail(ComplaintDetailActivity.class, complaint);
        assertNotNull(Host.screen(complaintAgain), find(complaintAgain, "我对此次服务十分满意"));
    }

    @Test
    public void e6ALowScoreAsksForABadTagAndADescription() {
        signIn("1");
        String id = copyOf("s2");
        Activity detail = detail(RepairDetailActivity.class, id);
        click(detail, R.id.evaluate);
        Dialog dialog = dialogWith(R.id.evaluate_content);
        // An attitude of 2 leads to a second dialog for the bad review instead of sending.
        rate(dialog, 2, 4, 4);
        ((EditText) dialog.findViewById(R.id.evaluate_content)).setText("等了很久");
        tap(dialog, R.id.repulse);
        Host.until(() -> dialogWith(R.id.tag_layout) != null, 5000);
        Dialog bad = dialogWith(R.id.tag_layout);
        // The tag is checked before the description.
        tap(bad, R.id.submit);
        assertEquals("请选择差评标签", ShadowToast.getTextOfLatestToast());
        // click climbs from the tag's text to its clickable parent.
        click(find(bad.getWindow().getDecorView(), "上门不及时"));
        tap(bad, R.id.submit);
        assertEquals("请选择差评描述", ShadowToast.getTextOfLatestToast());
        ((EditText) bad.findViewById(R.id.evaluate_content)).setText("约好十点下午才到");
        tap(bad, R.id.submit);
        Host.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        JsonObject order = order(id);
        // The bad review is stored as evaluateStatus 1, with the tag, the bad-review text and the
        // main text each in its own field.
        assertEquals(1, order.get("evaluateStatus").getAsInt());
        assertEquals("上门不及时", order.get("badEvaluationDescribe").getAsString());
        assertEquals("约好十点下午才到", order.get("badEvaluationRemark").getAsString());
        assertEquals("等了很久", order.get("evaluateRemark").getAsString());
        Activity again = detail(RepairDetailActivity.class, id);
        click(again, R.id.read_evaluate);
        Activity read = Host.follow(again);
        // The read screen shows the attitude as bad and lists the chosen tag.
        assertEquals("差评", text(read, R.id.attitude_evaluate));
        assertEquals("约好十点下午才到", text(read, R.id.bad_evaluate_content));
        assertNotNull(Host.screen(read), find(read, "上门不及时"));
    }

    @Test
    public void e7LeaveAMessageAndSeeItOnTheDetail() {
        signIn("1");
        String id = copyOf("s1");
        Activity detail = detail(RepairDetailActivity.class, id);
        // The detail's btn opens the message form; an empty message is refused there.
        click(detail, R.id.btn);
        Activity add = Host.follow(detail);
        click(add, R.id.btn);
        assertEquals("请填写留言内容", ShadowToast.getTextOfLatestToast());
        type(add, R.id.content, "E7请先电话联系");
        click(add, R.id.btn);
        // A sent message finishes the form; the wait allows up to eight seconds.
        Host.until(add::isFinishing, 8000);
        assertEquals("添加留言成功", ShadowToast.getTextOfLatestToast());
        // The finished form reopens the detail, which lists the new message under the user's name.
        Activity reopened = Host.follow(add);
        assertTrue(reopened instanceof RepairDetailActivity);
        Host.until(() -> find(reopened, "E7请先电话联系") != null, 5000);
        assertNotNull(find(reopened, "张三"));

        // a message on a complaint comes back to the complaint
        String complaint = copyOf("s4");
        Activity complaintDetail = detail(ComplaintDetailActivity.class, complaint);
        click(complaintDetail, R.id.btn);
        Activity addToComplaint = Host.follow(complaintDetail);
        type(addToComplaint, R.id.content, "E7噪音还在");
        click(addToComplaint, R.id.btn);
        Host.until(addToComplaint::isFinishing, 8000);
        Activity complaintReopened = Host.follow(addToComplaint);
        assertTrue(complaintReopened instanceof ComplaintDetailActivity);
        Host.until(() -> find(complaintReopened, "E7噪音还在") != null, 5000);
    }

    @Test
    public void e8ComplaintIsStoredAndListedAndThePropertyCanBeCalled() {
        signIn("1");
        Activity form = fromMenu("投 诉");
        assertTrue(form instanceof ComplaintActivity);
        // The form shows the property's service hours from the seed data.
        assertEquals("08:30-17:30", text(form, R.id.service_time));
        click(form, R.id.submit);
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        type(form, R.id.praise_content, "E8夜里有人在楼道抽烟");
        click(form, R.id.submit);
        Host.until(() -> dialogWith(R.id.parent) != null, 5000);
        tap(dialogWith(R.id.parent), R.id.parent);
        Activity records = Host.follow(form);
        assertTrue(records instanceof ComplaintRecordActivity);
        Host.until(() -> find(records, "E8夜里有人在楼道抽烟") != null, 5000);
        JsonObject order = Host.server().db.find("services", "serviceDesc", "E8夜里有人在楼道抽烟");
        assertEquals(5, order.get("serviceClassify").getAsInt());
        // The complaint takes the user's house as its area detail.
        assertEquals("1-1-101", order.get("serviceAreaDetail").getAsString());

        // The call permission is granted first, so confirming leads straight to a call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(form, R.id.service_telephone);
        Dialog alert = dialogWith(R.id.confirm);
        assertEquals("呼叫 037160000001", ((TextView) alert.findViewById(R.id.title)).getText().toString());
        tap(alert, R.id.confirm);
        Intent call = shadowOf(form).getNextStartedActivity();
        // Confirming starts ACTION_CALL with a tel: address holding the number shown in the dialog
        // title.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:037160000001", call.getDataString());
    }

    @Test
    public void e9ParkingRecordsOpenTheComplaintDetailWhereAWaitingOneIsCancelled() {
        signIn("1");
        String id = copyOf("s5");
        Activity form = fromMenu("停车安全");
        click(form, R.id.btn);
        Activity records = Host.follow(form);
        assertTrue(records instanceof ComplaintRecordActivity);
        // The copy's createTime is the moment copyOf ran, which the test uses to pick its own row
        // out of the list.
        String time = order(id).get("createTime").getAsString();
        Host.until(() -> find(records, time) != null, 5000);
        // The parking list leaves out ordinary complaints.
        assertNull("complaint among parking ones", find(records, "普通投诉"));
        clickRow(records, time);
        Activity detail = Host.follow(records);
        assertTrue(detail instanceof ComplaintDetailActivity);
        assertEquals(id, detail.getIntent().getStringExtra("ServiceId"));
        Host.until(() -> find(detail, "消防通道被车辆占用") != null, 5000);
        // The copy of s5 is still waiting, so cancel is offered.
        assertNotNull(find(detail, "待响应"));
        click(detail, R.id.cancel_submit);
        tap(dialogWith(R.id.confirm), R.id.confirm);
        Host.until(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(7, order(id).get("serviceStatus").getAsInt());
        Host.until(detail::isFinishing, 5000);
    }

    @Test
    public void e10ServiceRecordTabsListRepairsComplaintsAndPraise() {
        signIn("1");
        Activity main = Host.launch(MainActivity.class, null);
        // Switches to the myself tab, whose service record entry opens ServiceRecordActivity.
        click(main, R.id.main_myself_layout);
        click(main, R.id.service_record_layout);
        Activity record = Host.follow(main);
        assertTrue(record instanceof ServiceRecordActivity);
        Host.until(() -> find(record, "2026-12-16 09:20:00") != null, 5000);
        // Tabs are switched by tapping their labels, and each tab loads its own list from the
        // server.
        click(find(record, "停车安全"));
        Host.until(() -> find(record, "2026-12-14 18:00:00") != null, 5000);
        clickRow(record, "2026-12-14 18:00:00");
        // A parking row opens the complaint detail; only the started intent is checked.
        assertEquals(ComplaintDetailActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        // The praise tab lists praise, and a praise detail shows the property's reply.
        click(find(record, "表  扬"));
        Host.until(() -> find(record, "感谢保安李师傅帮忙搬运快递") != null, 5000);
        clickRow(record, "感谢保安李师傅帮忙搬运快递");
        Activity praise = Host.follow(record);
        Host.until(() -> find(praise, "感谢您的表扬，我们会继续努力") != null, 5000);
    }

    @Test
    public void e11HistoryRecordOpensItsDetail() {
        signIn("1");
        Activity record = Host.launch(ServiceRecordActivity.class, null);
        // The history tab lists older finished orders; their detail shows handler, type, rating
        // and closed state as labelled lines.
        click(find(record, "历史记录"));
        Host.until(() -> find(record, "2025-06-10 09:00:00") != null, 5000);
        clickRow(record, "2025-06-10 09:00:00");
        Activity detail = Host.follow(record);
        Host.until(() -> find(detail, "处理人：王师傅") != null, 5000);
        List<String> texts = Host.texts(detail);
        assertTrue(texts.toString(), texts.contains("分类：水电维修") && texts.contains("评价结果：满意")
                && texts.contains("处理状态：流程结束"));
    }

    @Test
    public void e12PraiseIsStoredListedAndOpened() {
        signIn("1");
        Activity form = fromMenu("表 扬");
        assertTrue(form instanceof PraiseActivity);
        Host.until(() -> find(form, "感谢保安李师傅帮忙搬运快递") != null, 5000);
        // The praise screen lists praise only, never suggestions.
        assertNull("suggestion among praise", find(form, "建议在小区增设快递柜"));
        click(form, R.id.btn);
        assertEquals("请填写表扬内容", ShadowToast.getTextOfLatestToast());
        // The content field is taken as the first EditText in the window.
        EditText content = firstEditText(form.getWindow().getDecorView());
        content.setText("E12感谢保洁王阿姨");
        // After this toggle the stored sharedNeighbor is "0".
        form.findViewById(R.id.switch_button).performClick();
        click(form, R.id.btn);
        Host.until(() -> dialogWith(R.id.parent) != null, 5000);
        tap(dialogWith(R.id.parent), R.id.parent);
        Host.until(() -> find(form, "E12感谢保洁王阿姨") != null, 5000);
        // After success the field is cleared and the new praise is listed.
        assertEquals("", content.getText().toString());
        JsonObject row = Host.server().db.find("feedbacks", "feedbackContent", "E12感谢保洁王阿姨");
        assertEquals(1, row.get("feedbackType").getAsInt());
        assertEquals("0", row.get("sharedNeighbor").getAsString());
        clickRow(form, "E12感谢保洁王阿姨");
        Activity detail = Host.follow(form);
        // The praise row passes its feedbackId as PraiseId.
        assertEquals(row.get("feedbackId").getAsString(), detail.getIntent().getStringExtra("PraiseId"));
        Host.until(() -> find(detail, "E12感谢保洁王阿姨") != null, 5000);
    }

    @Test
    public void repairFormChecksComeInOrderAndTheEditorKeepsOnlyAnElevenDigitPhone() {
        signIn("1");
        RoomRepairActivity room = Host.launch(RoomRepairActivity.class, null);
        click(room, R.id.select_type_layout);
        Activity types = forResult(room);
        Host.until(() -> find(types, "水电维修") != null, 5000);
        clickRow(types, "水电维修");
        answer(room, types);
        click(room, R.id.submit);
        // With a type picked, the in-home form asks for a time next.
        assertEquals("请选择维修时间", ShadowToast.getTextOfLatestToast());

        click(room, R.id.repair_user_layout);
        Activity edit = forResult(room);
        // The editor shows the user's community and house.
        assertEquals("阳光花园-1-1-101", text(edit, R.id.address));
        // A ten-digit phone is not taken: the contact line keeps the seeded user's name and phone.
        type(edit, R.id.phone_number, "1391111222");
        click(edit, R.id.bottom_btn);
        answer(room, edit);
        assertEquals("张三   13800000001", text(room, R.id.contact_info));
        click(room, R.id.repair_user_layout);
        edit = forResult(room);
        // An emptied name is not taken either.
        type(edit, R.id.user_name, "");
        click(edit, R.id.bottom_btn);
        answer(room, edit);
        assertEquals("an emptied name keeps the contact", "张三   13800000001", text(room, R.id.contact_info));

        Activity pub = Host.launch(PublicRepairActivity.class, null);
        click(pub, R.id.submit);
        assertEquals("请选择相应的维修分类", ShadowToast.getTextOfLatestToast());
        click(pub, R.id.select_type_layout);
        Activity pubTypes = forResult(pub);
        Host.until(() -> find(pubTypes, "公共照明") != null, 5000);
        clickRow(pubTypes, "公共照明");
        answer(pub, pubTypes);
        click(pub, R.id.submit);
        // On the public form the second check is the address, where the in-home form asks for the
        // time.
        assertEquals("请填写维修地址", ShadowToast.getTextOfLatestToast());

        click(pub, R.id.contact_info_layout);
        edit = forResult(pub);
        // The editor passes this eleven-digit number on to the form, and the form's submit check
        // then refuses it.
        type(edit, R.id.phone_number, "23800000001");
        click(edit, R.id.bottom_btn);
        answer(pub, edit);
        type(pub, R.id.repair_address, "3号楼大堂");
        type(pub, R.id.repair_des, "大堂灯不亮");
        click(pub, R.id.submit);
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        Host.idle(300);
        // After a pause for any request, no order with this description exists.
        assertNull(Host.server().db.find("services", "serviceDesc", "大堂灯不亮"));
    }

    @Test
    public void theServerRefusalIsShownAndAnUnverifiedUserIsStoppedAtTheGate() {
        signIn("1");
        String id = copyOf("s1");
        Activity detail = detail(RepairDetailActivity.class, id);
        // The server row is set to status 2 after the screen loaded, so the screen still offers
        // cancel while the server refuses it.
        order(id).addProperty("serviceStatus", 2);
        click(detail, R.id.cancel_submit);
        tap(dialogWith(R.id.confirm), R.id.confirm);
        Host.until(() -> "当前状态不能撤销".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // A refusal keeps the screen open.
        assertFalse(detail.isFinishing());

        // User 2 replaces user 1; the menu tap shows the verification gate dialog and starts no
        // screen.
        signIn("2");
        Activity main = Host.launch(MainActivity.class, null);
        Host.until(() -> find(main, "入室维修") != null, 5000);
        click(find(main, "入室维修"));
        Host.until(() -> dialogWith(R.id.confirm) != null, 5000);
        Dialog gate = dialogWith(R.id.confirm);
        assertEquals("此功能需要验证通过方能使用!", ((TextView) gate.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- the user and the screen

    /** Puts the account in place the way the log-in screen saves it. */
    private static void signIn(String userId) {
        // The seed row from the server's users table is converted to UserInfoTo, saved, and then
        // marked logged in.
        JsonObject user = Host.server().db.find("users", "userId", userId);
        new UserInfoHelp().saveUserInfo(new Gson().fromJson(user, UserInfoTo.class));
        new UserInfoHelp().setUserLogin(true);
    }

    /** Opens the home screen and taps the menu entry; gives the screen it opened. */
    private static Activity fromMenu(String label) {
        // Polls for the label before tapping, since the menu may be filled after the screen is set
        // up.
        Activity main = Host.launch(MainActivity.class, null);
        Host.until(() -> find(main, label) != null, 5000);
        click(find(main, label));
        return Host.follow(main);
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A work order of the user's own, copied from a seed row, so that tests leave each other's rows alone. */
    private static String copyOf(String serviceId) {
        Db db = Host.server().db;
        // Copying, inserting and reading back run under the db's monitor, so any code locking the
        // same db sees the new row complete.
        synchronized (db) {
            // deepCopy keeps the seed row untouched; the copy gets a new id and the current time
            // as its creation time.
            JsonObject row = db.find("services", "serviceId", serviceId).deepCopy();
            row.addProperty("serviceId", db.newId());
            row.addProperty("createTime", Db.now());
            db.insert("services", null, row);
            return row.get("serviceId").getAsString();
        }
    }

    private static JsonObject order(String serviceId) {
        // Looked up by id on every call, so each assert reads the table as it stands.
        return Host.server().db.find("services", "serviceId", serviceId);
    }

    /** The detail screen of the order, as its record row opens it, once loaded. */
    private static Activity detail(Class<? extends Activity> type, String serviceId) {
        Activity detail = Host.launch(type, intent(type).putExtra("ServiceId", serviceId));
        // The parent view turning visible marks the detail as loaded.
        Host.until(() -> detail.findViewById(R.id.parent).getVisibility() == View.VISIBLE, 5000);
        return detail;
    }

    /** The public repair form from the home menu, with 电梯故障 picked as its type. */
    private static Activity liftRepair() {
        Activity form = fromMenu("公共维修");
        click(form, R.id.select_type_layout);
        Activity types = forResult(form);
        Host.until(() -> find(types, "电梯故障") != null, 5000);
        clickRow(types, "电梯故障");
        answer(form, types);
        return form;
    }

    /** A photo taken with the camera through the form's image picker. */
    private static void photo(Activity form) {
        // Camera and storage permissions are granted before the image cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((GridLayout) form.findViewById(R.id.image_layout)).getChildAt(0).performClick();
        // The first cell of the form's image layout opens the picker for a result; clicking the
        // picker grid's first item then starts the camera.
        Activity picker = forResult(form);
        ((GridView) picker.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        // A plain start is queued before the camera's for-result start; it is taken off here so
        // the next call returns the camera.
        shadowOf(picker).getNextStartedActivity(); // the camera answers below
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        // The camera answers with a 40x30 bitmap under "data", the size e1 reads back.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // Committing finishes the picker with the shot, and answer delivers it to the form.
        click(picker, R.id.commit);
        answer(form, picker);
    }

    /**
     * Sets the three rating bars of an evaluation dialog in whole stars.
     */
    private static void rate(Dialog d, int attitude, int speed, int satisfaction) {
        ((RatingBar) d.findViewById(R.id.attitude_rate)).setRating(attitude);
        ((RatingBar) d.findViewById(R.id.speed_rate)).setRating(speed);
        ((RatingBar) d.findViewById(R.id.satisfaction_rate)).setRating(satisfaction);
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    private static void click(View v) {
        // Climbs from a text to the nearest clickable ancestor, stopping at the root; the view
        // reached is clicked even if it is not clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idles 100 ms after each tap so posted work runs before the next step.
        Host.idle(100);
    }

    private static void tap(Dialog d, int id) {
        // Looks only inside the dialog, so ids the screen behind also uses, such as repulse or
        // submit, resolve to the dialog's view.
        click(d.findViewById(id));
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the screen that {@code from} opened for a result. */
    private static Activity forResult(Activity from) {
        Host.idle(100);
        // peek leaves the recorded start in place, so Host.follow can still build it.
        assertNotNull("nothing started", shadowOf(from).peekNextStartedActivityForResult());
        return Host.follow(from);
    }

    /** Hands the result of the finished {@code child} back to {@code from}, as the system does. */
    private static void answer(Activity from, Activity child) {
        // The child must already be finishing, that is, must have set its result.
        assertTrue(child.isFinishing());
        // The child's own intent is passed as the request, which Robolectric matches against the
        // recorded start to find the request code.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Host.idle(100);
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(Activity a, String s) {
        View v = find(a, s);
        assertNotNull(s + " not on " + Host.screen(a), v);
        // Climbs to the list item, the RecyclerView's direct child; the text must sit inside a
        // RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.idle(100);
    }

    private static View find(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    /** The visible text view showing exactly this text. */
    private static View find(View v, String s) {
        // Views that are not VISIBLE are skipped along with their children, so text on a hidden
        // tab or layout is not found.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    /**
     * Depth-first; the first EditText met in child order is returned.
     */
    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing dialog that holds the view, the newest first. */
    private static Dialog dialogWith(int id) {
        // Searches from the newest shown dialog back, and skips dismissed ones, so an earlier
        // closed dialog with the same id is never returned.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }
}
