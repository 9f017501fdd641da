/*
 * Renders the testimony at a lazy-list index as a TestimonyItemView with medium top spacing,
 * passing its title, category label, description and date, and always enabled.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.Testimony
import theme.AppTheme

class TestimonyItemContent(
    private val items: List<Testimony>,
): Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        val item = items[index]

        TestimonyItemView(
            modifier = Modifier
                .padding(top = AppTheme.spacing.medium),
            title = item.title(),
            category = item.category().getString(),
            text = item.description(),
            date = item.date(),
            enabled = true,
        )
    }
}
