/*
 * Holds a fixed pair of colors plus an ARGB_8888 bitmap config, which QrRenderer reads when
 * painting QR modules.
 */
package app.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

public class QrStyle {
    public final int backgroundColor;
    public final int foregroundColor;

    public QrStyle() {
        // Argument order is foreground then background: opaque black modules on white.
        this(Color.BLACK, Color.WHITE);
    }

    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getForegroundColor() {
        return this.foregroundColor;
    }

    /**
     * Foreground colors the set bits and background the clear ones. Both are packed ARGB ints like
     * the android.graphics.Color constants.
     */
    public QrStyle(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }
}
