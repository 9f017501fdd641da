/*
 * Converts testimonies between the API shapes and the app model in both directions. Author data
 * exists only on the way in, and the id is dropped on the way out.
 */
package mapper

import app.testimony.TestimonyRequest
import app.testimony.TestimonyResponse
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import model.Testimony

object TestimonyMapper {
    /**
     * The category string is parsed by TestimonyCategory.fromString. A missing author name or
     * photo becomes "".
     */
    fun toTestimony(response: TestimonyResponse) = Testimony(
        id = response.id,
        category = TestimonyCategory.fromString(response.category),
        description = response.description,
        canBePublished = response.canBePublished,
        hasWhatsapp = response.hasWhatsapp,
        authorName = response.basicUser.fullName.orEmpty(),
        authorPhoto = response.basicUser.photo.orEmpty(),
    )

    /** The category goes as the backend names it, in lowercase. */
    fun toRequest(testimony: Testimony) = TestimonyRequest(
        category = testimony.category.name.lowercase(),
        description = testimony.description,
        canBePublished = testimony.canBePublished,
        hasWhatsapp = testimony.hasWhatsapp,
    )
}
