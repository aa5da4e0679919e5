/*
 * A TextView that counts down once a second. setTimes splits a millisecond duration into days,
 * hours, minutes and seconds and stores the total seconds in spendTime. Each run() call takes one
 * second off, shows what remains and posts itself again one second later. When spendTime has
 * reached 1, the last tick shows the final value and calls the StopCountTime listener instead of
 * posting again.
 */
package com.ralrovel.mall.myself.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import com.ralrovel.mall.R;

public class TimeTextViewOrder extends AppCompatTextView implements Runnable {
    private long times;
    private long mday;// 天
    private long mhour;// 小时
    private long mmin;// 分钟
    private long msecond;// 秒
    /**
     * Counts the remaining ticks and decides when the countdown stops; the day, hour, minute and
     * second fields only feed the text.
     */
    private long spendTime;
    private boolean run = false;// 是否运行
    private StopCountTime listener;

    Paint mPaint;

    public TimeTextViewOrder(Context context) {
        super(context);
    }

    public TimeTextViewOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuView);
        a.recycle();
    }

    public TimeTextViewOrder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuView);
        a.recycle();
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
        mday = times / (1000 * 60 * 60 * 24);
        mhour = (times % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        mmin = (times % (1000 * 60 * 60)) / (1000 * 60);
        msecond = (times % (1000 * 60)) / 1000;
        // Example: 90500 ms gives 0 days, 0 h, 1 min and 30 s, so spendTime is 90; the leftover
        // 500 ms is dropped.
        spendTime = (mday * 24 * 3600) + (mhour * 3600) + (mmin * 60) + msecond;
    }

    /**
     * 对挂单时间的处理
     */
    private void ComputeTime() {
        // Borrows like a clock: 1 min 0 s becomes 0 min 59 s, and 0:00:00 rolls over to 23:59:59
        // with one day less.
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
                if (mhour < 0) {
                    mhour = 23;
                    mday--;
                }
            }
        }
    }

    public boolean isRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    @Override
    public void run() {
        // Only this line sets run to true; apart from setRun, nothing in this class sets it back
        // to false.
        run = true;
        ComputeTime();
        // Days are left out of the text, so a duration over 24 hours shows only the hours beyond
        // whole days.
        setText(Html.fromHtml("还剩：" + mhour + "小时" + mmin + "分钟" + msecond + "秒"));
        // With spendTime at 90, the calls see 90, 89, … 1, so run executes 90 times and the last
        // call shows 0 h 0 min 0 s before the listener fires.
        if (spendTime >= 2) {
            postDelayed(this, 1000);
            spendTime--;
        } else {
            if (listener != null) {
                listener.OnStopCountTime();
            }
        }
    }

    public void setOnStopCountTimeListener(StopCountTime listener) {
        this.listener = listener;
    }

    public interface StopCountTime {
        void OnStopCountTime();
    }

}
