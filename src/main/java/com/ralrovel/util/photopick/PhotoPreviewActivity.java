/*
 * Shows a list of image paths in a swipeable pager with a position label, lets the user delete the
 * current image and returns the remaining paths. Every exit through onBackPressed sets RESULT_OK
 * with the current list under EXTRA_RESULT. That includes the back button and deleting the last
 * image.
 */
package com.ralrovel.util.photopick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import ralrovel.com.applibrary.R;

/**
 * 已选图片预览, 可删除; 返回时把剩下的图片放在"preview_result"
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_RESULT = "preview_result";

    private ArrayList<String> paths;
    private ViewPager viewPager;
    private TextView index;
    private PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        // A missing extra becomes an empty list, so the count, the label and the result all work
        // with zero images.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        index = (TextView) findViewById(R.id.index);
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoPreviewActivity.this).load(new File(paths.get(position))).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // Answering POSITION_NONE for every page makes notifyDataSetChanged drop and re-create
            // all pages, so no page keeps showing a removed image.
            @Override
            public int getItemPosition(Object object) {
                // 删除后全部重建
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshIndex();
            }
        });
        // ViewPager reports no page selection when the start item is already current, so
        // refreshIndex is also called directly below.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
        refreshIndex();
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.delete).setOnClickListener(v -> deleteCurrent());
    }

    private void refreshIndex() {
        // The label is one-based, so the second of three images reads 2/3. With no images the
        // label is empty.
        index.setText(paths.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + paths.size());
    }

    // 删除当前图片, 删完后直接返回
    private void deleteCurrent() {
        if (paths.isEmpty()) {
            return;
        }
        paths.remove(viewPager.getCurrentItem());
        if (paths.isEmpty()) {
            onBackPressed();
            return;
        }
        // The pager and label are refreshed only when images remain; otherwise onBackPressed has
        // already returned the empty list.
        adapter.notifyDataSetChanged();
        refreshIndex();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
