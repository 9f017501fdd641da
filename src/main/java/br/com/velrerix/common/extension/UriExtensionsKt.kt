/*
 * Checks Uri values and turns an image Uri into a Photo holding a base64 data string.
 */
package br.com.velrerix.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import br.com.velrerix.models.Photo
import java.io.ByteArrayOutputStream

val Uri?.isValidUri
    get() = this != null && this != Uri.EMPTY && this.toString() != "null"

fun Uri?.toPhoto(context: Context): Photo? = try {
    // A null receiver or an unreadable image throws here, and the catch below turns that into
    // null.
    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    val byteArrayOutputStream = ByteArrayOutputStream()

    val compressFormat = Bitmap.CompressFormat.JPEG
    // 100 is the highest JPEG quality, so the image is compressed as little as possible.
    val compressQuality = 100

    bitmap.compress(compressFormat, compressQuality, byteArrayOutputStream)

    val byteArray = byteArrayOutputStream.toByteArray()
    val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)

    // The data-URI prefix is added before the encoded bytes, so the value can be used directly as
    // image source data.
    val extension = "data:image/jpeg;base64,$encoded"

    Photo(
        "photo",
        "image/png",
        extension,
    )
} catch (e: Exception) {
    null
}
