/*
 * Converts a ZXing bit matrix into an Android bitmap with one pixel per module. Set bits get the
 * style's foreground color and clear bits get its background.
 */
package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public abstract class QrRenderer {
    public static final QrStyle defaultStyle = new QrStyle();

    public static Bitmap render(BitMatrix bitMatrix, QrStyle style) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        int foregroundColor = style.getForegroundColor();
        int backgroundColor = style.getBackgroundColor();
        for (int i = 0; i < height; i++) {
            // Pixels are stored row by row. In a 3-wide matrix, cell x=1, y=2 lands at index 2*3+1
            // = 7, which matches the stride of width passed to setPixels.
            int rowOffset = i * width;
            for (int x = 0; x < width; x++) {
                pixels[rowOffset + x] = bitMatrix.get(x, i) ? foregroundColor : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, style.getConfig());
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
