/*
 * Converts a Calendar's epoch milliseconds to an Int through DateConverter.
 */
package br.com.velrerix.common.extension

import helper.DateConverter
import java.util.Calendar

fun Calendar.toDateInt() = DateConverter.convert(timeInMillis).toInt()
