/*
 * Stand-in for uCrop (com.yalantis:ucrop), the library whose screen crops a picked picture before
 * the app uses it. Maven Central's only release, 2.2.0, is built on the old support library; it and
 * its dependencies (appcompat-v7 24.2.0 with the support-v4 set) resolve from the registry, but
 * beside AndroidX its screen does not start. Tried: aapt v1 refused the two appcompats' resources
 * (11 attributes such as navigationMode and showAsAction "already defined with incompatible
 * format"); with the support library's copies of those dropped, the one resource package holds
 * AndroidX's abc_* layouts, which both libraries name alike, and UCropActivity.onCreate failed in
 * the support AppCompatDelegate.createSubDecor with "ClassCastException:
 * androidx.appcompat.widget.ContentFrameLayout cannot be cast to
 * android.support.v7.widget.ContentFrameLayout". This keeps the members the app's pickers call:
 * the request is built here and UCropActivity does the crop.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OUTPUT_URI";

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.INPUT_URI";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.ASPECT_Y";
    static final String EXTRA_MAX_WIDTH = "com.yalantis.ucrop.MAX_WIDTH";
    static final String EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.MAX_HEIGHT";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_X, x);
        extras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_WIDTH, width);
        extras.putInt(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** The cropped picture's address in a crop screen's result, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop screen's look: its bar's colours and title, and the status bar's colour. */
    public static class Options {
        static final String TOOLBAR_COLOR = "com.yalantis.ucrop.TOOLBAR_COLOR";
        static final String TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.TOOLBAR_WIDGET_COLOR";
        static final String STATUS_BAR_COLOR = "com.yalantis.ucrop.STATUS_BAR_COLOR";
        static final String TOOLBAR_TITLE = "com.yalantis.ucrop.TOOLBAR_TITLE";

        final Bundle bundle = new Bundle();

        /**
         * The gestures (UCropActivity.NONE, SCALE, ROTATE) that the scale, rotate and aspect-ratio
         * tabs allow. The stand-in's crop is fixed, centred on the picture: it takes no gestures.
         */
        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
        }

        /** The stand-in shows the cropped picture itself, with no dimmed layer around it. */
        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setToolbarColor(int color) {
            bundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarTitle(String title) {
            bundle.putString(TOOLBAR_TITLE, title);
        }
    }
}
