/*
 * Sends each log line to every registered writer.
 */
package vw

/** The app's log: each line goes to every registered writer. */
object AppLogger {
    /**
     * Nothing is written until a writer is registered. Registering the same writer twice writes
     * each line twice.
     */
    private val writers = mutableListOf<DebugLogWriter>()

    fun register(writer: DebugLogWriter) {
        writers.add(writer)
    }

    fun log(tag: String?, message: String) {
        writers.forEach { it.write(tag, message) }
    }
}
