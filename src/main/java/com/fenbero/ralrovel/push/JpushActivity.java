/*
 * Shows a push message with cancel, confirm and parent-tap actions, and maps the push type to the
 * screen that should open. onCreate first finishes earlier instances kept in
 * ActivityManager.jpushActivityList, then reads the PushDataTo extra and registers itself in that
 * list. onDestroy removes it again and clears the stored PushData preference. When the IsOpen
 * extra is true, it clears PushData and jumps straight to the target screen without waiting for a
 * tap. Types with no case in activityJump start nothing and leave this screen open.
 */
package com.fenbero.ralrovel.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.CampaignDetailActivity;
import com.fenbero.ralrovel.community.TopicDetailActivity;
import com.fenbero.ralrovel.express.ExpressDetailActivity;
import com.fenbero.ralrovel.investigation.InvestigateDetailActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.myself.MyDoorActivity;
import com.fenbero.ralrovel.myself.MyVisitorActivity;
import com.fenbero.ralrovel.notice.NoticeDetailActivity;
import com.fenbero.ralrovel.praise.PraiseSuggestDetailActivity;
import com.fenbero.ralrovel.property_notice.PropertyNoticeDetailActivity;
import com.fenbero.ralrovel.repair.RepairDetailActivity;
import com.fenbero.ralrovel.vote.VoteDetailActivity;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.myself.MyFansActivity;
import com.ralrovel.domain.PushDataTo;
import com.ralrovel.mall.detail.GoodsDetailActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;

import rx.Observable;

public class JpushActivity extends BaseActivity {

    /**
     * Filled by the view binder with the view whose id is title; it shows the push message.
     */
    TextView title;
    private PushDataTo pushDataTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Earlier push screens are finished before this one is created, so only the newest stays.
        // finish only schedules their destruction, so they leave the list later in their own
        // onDestroy rather than during this loop.
        if (ActivityManager.jpushActivityList != null) {
            Observable.from(ActivityManager.jpushActivityList).subscribe(Activity::finish);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpush);

        ButterKnife.bind(this);

        // The sender must supply a PushDataTo under this key; the next line reads its message
        // directly.
        pushDataTo = (PushDataTo) getIntent().getSerializableExtra("PushDataTo");
        title.setText(pushDataTo.getMessage());

        // Added after the loop above, so this instance is not finished by it.
        ActivityManager.jpushActivityList.add(this);

