/*
 * Stand-in for uCrop's crop screen (UCrop says why the real one is not in the build): it shows the
 * picture cut to the asked aspect ratio, centred, and no larger than the asked size; OK writes it
 * as a JPEG to the asked address and answers with it, Cancel answers with nothing. A picture that
 * cannot be read answers UCrop.RESULT_ERROR.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    /** Gesture types for UCrop.Options.setAllowedGestures: none, pinch to scale, twist to rotate. */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Bitmap picture = null;
        try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException ignored) {
        }
        if (picture == null) {
            // The result carries no error here, unlike uCrop, which puts the Throwable that
            // stopped the crop under its error extra.
            setResult(UCrop.RESULT_ERROR, new Intent());
            finish();
            return;
        }
        cropped = crop(picture, request.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), request.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0),
                request.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0), request.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0));

        int barColor = request.getIntExtra(UCrop.Options.TOOLBAR_COLOR, 0xFF212121);
        int widgetColor = request.getIntExtra(UCrop.Options.TOOLBAR_WIDGET_COLOR, 0xFFFFFFFF);
        getWindow().setStatusBarColor(request.getIntExtra(UCrop.Options.STATUS_BAR_COLOR, barColor));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setFitsSystemWindows(true);
        screen.setBackgroundColor(0xFF000000);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(barColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        String text = request.getStringExtra(UCrop.Options.TOOLBAR_TITLE);
        title.setText(text);
        title.setTextColor(widgetColor);
        title.setTextSize(18);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setPadding(32, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button(android.R.string.cancel, widgetColor, () -> {
            setResult(RESULT_CANCELED);
            finish();
        }));
        bar.addView(button(android.R.string.ok, widgetColor, this::save));
        screen.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        image.setContentDescription(text);
        screen.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(screen);
    }

    private Button button(int text, int color, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(0);
        button.setOnClickListener(view -> action.run());
        return button;
    }

    /** The largest centred part of the picture in the ratio x:y (all of it without one), scaled down to fit the size. */
    static Bitmap crop(Bitmap picture, float x, float y, int maxWidth, int maxHeight) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) width = Math.round(height * x / y);
            else height = Math.round(width * y / x);
        }
        Bitmap part = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / width);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / height);
        return scale < 1f ? Bitmap.createScaledBitmap(part, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true) : part;
    }

    private void save() {
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Only the address goes into the result here, while uCrop's result also carries the
            // crop's aspect ratio, the cropped picture's width and height, and its offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            // As with a picture that cannot be read, no Throwable goes with this result, unlike
            // uCrop's.
            setResult(UCrop.RESULT_ERROR, new Intent());
        }
        finish();
    }
}
