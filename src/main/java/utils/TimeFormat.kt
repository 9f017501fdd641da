/*
 * Formats a millisecond count as a clock string.
 */
package utils

/**
 * A player position or length in milliseconds as minutes and seconds ("m:ss"), with hours in
 * front when it has any ("h:mm:ss").
 */
fun Int.toTimeFormat(): String {
    // Negative values count as zero, so -500 gives "0:00". 65,000 ms gives "1:05".
    val totalSeconds = coerceAtLeast(0) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // 3,725,000 ms is 3,725 s, which is 1 h, 2 min and 5 s, so it shows "1:02:05". Minutes are not
    // padded when there are no hours.
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
