/*
 * Draws the header of the kids terms page as a padded lazy column holding one item.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel

/**
 * The kid form's terms page, shown in place of the form while the view model's expanded state is
 * false: the title block of KidTermPageComposables (its lowered form), title, 24 dp gap, a divider
 * at 20% alpha and a 16 dp gap.
 */
@Composable
fun KidTermPage(model: KidsNewViewModel) {
    // The 16 dp padding applies on all four sides of the list, around the single header item.
    LazyColumn(modifier = Modifier.padding(16.dp)) {
        // Title, gaps and divider sit in one lazy item, so they are composed and scroll together
        // as a block rather than as separate rows.
        item {
            // Bold 24 sp in the theme's onSurface colour, the same colour the divider uses at 20%
            // alpha.
            Text(
                text = stringResource(StringResources.kids_term_title),
                color = MaterialTheme.colors.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(24.dp))
            Divider(Modifier.fillMaxWidth(), color = MaterialTheme.colors.onSurface.copy(alpha = 0.2f))
            Spacer(Modifier.height(16.dp))
        }
    }
}
