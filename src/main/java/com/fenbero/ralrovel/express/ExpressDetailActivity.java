/*
 * Shows one parcel's details and lets the user share them. ExpressDetailModel, created in
 * onCreate, fetches the parcel and calls setView, which stores it and fills the layout according
 * to its status. The share button first asks for storage read permission, and accept then opens
 * the share dialog. Its options share a screenshot to WeChat or QQ or, after a further SMS
 * permission, a text message holding the parcel's remark. MobSDK is initialised in onCreate,
 * before any ShareSDK call can run.
 */
package com.fenbero.ralrovel.express;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityExpressDetailBinding;
import com.fenbero.ralrovel.express.model.ExpressDetailModel;
import com.mob.MobSDK;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.Constant;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.ScreenShot;
import com.ralrovel.domain.express.ExpressTo;

public class ExpressDetailActivity extends BaseActivity implements PermissionListener {

    private ActivityExpressDetailBinding binding;
    private ExpressTo expressTo;
    /**
     * Created anew on each showShare call; the share methods dismiss it, so they assume it has
     * been shown.
     */
    private CommonDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_detail);
        // The model is not kept here; it calls back into setView when its request succeeds.
        new ExpressDetailModel(this);
        MobSDK.init(this);
        binding.share.setOnClickListener(view -> {
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
        });
    }

    public void setView(ExpressTo expressTo) {
        this.expressTo = expressTo;
        // Status 1 is treated as awaiting pickup and every other value as picked up, for the
        // title, the status text and the log code ("11-2" versus "11-6").
        setTitleName(expressTo.getExpressStatus() == 1 ? "待领取" : "已领取");
        binding.setMode(expressTo);
        addLog("11-" + (expressTo.getExpressStatus() == 1 ? 2 : 6));
        binding.expressNo.setText(Constant.EXPRESS_NO + expressTo.getExpressNo());
        disPlayImage(binding.expressIcon, expressTo.getCompanyIcon());
        binding.arriveTime.setText("到达时间：" + expressTo.getCreateTime());
        binding.receiverTime.setText("领取时间：" + expressTo.getLastModTime());
        // The pickup time is hidden only for status 1, while the share button is hidden only for
        // status 2, so any other status shows both.
        binding.receiverTime.setVisibility(expressTo.getExpressStatus() == 1 ? View.GONE : View.VISIBLE);
        binding.share.setVisibility(expressTo.getExpressStatus() == 2 ? View.GONE : View.VISIBLE);
        binding.receiverStatue.setText(expressTo.getExpressStatus() == 1 ? "待领取" : "已领取");
        setImageLayout(expressTo.getExpressImages(), binding.receiverPhotoLayout);
        setImageLayout(expressTo.getReceivePhoto(), binding.captureReceiverLayout);
        // The label for the receive photo appears only when the photo string is non-empty.
        binding.tvReceive.setVisibility(TextUtils.isEmpty(expressTo.getReceivePhoto()) ? View.GONE : View.VISIBLE);
    }


    public void showShare() {
        // The dialog spans the full width and 140/1344 of the screen height; on a 2688-pixel-tall
        // screen that is 280 pixels.
        dialog = new CommonDialog(this, getScreenWidth(), (int) ((double) getScreenHeight() * 140 / 1344),
                R.layout.dialog_share, R.style.DialogDown);
        dialog.show();
        dialog.findViewById(R.id.wechat_layout).setOnClickListener(view -> {
            addLog("11-3");
            wChatShare();

            dialog.dismiss();
        });

        dialog.findViewById(R.id.qq_layout).setOnClickListener(view -> {
            addLog("11-4");
            qqShare();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.message_layout).setOnClickListener(view -> {
            addLog("11-5");
            // Sending the SMS waits for the permission callback; accept calls messageShare once
            // SEND_SMS is granted.
            getPermission(Manifest.permission.SEND_SMS, this);
            dialog.dismiss();

        });
        dialog.setCanceledOnTouchOutside(true);
        // Tapping the dialog's root layout dismisses it, in addition to touches outside it.
        dialog.findViewById(R.id.parent).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    public void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // Captures this activity's screen, saves it as a bitmap and passes the saved path as the
        // image to share.
        sp.setImagePath(ScreenShot.getInstance().saveBitmap(ScreenShot.getInstance().takeScreenShot(this)));
        Platform qqS = ShareSDK.getPlatform(QQ.NAME);
        qqS.share(sp);
        dialog.dismiss();
    }

    //微信分享图片
    public void wChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(ScreenShot.getInstance().saveBitmap(ScreenShot.getInstance().takeScreenShot(this)));
        Platform wc = ShareSDK.getPlatform(Wechat.NAME);
        wc.share(sp);
        dialog.dismiss();
    }

    public void messageShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        // Reads expressTo, so it relies on setView having run before the SMS option is used.
        sp.setText("尊敬的用户您好,您的取件密码是" + expressTo.getExpressRemark() + "祝您生活愉快！");
        Platform wc = ShareSDK.getPlatform(ShortMessage.NAME);
        wc.share(sp);
        dialog.dismiss();
    }

    @Override
    public void accept(String permission) {
        if (permission.equals(Manifest.permission.SEND_SMS)) {
            messageShare();
        }

        if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showShare();
        }
    }
}
