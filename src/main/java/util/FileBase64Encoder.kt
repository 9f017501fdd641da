/*
 * Encodes whole files to single-line Base64 strings and creates unique temporary JPEG files in the
 * cache folder.
 */
package util

import android.content.Context
import android.util.Base64
import java.io.File

/** Reads a whole file and returns its bytes in Base64 (no line breaks), for data-URI uploads. */
object FileBase64Encoder {

    /**
     * The whole file is read into memory before encoding. The declared IOException makes Java
     * callers handle read failures. The temp file name adds createTempFile's random part after the
     * millisecond stamp.
     */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun encode(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    /** Creates an empty, uniquely named JPEG in the app's cache folder for the camera to write into. */
    @JvmStatic
    @Throws(java.io.IOException::class)
    fun createImageFile(context: Context): File =
        File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg", context.cacheDir)
}
