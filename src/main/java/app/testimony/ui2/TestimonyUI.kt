/*
 * Form state for a testimony: the chosen category, its description, an error message per field,
 * and two publishing flags.
 */
package app.testimony.ui2

import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory

data class TestimonyUI(
    val category: TestimonyCategory? = null,
    val categoryError: String? = null,
    val description: String = "",
    val descriptionError: String? = null,
    val canBePublished: Boolean = false,
    val hasWhatsapp: Boolean = false
)
