/*
 * Reads a file, Base64-encodes it into a data URI and patches the user's "photo" field with it
 * through the repository.
 */
package br.com.velrerix.domain.usecase.user

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.BasicUserPerson
import data.UserRepository
import util.FileBase64Encoder
import java.io.File
import org.apache.commons.lang.StringUtils
import app.profile2.PhotoUpload

class UploadUserPhotoUseCase(private val repository: UserRepository) {

    suspend fun uploadUserPhoto(userId: Int, filePath: String): Result<BasicUserPerson> {
        // The MIME type comes from the text after the last dot. For example, "me.jpg" gives
        // "image/jpg" and "cv.pdf" gives "application/pdf".
        val extension =  StringUtils.substringAfterLast(filePath, ".")
        val mimeType = if (extension == "pdf") {
            "application/$extension"
        } else {
            "image/$extension"
        }
        val photo = PhotoUpload(
            mimeType,
            String.format("data:%s;base64,",
                mimeType
            ) + FileBase64Encoder.encode(File(filePath)),
            "photo"
        )
        return repository.patchUser(userId, photo)
    }
}
