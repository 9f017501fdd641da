package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date as text in [pattern] (the event filters send their dates this way).
 */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
