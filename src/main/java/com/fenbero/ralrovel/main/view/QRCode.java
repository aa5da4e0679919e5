/*
 * Renders a string as a square black-and-white QR bitmap of QR_SIZE pixels, and returns null when
 * ZXing cannot encode the text.
 */
package com.fenbero.ralrovel.main.view;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 功能：生成二维码图片
 */
public class QRCode {

    /**
     * The bit matrix and the bitmap both use this side length, so each matrix cell becomes exactly
     * one pixel.
     */
    private static final int QR_SIZE = 500;

    public static Bitmap createQRCode(String text) {
        int size = QR_SIZE;
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // UTF-8 lets non-ASCII text encode, and a margin of 1 keeps only a one-module quiet
            // zone around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row, so pixel (x, y) sits at y*size+x; for example
                    // (3, 2) lands at 1003. Set cells become opaque black and all other cells
                    // opaque white.
                    pixels[y * size + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Callers must check for null before showing the image.
            return null;
        }
    }
}
