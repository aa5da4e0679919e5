/*
 * Builds one banner page of third-party entrances as a four-column grid. createView makes the
 * GridLayout and keeps it in a field, and UpdateUI clears it and adds one icon-and-name cell for
 * each entry in the given list, so UpdateUI must come after createView on the same instance. Sizes
 * scale from a 720-pixel-wide design to the screen width. Tapping a cell starts ThirdPartActivity
 * with that entry's title and forward id.
 */
package com.ralrovel.mall.main.apapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.mail.MainInfoTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.main.ThirdPartActivity;

import java.util.List;

/**
 * 第三方入口, 每页最多8个, 分两行显示
 */

public class ThirdPartHolderView implements Holder<List<MainInfoTo>> {
    private static final int COLUMN = 4;
    private GridLayout gridLayout;

    @Override
    public View createView(Context context) {
        gridLayout = new GridLayout(context);
        gridLayout.setColumnCount(COLUMN);
        return gridLayout;
    }

    @Override
    public void UpdateUI(Context context, int position, List<MainInfoTo> data) {
        // Removing the old cells first lets a reused page show a new list without stacking cells
        // on top of the old ones.
        gridLayout.removeAllViews();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        for (MainInfoTo to : data) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            // 尺寸按720宽的设计图换算
            item.setPadding(0, 20 * width / 720, 0, 0);
            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.addView(icon, new LinearLayout.LayoutParams(90 * width / 720, 90 * width / 720));
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#353535"));
            name.setTextSize(12);
            name.setGravity(Gravity.CENTER);
            name.setSingleLine(true);
            name.setText(to.getLayoutName());
            item.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(context).load(MainApp.getImagePath(to.getPicUrl())).placeholder(R.drawable.goods_un_load_bg).into(icon);
            item.setOnClickListener(v -> {
                Intent intent = new Intent(context, ThirdPartActivity.class);
                intent.putExtra("LayoutTitle", to.getLayoutName());
                intent.putExtra("thirdPartyAccessId", to.getInsideForwordId());
                // Nothing requires the context to be an Activity, and starting an activity from a
                // context that is not one needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Each cell takes a quarter of the screen width, for example 270 pixels at 1080. Four
            // cells fill a row, and a fifth starts the next row.
            params.width = width / COLUMN;
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            gridLayout.addView(item, params);
        }
    }
}
