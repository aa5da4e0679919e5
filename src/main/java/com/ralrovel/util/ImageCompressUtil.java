/*
 * Decodes an image file at reduced size. It first reads only the bounds, then picks a power-of-two
 * sample size that fits within the 720 by 1280 limits, then decodes the pixels with that size.
 */
package com.ralrovel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class ImageCompressUtil {

    // 压缩后的最大宽高
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;

    /**
     * 按像素压缩: 宽高超过720x1280时按2的倍数缩小读取
     */
    public static Bitmap compressPixel(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // For a 3000 by 4000 image the sample size goes 1, 2, 4, 8, because 3000/4 is still 750;
        // at 8 both sides fit, giving 375 by 500.
        while (options.outWidth / sampleSize > MAX_WIDTH || options.outHeight / sampleSize > MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
