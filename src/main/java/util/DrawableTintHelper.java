/*
 * Loads drawables and tints them. getTintedDrawable loads through getDrawable, mutates, wraps for
 * compat tinting, then applies a resolved colour. One tint overload does the same to a drawable
 * the caller already has; the other fixes the colour resource to on_background.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables (vectors included) and tints a mutated copy, so the shared drawable keeps its
 * colour.
 */
public final class DrawableTintHelper {
    private DrawableTintHelper() {
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        // AppCompatResources inflates vector drawables on every API level the library supports.
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = DrawableCompat.wrap(getDrawable(context, drawableRes).mutate());
        // The colour resource is resolved through the context, so a themed or night variant
        // depends on that context.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /** A mutated copy of the drawable tinted in the given colour (a colour, not a resource). */
    public static Drawable tint(Drawable drawable, int color) {
        // Same steps as getTintedDrawable, minus the loading and the resource lookup; color is a
        // resolved ARGB int.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** The drawable tinted in the colour drawn over the screen's background. */
    public static Drawable tint(Context context, @DrawableRes int drawableRes) {
        // Delegates to getTintedDrawable with the app's on_background colour resource.
        return getTintedDrawable(context, drawableRes, br.com.velrerix.ColorResources.on_background);
    }
}
