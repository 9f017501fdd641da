/*
 * Reads and writes Parcelable extras across API levels. From API 33 the typed overloads are used;
 * below that the older untyped calls are used.
 */
package br.com.velrerix.common.extension

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@SuppressLint("InlinedApi")
inline fun <reified T : Parcelable> Intent.getParcelableCompat(
    key: String,
    clazz: Class<T>,
): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }

@Suppress("DEPRECATION")
@SuppressLint("InlinedApi")
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(
    key: String,
    clazz: Class<T>,
): List<T> =
    (
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The list is copied with toList, and a missing key yields an empty list instead of
            // null.
            getParcelableArrayList(key, clazz)?.toList()
        } else {
            getParcelableArrayList<T>(key)?.toList()
        }
    ) ?: listOf()

fun <T : Parcelable> Bundle.putParcelableArrayListCompat(
    key: String,
    list: List<T>,
) {
    // The list is wrapped in an ArrayList because the Bundle method only accepts an ArrayList.
    putParcelableArrayList(key, ArrayList(list))
}
