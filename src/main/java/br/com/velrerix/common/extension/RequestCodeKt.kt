package br.com.velrerix.common.extension

import java.util.Calendar

/**
 * The alarm's minute since the epoch, so the same time gives the same pending intent request code.
 */
fun Calendar.toRequestCode(): Int = (timeInMillis / 60_000).toInt()
