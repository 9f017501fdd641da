/*
 * Passes each Ktor client log message to AppLogger, tagged with the class's simple name.
 */
package app.http

import io.ktor.client.plugins.logging.Logger
import vw.AppLogger

class HttpLogger : Logger {
    override fun log(message: String) {
        AppLogger.log(
            tag = HttpLogger::class.simpleName,
            message = message
        )
    }
}
