package util

import android.util.Base64
import java.io.File

/** Reads a whole file and returns its bytes in Base64 (no line breaks), for data-URI uploads. */
object FileBase64Encoder {

    @JvmStatic
    @Throws(java.io.IOException::class)
    fun encode(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
