/*
 * Shows one vote's details. The layout is bound to a VoteDetailModel, and the page redraws when
 * the model's observable voteDetailTo and voteUserList change. The detail callback loads the
 * header image and, if the vote has not started, shows a banner and a countdown driven by the
 * Handler. The list callback rebuilds one row per candidate, with a button that calls model.vote.
 * The share dialog screenshots the activity and passes the saved image path to QQ, WeChat or
 * WeChat Moments through ShareSDK, and onDestroy removes the pending countdown posts.
 */
package com.fenbero.ralrovel.vote;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityVoteDetailBinding;
import com.fenbero.ralrovel.vote.model.VoteDetailModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.Constant;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.base.util.ScreenShot;
import com.ralrovel.domain.vote.VoteDetailTo;
import com.ralrovel.domain.vote.VoteUserTo;

import java.util.List;

/**
 * 投票详情页
 */

public class VoteDetailActivity extends BaseActivity{
    private ActivityVoteDetailBinding binding;
    private VoteDetailModel model;
    /**
     * The share dialog; the share methods dismiss it, so they expect showShare to have created it.
     */
    private CommonDialog dialog;
    /**
     * Created on the main thread with the activity, so its posts run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote_detail);
        initTitleView(Constant.VOTE,binding.getRoot(),500f, 82f,23f, 30f,60f,R.drawable.circle_share_icon);
        model = new VoteDetailModel(this);
        binding.setMode(model);
        addLog("20-0");
        // setView subscribes to the model's fields, so it must run after the model exists.
        setView();
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown posts so they stop updating and holding a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setView(){
        model.voteDetailTo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                disPlayImage(binding.imageView,model.voteDetailTo.get().getContentImgUrl(),R.drawable.notice_default_bg);
                VoteDetailTo to = model.voteDetailTo.get();
                // The check uses the current time sent with the detail, but the countdown itself
                // measures against the device clock.
                if(DateUtil.isBeforeDateSecond(to.getCurrentTime(),to.getStartTime())){
                    binding.stopBanner.setVisibility(View.VISIBLE);
                    binding.countTime.setBackgroundColor(Color.parseColor("#80fe5c69"));
                    setCountTime(binding.countTime,to.getStartTime());
                }
            }
        });

        model.voteUserList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setVoteLayout(model.voteUserList.get());
            }
        });

        // The button is given the share action and then hidden, so showShare is not reachable from
        // it while it stays GONE.
        findViewById(R.id.btn).setOnClickListener((v)-> showShare());

        findViewById(R.id.btn).setVisibility(View.GONE);
    }


    public void setVoteLayout(List<VoteUserTo> voteUserToList){
        // The layout is cleared on every list change so old rows never stay; a null list leaves it
        // empty.
        binding.voteLayout.removeAllViews();
        if(voteUserToList != null){
            for(int i = 0;i<voteUserToList.size();i++){
                VoteUserTo to = voteUserToList.get(i);

                View view = View.inflate(appContext,R.layout.vote_detail_item,null);
                TextView name = (TextView) view.findViewById(R.id.name);
                // Numbering is one-based: the first item with name A and sn 7 reads "1.  A(7)".
                name.setText((i + 1) + ".  " + to.getName() + "(" + to.getSn() + ")");

                // A flag of 0 shows the vote icon and any other value shows the already-voted
                // icon; the click handler is attached either way.
                view.findViewById(R.id.vote_statue).setBackgroundResource(to.getFlag() == 0 ? R.drawable.vote_detail_vote_icon : R.drawable.vote_detail_already_vote_icon );
                ((TextView) view.findViewById(R.id.vote_number)).setText(to.getItemvoteTotal() + "");

                view.findViewById(R.id.vote_statue).setOnClickListener((voteView)->{
                    // Each row's lambda captures its own item, so a tap votes for that row's
                    // itemId.
                    model.vote(to.getItemId());
                    addLog("20-2");
                });

                disPlayImage((ImageView) view.findViewById(R.id.image_view),to.getImage(),R.drawable.vote_default_bg);

                binding.voteLayout.addView(view);
            }
        }
    }

    public void showShare(){
        addLog("20-3");
        // Full screen width; the height is screen height × 420/3840, truncated to an int, e.g. a
        // 1920 px screen gives 210 px.
        dialog = new CommonDialog(this, getScreenWidth(), (int) (getScreenHeight() * 420.0 / 3840), R.layout.dialog_share, R.style.DialogDown);
        dialog.show();

        dialog.findViewById(R.id.wechat_layout).setOnClickListener((v)->{
            addLog("20-4");
            wChatShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.qq_layout).setOnClickListener((v)->{
            addLog("20-6");
            qqShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.message_layout).setOnClickListener((v)->{
            addLog("20-5");
            momentShare();
            dialog.dismiss();
        });


        dialog.setCanceledOnTouchOutside(true);
        // Tapping the dialog's parent view also closes it, as does touching outside.
        dialog.findViewById(R.id.parent).setOnClickListener((v)-> dialog.dismiss());

    }

    public void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(model.voteDetailTo.get().getTitle());
        // The share image is a fresh screenshot of this activity saved to a file, and the saved
        // path is what the platform receives.
        Bitmap bitmap = ScreenShot.getInstance().takeScreenShot(this);
        String path = ScreenShot.getInstance().saveBitmap(bitmap);
        sp.setImagePath(path);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
        dialog.dismiss();
    }

    public void wChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setTitle(model.voteDetailTo.get().getTitle());
        Bitmap bitmap = ScreenShot.getInstance().takeScreenShot(this);
        String path = ScreenShot.getInstance().saveBitmap(bitmap);
        sp.setImagePath(path);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
        dialog.dismiss();
    }

    public void momentShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        Bitmap bitmap = ScreenShot.getInstance().takeScreenShot(this);
        String path = ScreenShot.getInstance().saveBitmap(bitmap);
        sp.setImagePath(path);
        sp.setTitle(model.voteDetailTo.get().getTitle());
        Platform wxcircle = ShareSDK.getPlatform(WechatMoments.NAME);
        wxcircle.share(sp);
        dialog.dismiss();
    }

    /**
     * 循环倒计时
     */
    private void setCountTime(TextView view,String time){
        // Every 1000 ms this recomputes the seconds left and, while they are positive, shows them
        // and schedules itself again. For example, 90061 s shows 1天1小时1分1秒. Once the start is
        // reached nothing more is posted, and the last shown value stays.
        handler.postDelayed(()->{
            long second = (DateUtil.stringToLong(time, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis())/1000;
            if(second > 0){
                String countTime = second/60/60/24 + "天" + second/60/60%24 + "小时" + second/60%60 + "分" + second%60 + "秒";
                runOnUiThread(()-> view.setText("距离投票开始时间还有：" + countTime));
                setCountTime(view,time);
            }
        },1000);

    }
}
