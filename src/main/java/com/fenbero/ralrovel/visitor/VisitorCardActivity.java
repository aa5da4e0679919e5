/*
 * Shows a visitor pass built from the VisitorCardTo passed in the intent, filling the bound layout
 * with the visitor's name, car number, card ID, a Base64-encoded code image, the apartment and the
 * visit and leave times. Tapping send asks for READ_EXTERNAL_STORAGE. Once it is granted, accept
 * opens a share dialog offering WeChat or QQ image shares of a screenshot, or an SMS text share
 * that first asks for SEND_SMS and comes back through accept. When the leave time has passed, the
 * send button instead opens VisitorInfoActivity with the card. When the "IsGenerate" extra is
 * true, back navigation returns to VisitorInfoActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.fenbero.ralrovel.visitor;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityVisitorCardInfoBinding;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.Constant;
import com.ralrovel.base.impl.PermissionListener;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.base.util.ScreenShot;
import com.ralrovel.domain.visitor.VisitorCardTo;

/**
 * 邀请函
 */

public class VisitorCardActivity extends BaseActivity implements PermissionListener {

    private ActivityVisitorCardInfoBinding binding;

    /**
     * Created by showShare and dismissed by each share method, so those methods rely on showShare
     * having run first.
     */
    private CommonDialog dialog;
    /**
     * Set once in setView and read again later by messageShare and the expired-pass button.
     */
    private VisitorCardTo cardTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_card_info);
        initTitleView("访客证",binding.getRoot());

        setView();
        addLog("16-0");
    }

    private void setView() {
        // The intent must carry this extra, because every following line dereferences cardTo.
        cardTo = (VisitorCardTo) getIntent().getSerializableExtra("VisitorCardTo");


        binding.visitorName.setText("尊敬的   " + cardTo.getVisitorName());
        binding.carNo.setText(Constant.CAR_NO + cardTo.getVisitorCarNo());
        // INVISIBLE keeps the car-number row's space in the layout, while the parking row below
        // uses GONE and collapses.
        binding.carNo.setVisibility(TextUtils.isEmpty(cardTo.getVisitorCarNo()) ? View.INVISIBLE : View.VISIBLE);
        binding.cardId.setText("ID  " + cardTo.getCardNo());


        // The image data arrives as a Base64 string, and the decoded bytes are handed straight to
        // decodeByteArray.
        byte[] decodedString = Base64.decode(cardTo.getImageData(),Base64.DEFAULT);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);


        binding.codeImage.setImageBitmap(decodedByte);


        binding.apartmentName.setText(cardTo.getApartmentName());
        binding.address.setText(cardTo.getApartmentAddress());



        // The parking row appears only when both a car number and a parking place are non-empty.
        binding.parkingSpace.setVisibility(!TextUtils.isEmpty(cardTo.getVisitorCarNo()) && !TextUtils.isEmpty(cardTo.getCarPlaceNo()) ? View.VISIBLE : View.GONE);
        binding.parkingSpace.setText("停放位置："+ cardTo.getCarPlaceNo());

        binding.leaveTime.setText("离开时间：" + cardTo.getLeaveTime());
        binding.visitTime.setText("来访时间：" + cardTo.getVisitTime());

        // This listener is replaced below when the pass has already expired.
        binding.send.setOnClickListener(v -> getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(v -> {
            if (getIntent().getBooleanExtra("IsGenerate",false)) {
                Intent intent = new Intent(appContext,VisitorInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                goToAnimation(2);
            } else {
                onBackPressed();
            }
        });

        // The cutoff keeps the first ten characters of the leave time as the date part. If the
        // text contains 上午, the cutoff becomes that date plus " 13:00:00"; otherwise it becomes
        // the same date plus " 23:59:59".
        String leaveTime = cardTo.getLeaveTime().substring(0, 10) + (cardTo.getLeaveTime().contains("上午") ? " 13:00:00" : " 23:59:59");

        // A cutoff earlier than now marks the pass as expired, so the send button switches to
        // regenerating a card.
        if (DateUtil.getFormatDateLongTime(leaveTime).getTime() < DateUtil.getDate().getTime()) {
            binding.send.setBackgroundResource(R.drawable.visitor_generate_card);
            binding.send.setOnClickListener(v -> {
                Intent intent = new Intent(appContext, VisitorInfoActivity.class);
                intent.putExtra("VisitorCardTo", cardTo);
                startActivity(intent);
                goToAnimation(1);
                finish();
            });
        }
    }

    public void showShare() {
        addLog("16-1");
        // The dialog spans the full screen width, and its height scales 140 units per 1344 of
        // screen height, so a 2688-pixel-tall screen gets 280 pixels.
        dialog = new CommonDialog(this, getScreenWidth(), (int) (140.0 * getScreenHeight() / 1344), R.layout.dialog_share, R.style.DialogDown);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        dialog.findViewById(R.id.wechat_layout).setOnClickListener(v -> {
            addLog("16-2");
            wChatShare();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.qq_layout).setOnClickListener(v -> {
            addLog("16-3");
            qqShare();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.message_layout).setOnClickListener(v -> {
            addLog("16-4");
            // SMS sharing waits for the permission callback, where accept calls messageShare.
            getPermission(Manifest.permission.SEND_SMS, this);
            dialog.dismiss();
        });
    }

    public void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // The current activity is captured, saved to storage, and the saved file path is passed as
        // the image to share.
        sp.setImagePath(ScreenShot.getInstance().saveBitmap(ScreenShot.getInstance().takeScreenShot(this)));
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
        dialog.dismiss();
    }

    public void wChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImagePath(ScreenShot.getInstance().saveBitmap(ScreenShot.getInstance().takeScreenShot(this)));
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.share(sp);
        dialog.dismiss();
    }

    public void messageShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        // Only the card number is sent by text, not the screenshot.
        sp.setText("尊敬的访客您好," + "您的开门编号是" + cardTo.getCardNo() + "祝您生活愉快！");
        Platform shortMessage = ShareSDK.getPlatform(ShortMessage.NAME);
        shortMessage.share(sp);
        dialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the toolbar's navigation button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getBooleanExtra("IsGenerate",false)) {
                Intent intent = new Intent(appContext, VisitorInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                goToAnimation(2);
            } else {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void accept(String permission) {
        // Each permission that getPermission grants in this class is routed here to its own share
        // step.
        if (permission.equals(Manifest.permission.SEND_SMS)) {
            messageShare();
        }

        if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showShare();
        }
    }
}
