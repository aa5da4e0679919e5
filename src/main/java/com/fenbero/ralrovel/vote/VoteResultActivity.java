/*
 * Shows the vote ranking. A head view's colour and text follow the Statue extra, and the list is
 * filled through the base class's setRecycleView from VoteResultModel and VoteResultAdapter. If
 * the VoteTo extra shows the vote has not started, the head title becomes a countdown that the
 * Handler refreshes each second. onDestroy removes any pending posts.
 */
package com.fenbero.ralrovel.vote;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.vote.adapter.VoteResultAdapter;
import com.fenbero.ralrovel.vote.model.VoteResultModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.vote.VoteDetailTo;

/**
 * 投票排名
 */

public class VoteResultActivity extends BaseActivity{

    /**
     * Created on the main thread with the activity, so the countdown posts run there.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView("排名");

        // Assigns the base class's headView before the list is set up.
        setHeadView();

        VoteResultAdapter adapter = new VoteResultAdapter(this);

        VoteResultModel model = new VoteResultModel(this);

        setRecycleView(adapter, commonRecycleView, model);

        addLog("20-1");
    }

    private void setHeadView(){
        // A Statue of 0, which is also the default when the extra is absent, means in progress
        // (red bar); any other value shows the grey ended state.
        int statue = getIntent().getIntExtra("Statue", 0);

        headView = View.inflate(appContext, R.layout.vote_result_head_view, null);

        headView.findViewById(R.id.vote_title_layout).setBackgroundColor(Color.parseColor(statue == 0 ? "#fe5c69":"#80333333"));
        ((TextView) headView.findViewById(R.id.vote_title)).setText(statue == 0 ? "投票正在进行中哦":"活动已经结束了哦");

        // The VoteTo extra may be absent; the countdown starts only when it is present and its
        // current time is before the start, and it then replaces the status text.
        VoteDetailTo to = (VoteDetailTo) getIntent().getSerializableExtra("VoteTo");

        if(to != null && DateUtil.isBeforeDateSecond(to.getCurrentTime(),to.getStartTime())){
            //投票开始前倒计时
            setCountTime((TextView) headView.findViewById(R.id.vote_title),to.getStartTime());
        }
    }

    /**
     * 循环倒计时
     */
    private void setCountTime(TextView view,String time){
        // Re-posts itself every second until the start time is reached. For example, 3725 s reads 0天1小时2分5秒.
        handler.postDelayed(()->runOnUiThread(()->{
            // Clamping at zero makes the last tick show all zeros and stop, instead of leaving a
            // stale value or showing a negative count.
            long second = Math.max(0, (DateUtil.stringToLong(time, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis())/1000);
            String countTime = second/60/60/24 + "天" + second/60/60 % 24 + "小时" + second/60%60 + "分" + second%60 + "秒";
            view.setText("距离投票开始时间还有：" + countTime);
            if (second > 0) {
                setCountTime(view,time);
            }
        }),1000);

    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting countdown so it does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
