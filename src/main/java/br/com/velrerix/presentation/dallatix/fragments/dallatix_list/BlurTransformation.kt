/*
 * Builds a softened, half-size copy of an image for Glide. The source is drawn at half scale onto
 * a pooled ARGB_8888 bitmap and washed with translucent white. RenderScript's intrinsic blur then
 * overwrites that bitmap's pixels in place. If the blur step throws RSRuntimeException, the washed
 * but unblurred bitmap is returned instead. drawWithBlur is synchronized on the instance, so calls
 * on one transformation run one at a time.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val context: Context) : BitmapTransformation() {
    /**
     * The cache key is one fixed string, so every image transformed here gets the same
     * transformation part of its disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray(Charsets.UTF_8))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        val scale = 0.5F
        // Example: a 400x300 source asks the pool for a 200x150 bitmap; toInt truncates, so a
        // 401-pixel width also gives 200.
        val res = pool.get((toTransform.width * scale).toInt(), (toTransform.height * scale).toInt(), Bitmap.Config.ARGB_8888)

        // Color.argb(90, 255, 255, 255) is white at alpha 90 out of 255, painted over the scaled
        // image before it is blurred.
        return BitmapResource.obtain(drawWithBlur(context, toTransform, res, Color.argb(90, 255, 255, 255)), pool)?.get()
    }

    fun blurBitmap(context: Context, bmp: Bitmap): Bitmap {
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var script: ScriptIntrinsicBlur? = null

        try {
            rs = RenderScript.create(context)
            rs.setMessageHandler(RenderScript.RSMessageHandler())
            // The input allocation is backed by bmp and the result is copied back into it, so the
            // passed bitmap is modified and returned rather than a new one; U8_4 matches the four
            // bytes per pixel of ARGB_8888.
            input = Allocation.createFromBitmap(rs, bmp, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            output = Allocation.createTyped(rs, input.type)
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setInput(input)
            // 25 is the largest radius the intrinsic blur accepts.
            script.setRadius(25f)
            script.forEach(output)
            output.copyTo(bmp)
        } finally {
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            script?.destroy()
        }
        return bmp
    }

    @Synchronized fun drawWithBlur(context: Context, source: Bitmap?, bitmap: Bitmap, overlay: Int): Bitmap {
        if (source == null) {
            return bitmap
        }

        val canvas = Canvas(bitmap)
        // Halving the canvas lets the whole source fit the half-size target from transform, e.g. a
        // 400-pixel-wide source covers all 200 pixels.
        canvas.scale(0.5F, 0.5F)

        val paint = Paint()
        // Bitmap filtering smooths the downscale instead of dropping pixels.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(source, 0f, 0f, paint)
        canvas.drawColor(overlay)

        var blurredBitmap: Bitmap = bitmap
        try {
            blurredBitmap = blurBitmap(context, blurredBitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }

        return blurredBitmap
    }
}
