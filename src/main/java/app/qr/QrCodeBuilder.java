package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;

import net.glxn.qrgen.core.exception.QRGenerationException;

import qrbase.QrCodeBase;
import qrwriter.QrWriter;

public class QrCodeBuilder extends QrCodeBase {
    public final String text;
    public QrStyle style = new QrStyle();

    public QrCodeBuilder(String str) {
        this.text = str;
        this.writer = new QrWriter();
    }

    public static QrCodeBuilder of(String str) {
        return new QrCodeBuilder(str);
    }

    public Bitmap toBitmap() {
        try {
            // Encoding errors are rethrown unchecked, with the original exception kept as the
            // cause.
            return QrRenderer.render(createMatrix(this.text), this.style);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    /**
     * Foreground comes first; this matches the QrStyle constructor, not the field order.
     */
    public QrCodeBuilder withColors(int foregroundColor, int backgroundColor) {
        this.style = new QrStyle(foregroundColor, backgroundColor);
        return this;
    }

    /**
     * Sets the requested size used by createMatrix; it must be called before toBitmap to take
     * effect.
     */
    public QrCodeBuilder withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
