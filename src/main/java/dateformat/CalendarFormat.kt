package dateformat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar's moment as text in [pattern] (the meeting list use cases send their date limit
 * this way, e.g. "yyyy-MM-dd" and "HH:mm").
 */
fun Calendar.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
