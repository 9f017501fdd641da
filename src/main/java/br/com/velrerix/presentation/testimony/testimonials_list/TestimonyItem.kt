/*
 * Maps a Testimony's fields onto TestimonyItemView. The category becomes its localized name
 * through TestimonyCategory.getString, which reads a string resource and so needs a composition.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import model.Testimony

/**
 * One testimony of the list: its author, category and text in a TestimonyItemView.
 */
@Composable
internal fun TestimonyItem(
    modifier: Modifier = Modifier,
    testimony: Testimony,
) {
    TestimonyItemView(
        modifier = modifier,
        name = testimony.authorName,
        category = testimony.category.getString(),
        userPhoto = testimony.authorPhoto,
        description = testimony.description,
    )
}

/** Testimonies with no content, drawn while the list loads. */
internal object TestimonyUIMocks {
    /**
     * Each call builds a new Testimony with id 0, category OTHER, blank strings and both flags
     * false.
     */
    fun testimonialEmpty() = Testimony(
        id = 0L,
        category = TestimonyCategory.OTHER,
        description = "",
        canBePublished = false,
        hasWhatsapp = false,
        authorName = "",
        authorPhoto = "",
    )
}
