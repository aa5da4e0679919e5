/*
 * Full-screen image viewer that builds a path array from the Intent's "PathList", falling back to
 * "CurrentPath" alone, and shows one ImageView per path in a ViewPager. An "n/total" label follows
 * the current page. The adapter creates and removes pages on demand, and each page loads through
 * Glide using MainApp.getImagePath, so relative paths get the server prefix.
 */
package com.ralrovel.base;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ralrovel.com.applibrary.R;

/**
 * 图片大图浏览: PathList为全部图片(逗号或分号分隔), CurrentPath为点开的那张, 点击图片返回
 */
public class PostImageDetailActivity extends BaseActivity {

    private String[] pathArray;
    private TextView index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image_detail);
        String pathList = getIntent().getStringExtra("PathList");
        String currentPath = getIntent().getStringExtra("CurrentPath");
        if (TextUtils.isEmpty(pathList)) {
            // With neither extra set, the array is empty, the pager shows nothing and the label
            // stays blank.
            pathArray = TextUtils.isEmpty(currentPath) ? new String[0] : new String[]{currentPath};
        } else {
            // A comma takes precedence if present, otherwise semicolons are used: "a;b" gives two
            // paths, and a lone "a" gives one.
            pathArray = pathList.contains(",") ? pathList.split(",") : pathList.split(";");
        }
        index = (TextView) findViewById(R.id.index);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pathArray.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PostImageDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(appContext).load(MainApp.getImagePath(pathArray[position])).into(imageView);
                imageView.setOnClickListener(v -> onBackPressed());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // 从点开的那张开始
        int current = 0;
        // CurrentPath must match an entry exactly; if nothing matches, the first page is kept.
        for (int i = 0; i < pathArray.length; i++) {
            if (pathArray[i].equals(currentPath)) {
                current = i;
                break;
            }
        }
        viewPager.setCurrentItem(current);
        // The label is set directly because the listener only fires on a page change, and the
        // pager may already be at the chosen item, for example index 0.
        setIndex(current);
    }

    private void setIndex(int position) {
        // Position is zero-based, so the third of five images reads "3/5".
        index.setText(pathArray.length == 0 ? "" : (position + 1) + "/" + pathArray.length);
    }
}
