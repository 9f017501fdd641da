/*
 * Uploads a local file for an event ticket info field. It takes a MIME type from the file
 * extension, Base64-encodes the file, wraps it in a data URL and posts it through the repository.
 * It returns the repository result, or a Result.Error if reading the file fails.
 */
package app.usecase5

import app.event.ticket.EventTicketInfoFieldFileSubmit
import util.FileBase64Encoder
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import data.EventRepository
import java.io.File
import java.io.IOException
import org.apache.commons.lang.StringUtils

class UploadFileUseCase(private val repository: EventRepository) {

    suspend fun uploadFile(
        fileAbsolutePath: String,
        eventResourceUri: String
    ): Any? {
        // Takes the text after the last dot. The pdf check below is case-sensitive, so only a
        // lowercase "pdf" maps to application/pdf.
        val ext = StringUtils.substringAfterLast(fileAbsolutePath, ".")
        val contentTypeHeader = if (ext == "pdf") {
            "application/$ext"
        } else {
            "image/$ext"
        }

        val encodedFile: String = try {
            FileBase64Encoder.encode(File(fileAbsolutePath))
        } catch (e: IOException) {
            // An IOException ends the upload here with a generic error carrying the exception
            // message, and nothing is posted.
            return Result.Error(Result.Error.Type.GENERIC, null, Message(MessageError(e.message)))
        }

        val urlAsFormat = "data:%s;base64,"
        val contentData = String.format(urlAsFormat, contentTypeHeader) + encodedFile
        // For example, "scan.pdf" yields "data:application/pdf;base64,..." and the name "file";
        // any image type yields "image".
        val contentName = if (!contentTypeHeader.contains("image")) "file" else "image"

        return repository.postEventTicketInfoFieldFile(
            EventTicketInfoFieldFileSubmit(
                contentName,
                contentTypeHeader,
                contentData,
                eventResourceUri
            )
        )
    }

}
