/*
 * Plays an animation-list XML resource frame by frame on an ImageView's background, decoding only
 * one drawable per step. animateRawManuallyFromXML parses the item tags into Frame records, runs
 * onStart, then hands the list to animateFrames. animateFrames shows one frame and posts itself on
 * a main-looper Handler after that frame's duration, until the list runs out and onComplete runs.
 */
package com.fenbero.ralrovel.door;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：逐帧播放 animation-list，每次只加载当前一帧，避免一次性解码所有帧占用内存
 */
public class MyAnimationDrawble {

    /**
     * The namespace under which the drawable and duration attributes are read.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * One parsed item: its drawable resource id and its display time in milliseconds.
     */
    private static class Frame {
        int drawableId;
        int duration;
    }

    /**
     * 按 xml 中的帧依次设置为 imageView 的背景，播放一遍，onStart 在第一帧前、onComplete 在最后一帧后执行（可为 null）
     */
    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView, final Runnable onStart, final Runnable onComplete) {
        Context context = imageView.getContext();
        List<Frame> frames = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Only item start tags become frames; other tags and text events are skipped.
                if (eventType == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    Frame frame = new Frame();
                    frame.drawableId = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    // A missing drawable attribute gives 0, and a missing duration gives 100 ms.
                    frame.duration = parser.getAttributeIntValue(ANDROID_NS, "duration", 100);
                    frames.add(frame);
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        if (onStart != null) {
            onStart.run();
        }
        // The first frame is set synchronously on the caller's thread; later frames come from the
        // main-looper Handler. With no frames, onComplete runs at once.
        animateFrames(frames, 0, imageView, onComplete, new Handler(Looper.getMainLooper()));
    }

    private static void animateFrames(final List<Frame> frames, final int index, final ImageView imageView, final Runnable onComplete, final Handler handler) {
        if (index >= frames.size()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        Frame frame = frames.get(index);
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), frame.drawableId);
        imageView.setBackground(drawable);
        // Example: durations of 100 and 200 show frame 0 at t=0 and frame 1 at t=100, then run
        // onComplete at t=300. The pending post keeps the ImageView referenced until then.
        handler.postDelayed(() -> animateFrames(frames, index + 1, imageView, onComplete, handler), frame.duration);
    }
}
