/*
 * Builds QR images from a fixed text. Size and colors are set fluently, and then toBitmap encodes
 * the text to a bit matrix and QrRenderer paints it with the current style. writeToStream and file
 * reuse toBitmap to emit PNG data, file writing it into a temporary file. Encoder and I/O failures
 * are rethrown as QRGenerationException.
 */
package app.qr;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QrCodeBuilder extends AbstractQRCode {
    public final String text;
    public QrStyle style = new QrStyle();

    public QrCodeBuilder(String str) {
        this.text = str;
        // The inherited qrWriter field is set to the ZXing QR encoder.
        this.qrWriter = new QRCodeWriter();
    }

    public static QrCodeBuilder of(String str) {
        return new QrCodeBuilder(str);
    }

    public Bitmap toBitmap() {
        try {
            return QrRenderer.render(createMatrix(this.text), this.style);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    public QrCodeBuilder withColors(int foregroundColor, int backgroundColor) {
        // Replaces the whole style, so only the last call counts. Arguments go foreground first,
        // then background.
        this.style = new QrStyle(foregroundColor, backgroundColor);
        return this;
    }

    public QrCodeBuilder withSize(int width, int height) {
        // Stores into inherited fields and does not touch the style.
        this.width = width;
        this.height = height;
        return this;
    }

    @Override
    protected void writeToStream(OutputStream stream) {
        // PNG is lossless, so the quality value of 100 has no effect.
        toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
    }

    @Override
    public File file() {
        return file("QRCode");
    }

    @Override
    public File file(String name) {
        try {
            File file = createTempFile(name);
            // try-with-resources closes the stream even when writing throws, and an IOException
            // from opening or closing is wrapped below.
            try (FileOutputStream out = new FileOutputStream(file)) {
                writeToStream(out);
            }
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }
}
