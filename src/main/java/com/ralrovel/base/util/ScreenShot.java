/*
 * Renders an activity window into a bitmap and writes bitmaps as PNG files in the app cache,
 * returning the path. The two methods are independent, and takeScreenShot's result can be passed
 * to saveBitmap; the lazily created shared instance holds no state.
 */
package com.ralrovel.base.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralrovel.base.MainApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截屏并保存, 用于分享图片
 */
public class ScreenShot {

    private static ScreenShot instance;

    public static ScreenShot getInstance() {
        if (instance == null) {
            instance = new ScreenShot();
        }
        return instance;
    }

    /**
     * 截取activity当前界面
     */
    public Bitmap takeScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Each side is clamped to at least 1 because createBitmap throws for zero sizes, for
        // example before the decor view has been laid out; in that case the result is a blank 1x1
        // bitmap.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为png, 返回文件路径, 失败返回null
     */
    public String saveBitmap(Bitmap bitmap) {
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File dir = MainApp.appContext.getExternalCacheDir();
        if (dir == null) {
            dir = MainApp.appContext.getCacheDir();
        }
        // The millisecond timestamp gives each save its own name, so a new screenshot does not
        // overwrite an earlier file.
        File file = new File(dir, "screen_shot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. Any IOException, including
            // a file that cannot be created, ends in a null return, and the stream is closed
            // either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