        if (getIntent().getBooleanExtra("IsOpen", false)) {
            SpUtil.put("PushData", "");
            activityJump();
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cancel: {
                // Cancel on type 15 still writes verification tag 2, saves the user and opens
                // MainActivity, the same as confirming that type; any other type just closes.
                if ("15".equals(pushDataTo.getType())) {
                    intent = new Intent(appContext, MainActivity.class);
                    userInfoTo.setVerificationTag(2);
                    userInfoHelp.saveUserInfo(userInfoTo);
                    startActivity(intent);
                }

                finish();
                break;
            }
            case R.id.confirm: {
                activityJump();
                finish();
                goToAnimation(1);
                break;
            }
            // A tap on the view with id parent only closes, opening nothing.
            case R.id.parent:
                finish();
                break;

        }
    }

    /**
     * Opens the screen matching pushDataTo.getType() and finishes this one; most cases pass
     * getSid() under a key that differs by target. For example, type 31 opens the property notice
     * detail with NoticeId set to the sid. getType() must not be null, since a switch on a null
     * String throws NullPointerException.
     */
    private void activityJump() {

        switch (pushDataTo.getType()) {
            // Four type codes share the repair detail screen, keyed by ServiceId.
            case "215":
            case "216":
            case "217":
            case "225":
                Intent intentRepair = new Intent(appContext, RepairDetailActivity.class);
                intentRepair.putExtra("ServiceId", pushDataTo.getSid());
                startActivity(intentRepair);
                finish();
                break;
            case "13":
                Intent intentNotice = new Intent(appContext, NoticeDetailActivity.class);
                intentNotice.putExtra("NoticeId", pushDataTo.getSid());
                startActivity(intentNotice);
                finish();
                break;
            case "31":
                Intent intentPropertyNotice = new Intent(appContext, PropertyNoticeDetailActivity.class);
                intentPropertyNotice.putExtra("NoticeId", pushDataTo.getSid());
                startActivity(intentPropertyNotice);
                finish();
                break;
            case "117":
                Intent intentCampaign = new Intent(appContext, CampaignDetailActivity.class);
                intentCampaign.putExtra("InteractionId", pushDataTo.getSid());
                startActivity(intentCampaign);
                finish();
                break;
            case "118":
                Intent intentTopic = new Intent(appContext, TopicDetailActivity.class);
                intentTopic.putExtra("InteractionId", pushDataTo.getSid());
                startActivity(intentTopic);
                finish();
                break;
            // The door screens open without any extras.
            case "223":
                Intent intentMyDoor = new Intent(appContext, MyDoorActivity.class);
                startActivity(intentMyDoor);
                finish();
                break;
            case "224":
                Intent intentDoor = new Intent(appContext, ConfirmApplyDoorActivity.class);
                startActivity(intentDoor);
                finish();
                break;
            case "130":
            case "131":
                Intent intentOrderDetail = new Intent(appContext, OrderDetailActivity.class);
                intentOrderDetail.putExtra("OrderSid", pushDataTo.getSid());
                startActivity(intentOrderDetail);
                finish();
                break;
            case "121":
                Intent intentGoodsDetail = new Intent(appContext, GoodsDetailActivity.class);
                intentGoodsDetail.putExtra("GoodsSid", pushDataTo.getSid());
                startActivity(intentGoodsDetail);
                finish();
                break;
            case "124":
                Intent intentFan = new Intent(appContext, MyFansActivity.class);
                startActivity(intentFan);
                finish();
                break;
            case "125":
            case "126":
            // These four codes are the same set as circleString in JPushReceiver, which counts
            // them as circle pushes; here they open the post detail keyed by PostSid.
            case "112":
            case "127":
                Intent intentCircleDetail = new Intent(appContext, PostDetailActivity.class);
                intentCircleDetail.putExtra("PostSid", pushDataTo.getSid());
                startActivity(intentCircleDetail);
                finish();
                break;
            case "128":
            case "129":
                Intent intentExpressDetail = new Intent(appContext, ExpressDetailActivity.class);
                intentExpressDetail.putExtra("ExpressId", pushDataTo.getSid());
                startActivity(intentExpressDetail);
                finish();
                break;
            // Type 15 changes the saved user record before opening MainActivity: verification tag
            // 2 is set and saved.
            case "15":
                Intent intentVerify = new Intent(appContext, MainActivity.class);
                userInfoTo.setVerificationTag(2);
                userInfoHelp.saveUserInfo(userInfoTo);
                startActivity(intentVerify);
                finish();
                break;
            case "226":
                Intent intentSuggest = new Intent(appContext, PraiseSuggestDetailActivity.class);
                intentSuggest.putExtra("PraiseId", pushDataTo.getSid());
                startActivity(intentSuggest);
                finish();
                break;
            // Same target and key as type 226.
            case "137":
                Intent intentComplaint = new Intent(appContext, PraiseSuggestDetailActivity.class);
                intentComplaint.putExtra("PraiseId", pushDataTo.getSid());
                startActivity(intentComplaint);
                finish();
                break;
            case "119":
                Intent intentInvestigation = new Intent(appContext, InvestigateDetailActivity.class);
                intentInvestigation.putExtra("IntegrateId", pushDataTo.getSid());
                startActivity(intentInvestigation);
                finish();
                break;
            case "133":
                Intent intentVote = new Intent(appContext, VoteDetailActivity.class);
                intentVote.putExtra("VoteId", pushDataTo.getSid());
                startActivity(intentVote);
                finish();
                break;
            case "134":
            case "135":
                // No sid is passed for visitors, only a fixed Index of 1.
                Intent intentVisitor = new Intent(appContext, MyVisitorActivity.class);
                intentVisitor.putExtra("Index", 1);
                startActivity(intentVisitor);
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.jpushActivityList.remove(this);
        // The stored push is set to null here, while the IsOpen path in onCreate sets it to an
        // empty string.
        SpUtil.put("PushData", null);
    }
}
