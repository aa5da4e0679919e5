/*
 * Loading dialog that shows an animation resource and an optional line of text. Both are given to
 * the constructor and applied when the dialog is first created.
 */
package com.ralrovel.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralrovel.com.applibrary.R;

/**
 * 加载中弹框: 动画图片加一行文字
 */
public class LoadingDialog extends Dialog {

    private String message;
    private int animationId;

    public LoadingDialog(Context context, String message, int animationId) {
        super(context, R.style.myDialogTheme);
        this.message = message;
        this.animationId = animationId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ImageView imageView = (ImageView) findViewById(R.id.loading_image);
        imageView.setImageResource(animationId);
        Drawable drawable = imageView.getDrawable();
        // Only animation-list drawables are started; any other drawable is shown as a still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        TextView messageView = (TextView) findViewById(R.id.loading_message);
        messageView.setText(message);
        // A null or empty message hides the text view entirely rather than leaving a blank line.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
