/*
 * Binds vote cards, each showing its image and a status worked out from three server-supplied
 * times: not started, ended or open. Cards for votes not yet started run a countdown that ticks
 * once a second on the adapter's Handler. The pending Runnable sits in the banner TextView's tag,
 * so rebinding a recycled card can cancel it before the card shows another vote.
 */
package com.fenbero.ralrovel.vote.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.VoteItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.vote.VoteTo;

import java.util.HashSet;
import java.util.Set;

public class VoteAdapter extends BaseAdapter<VoteTo, VoteItemBinding> {
    private Handler handler = new Handler();
    private Activity activity;
    private Set<TextView> timeTextView = new HashSet<>();

    /**
     * mContext goes to the base adapter, while activity is the one the countdown uses for
     * runOnUiThread and isFinishing.
     */
    public VoteAdapter(Activity mContext, Activity activity) {
        super(mContext);
        this.mContext = mContext;
        this.activity = activity;
    }

    @Override
    public BindingHolder<VoteItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        VoteItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.vote_item, parent, false);
        final BindingHolder<VoteItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<VoteItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final VoteTo voteTo = mList.get(position);
        VoteItemBinding binding = holder.getBinding();
        // A recycled holder may still have a tick queued for the vote it showed before; removing
        // it here keeps that old countdown from writing into this card.
        Object pending = binding.bannerText.getTag();
        if (pending instanceof Runnable) {
            handler.removeCallbacks((Runnable) pending);
            binding.bannerText.setTag(null);
        }
        binding.setMode(voteTo);
        disPlayImage(binding.imageView, voteTo.getSummaryImgUrl(), R.drawable.notice_default_bg);
        // Not started: the banner shows a countdown to the start time. The end-time check runs
        // only when this test fails, and an open vote hides the banner.
        if (DateUtil.isBeforeDateSecond(voteTo.getCurrentTime(), voteTo.getStartTime())) {
            binding.voteStatueIcon.setBackgroundResource(R.drawable.vote_look_detail_icon);
            binding.stopBanner.setVisibility(View.GONE);
            binding.stopBanner.setVisibility(View.VISIBLE);
            binding.stopBanner.setBackgroundColor(Color.parseColor("#80fe5c69"));
            setCountTime(binding.bannerText, voteTo.getStartTime());
        } else if (DateUtil.isBeforeDateSecond(voteTo.getEndTime(), voteTo.getCurrentTime())) {
            binding.voteStatueIcon.setBackgroundResource(R.drawable.vote_look_result_icon);
            binding.stopBanner.setVisibility(View.VISIBLE);
            binding.bannerText.setText("活动已经结束了哦");
            binding.stopBanner.setBackgroundColor(Color.parseColor("#80333333"));
        } else {
            binding.voteStatueIcon.setBackgroundResource(R.drawable.vote_join_icon);
            binding.stopBanner.setVisibility(View.GONE);
        }
    }

    // Updates the countdown text every second until the start time is reached
    private void setCountTime(final TextView textView, final String endTime) {
        // Each tick works out the seconds left again from the parsed endTime and the device clock,
        // so a late tick does not drift. While time remains and the activity is alive, it redraws
        // the text and calls this method again, which tags and queues a fresh Runnable. At zero,
        // or once the activity is finishing, nothing is re-posted and the chain stops.
        Runnable tick = () ->
                activity.runOnUiThread(() -> {
                    long time = DateUtil.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
                    long betweenTime;
                    betweenTime = (time - System.currentTimeMillis()) / 1000;
                    if (betweenTime > 0 && !activity.isFinishing()) {
                        // Example: 90061 seconds left gives day 1, hour (90061-86400)/3600 = 1,
                        // minute (90061-90000)/60 = 1 and second 1, shown as 1天1小时1分1秒.
                        long day = betweenTime / (24 * 3600);
                        long hour = (betweenTime - day * 24 * 3600) / 3600 % 60;
                        long minute = (betweenTime - betweenTime / 3600 * 3600) / 60 % 60;
                        long second = betweenTime % 60;
                        String betweenTimeStr = day + "天" + hour + "小时" + minute + "分" + second + "秒";
                        textView.setText("距离投票开始时间还有：" + betweenTimeStr);
                        setCountTime(textView, endTime);
                    }
                });
        // Tagging before posting means the Runnable that onBindViewHolder cancels is the one
        // currently waiting.
        textView.setTag(tick);
        handler.postDelayed(tick, 1000);
    }
}
