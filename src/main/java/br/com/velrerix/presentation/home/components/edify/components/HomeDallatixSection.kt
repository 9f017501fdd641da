package br.com.velrerix.presentation.home.components.edify.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import model.HomePreachModel
import theme2.VelreRixTheme

/**
 * Zero id with empty texts and not live, matching the fallbacks used for a missing dallatix.
 */
val EMPTY_DALLATIX = HomePreachModel(0L, "", "", "", false)

@Composable
fun ICHomeDallatixSection(
    modifier: Modifier = Modifier,
    dallatix: HomePreachModel?,
    preaches: List<HomePreachModel>,
) {
    // Captured once, so both the item clicks and "see all" start activities from this
    // composition's context.
    val context = LocalContext.current
    val onDallatixClick: (HomePreachModel?) -> Unit = { dallatix -> openDallatixDetail(context, dallatix) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
    ) {
        // A null dallatix still draws the main card, with empty texts and not live, and a click on
        // it passes null on to the detail screen.
        ICHighlightedDallatix(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { invokeDallatixClick(onDallatixClick, dallatix) },
            title = dallatix?.title ?: "",
            author = dallatix?.author ?: "",
            image = dallatix?.image ?: "",
            isPlaying = dallatix?.hasMedia ?: false,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small)
        ) {
            // Every item gets weight 1, so the row's width is split evenly; each extra dallatix
            // narrows every card.
            preaches.forEach { item ->
                ICDallatixItem(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { invokeItemClick(onDallatixClick, item) },
                    title = item.title,
                    author = item.author,
                    image = item.image,
                    showPlayIcon = item.hasMedia,
                )
            }

            // Keeps a single item at half the row width.
            if (preaches.size == 1) {
                // With one item, an equal-weight spacer takes the other half so the card keeps the
                // same width as in a pair.
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        Text(
            text = stringResource(R.string.label_see_all).uppercase(),
            modifier = Modifier.clickable {
                openDallatixHome(context)
            },
            color = VelreRixTheme.colors.primary,
            style = TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.5.em,
                lineHeight = 20.sp,
            ),
        )
    }


}

private fun invokeItemClick(
    onDallatixClick: (HomePreachModel?) -> Unit,
    dallatix: HomePreachModel
) {
    onDallatixClick(dallatix)
}

private fun invokeDallatixClick(
    onDallatixClick: (HomePreachModel?) -> Unit,
    dallatix: HomePreachModel?
) {
    onDallatixClick(dallatix)
}

private fun openDallatixDetail(
    context: Context,
    dallatix: HomePreachModel?,
) {
    // A null dallatix opens the detail screen with id 0; the Long id is narrowed with toInt, so
    // values beyond the Int range wrap around.
    DallatixDetailActivity.start(
        context.getActivity(),
        dallatix?.let { it.id.toInt() } ?: 0,
        555,
    )
}

private fun openDallatixHome(context: Context) {
    // Opens the full dallatix list with an explicit intent and no extras.
    val intent = Intent(
        context,
        DallatixHomeActivity::class.java
    )
    context.startActivity(intent)
}
