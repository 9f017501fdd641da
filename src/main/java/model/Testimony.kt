package model

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory

/** One testimony and the name and photo of the member who gave it. */
data class Testimony(
    val id: Long,
    val category: TestimonyCategory,
    val description: String,
    val canBePublished: Boolean,
    val hasWhatsapp: Boolean,
    val authorName: String,
    val authorPhoto: String,
)
