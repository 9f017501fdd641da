/*
 * Renders a drawable resource to a bitmap at its intrinsic size, writes that bitmap as a PNG and
 * returns the written file.
 */
package app.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import java.io.File

/** Draws a drawable resource (vectors included) into a PNG file in the app's cache folder. */
class DrawableFileCreator {

    fun createFile(context: Context, @DrawableRes drawableRes: Int): File {
        val drawable = requireNotNull(AppCompatResources.getDrawable(context, drawableRes))
        // Each side is kept at least 1 pixel because some drawables report an intrinsic size of -1
        // or 0, and createBitmap rejects those.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        // The name carries the resource id, so each call for the same resource overwrites the same
        // cache file.
        val file = File(context.cacheDir, "drawable_$drawableRes.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
