/*
 * Blurs an image for Coil with two box-blur passes over one packed ARGB pixel array, first along
 * rows and then along the columns of that result, and returns a new bitmap the input's size. The
 * requested size is not used.
 */
package br.com.velrerix.uids.widgets.image

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that blurs the loaded image (ICImageBlurred's backdrop): a box blur of the
 * given radius, run horizontally then vertically.
 */
class BlurTransformation(private val radius: Int) : Transformation {
    /**
     * The key includes the radius, so images blurred with different radii are cached apart.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.copy(Bitmap.Config.ARGB_8888, false).getPixels(pixels, 0, width, 0, 0, width, height)
        // Row pass: each line is a row of width pixels, neighbours 1 apart, rows width apart.
        val horizontal = blur(pixels, width, height, 1, width)
        // Column pass over the row result: each line is a column of height pixels, neighbours
        // width apart.
        val blurred = blur(horizontal, height, width, width, 1)
        return Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888)
    }

    // Averages each pixel with its neighbours within the radius along one direction: lines of
    // `length` pixels, `step` apart inside a line and `lineStep` apart between lines.
    private fun blur(source: IntArray, length: Int, lines: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(source.size)
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var count = 0
                // The window is clipped at the edges, not padded. With radius 2, pixel 0 averages
                // pixels 0..2 (count 3) and pixel 5 averages 3..7 (count 5).
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = source[line * lineStep + k * step]
                    // ushr keeps alpha's top bit from turning the sum negative. The averages below
                    // are truncated by integer division.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                    count++
                }
                out[line * lineStep + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
        return out
    }
}
