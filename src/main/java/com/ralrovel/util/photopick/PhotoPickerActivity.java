/*
 * Lets the user pick gallery images from a grid, optionally with a camera cell in front. onCreate
 * reads the options from the intent, fills photoList through loadPhotos and then attaches the
 * adapter. A tap either opens the camera or goes to selectPhoto, which finishes at once in single
 * mode or toggles the path in selectList up to maxCount. A photo taken with the camera is saved to
 * the cache directory, put first in photoList and selected like a tapped one. finishWithResult
 * returns selectList under EXTRA_RESULT with RESULT_OK.
 */
package com.ralrovel.util.photopick;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ralrovel.com.applibrary.R;

/**
 * 图片选择: 列出相册图片, 可拍照, 单选或多选, 结果放在"select_result"
 */
public class PhotoPickerActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private static final int REQUEST_CAMERA = 1;

    private boolean showCamera;
    private int maxCount;
    private SelectModel selectModel;
    private List<String> photoList = new ArrayList<>();
    private ArrayList<String> selectList = new ArrayList<>();
    private TextView commit;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        // Without extras the picker shows no camera, allows 9 images and works in multi mode. The
        // mode is read back from its enum name.
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        String mode = intent.getStringExtra(EXTRA_SELECT_MODE);
        selectModel = mode == null ? SelectModel.MULTI : SelectModel.valueOf(mode);
        // Preselected paths count toward maxCount, and each one shows as checked when it also
        // appears in the grid.
        ArrayList<String> defaultList = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaultList != null) {
            selectList.addAll(defaultList);
        }
        commit = (TextView) findViewById(R.id.commit);
        // Only multi mode needs the commit button, since single mode finishes on the first tap.
        commit.setVisibility(selectModel == SelectModel.MULTI ? View.VISIBLE : View.GONE);
        commit.setOnClickListener(v -> finishWithResult());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // photoList must be filled before the adapter is attached, because the adapter reads it
        // directly for its count and its items.
        loadPhotos();
        adapter = new PhotoAdapter();
        GridView gridView = (GridView) findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With the camera cell shown, grid position 0 is the camera, and position n maps to
            // photoList index n-1 through getItem.
            if (showCamera && position == 0) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else {
                selectPhoto(adapter.getItem(position));
            }
        });
        refreshCommit();
    }

    // 相册中的图片, 按添加时间倒序
    private void loadPhotos() {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Only the file path column is queried. Entries with a null path or a missing file are
        // skipped, and a failing query is logged and leaves whatever was loaded so far.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    photoList.add(path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void selectPhoto(String path) {
        // Single mode replaces any preselection with this one path and returns the result at once.
        if (selectModel == SelectModel.SINGLE) {
            selectList.clear();
            selectList.add(path);
            finishWithResult();
            return;
        }
        // In multi mode a tap toggles the path. A selected path can always be removed, but a new
        // path at the limit, for example with 9 of 9 chosen, only shows a toast and changes
        // nothing.
        if (selectList.contains(path)) {
            selectList.remove(path);
        } else if (selectList.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selectList.add(path);
        }
        // The grid is redrawn so the check boxes follow selectList, and the commit label shows the
        // new count, for example 3/9.
        adapter.notifyDataSetChanged();
        refreshCommit();
    }

    private void refreshCommit() {
        commit.setText("完成(" + selectList.size() + "/" + maxCount + ")");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selectList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回的图片存到缓存目录后当作选中
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                return;
            }
            // The current time in milliseconds in the name keeps repeated shots from overwriting
            // each other.
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Index 0 puts the new photo right after the camera cell. If the limit is already
            // reached in multi mode, the photo stays in the grid unselected.
            photoList.add(0, file.getAbsolutePath());
            selectPhoto(file.getAbsolutePath());
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photoList.size() + (showCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            return photoList.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views keep their old visibility, so both branches set the visibility of the
            // camera label, the image and the check box every time.
            View view = convertView == null ? View.inflate(PhotoPickerActivity.this, R.layout.item_photo_picker, null) : convertView;
            ImageView image = (ImageView) view.findViewById(R.id.image);
            CheckBox check = (CheckBox) view.findViewById(R.id.check);
            TextView camera = (TextView) view.findViewById(R.id.camera);
            if (showCamera && position == 0) {
                camera.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                check.setVisibility(View.GONE);
            } else {
                String path = getItem(position);
                camera.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                check.setVisibility(selectModel == SelectModel.MULTI ? View.VISIBLE : View.GONE);
                check.setChecked(selectList.contains(path));
                Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(image);
            }
            return view;
        }
    }
}
