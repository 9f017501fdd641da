/*
 * Shows a list of banners as a horizontally paged, 16:9 carousel with rounded corners, or nothing
 * when the list is empty. Each page draws the banner's image, and only pages whose banner has an
 * action are clickable. On a tap, the action goes to one of two handlers, chosen by whether any of
 * its arguments is of the ID type. A page indicator is drawn only when there is more than one
 * banner.
 */
package br.com.velrerix.presentation.home.components.banner.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import br.com.velrerix.domain.model.home.action.ActionArgType

import app.home.action.ActionRoutes
import app.home.action.HomeActionRouter

import banner.model.Banner

import br.com.velrerix.uids.widgets.image.ICImageBlurred
import br.com.velrerix.uids.widgets.pager.ICHorizontalPager
import br.com.velrerix.uids.widgets.pager.ICHorizontalPagerIndicator

import theme2.VelreRixTheme

@Composable
fun ICBanners(
    modifier: Modifier = Modifier,
    banners: List<Banner>,
) {
    // The page count is read through a lambda, so the pager follows the size of the current
    // banners list on recomposition.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    val context = LocalContext.current
    // Both handlers are remembered, so one instance of each survives recompositions.
    val actionsRouter = remember { HomeActionRouter() }
    val actionsRoutes = remember { ActionRoutes() }

    // The state and handlers above are created before this check, so the call order stays the same
    // whether or not the list is empty.
    if (banners.isNotEmpty()) {
        ICHorizontalPager(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clip(VelreRixTheme.shape.medium)
                    .aspectRatio(16f / 9f),
            state = pagerState,
            isItemEnabled = { index -> banners[index].action != null },
            onItemClick = { pageIndex ->
                val action = banners[pageIndex].action

                if (action != null) {
                    // The comparison with true turns a null arguments list into false, so such
                    // actions go to the router.
                    val argumentsThatRequiresId =
                        action
                            .arguments
                            ?.any { it.argType == ActionArgType.ID } == true

                    // Actions carrying an ID argument are handled by the routes handler
                    if (argumentsThatRequiresId) {
                        actionsRoutes.execute(action, context)
                    } else {
                        actionsRouter.execute(action, context)
                    }
                }
            },
            indicator = {
                if (banners.size > 1) {
                    ICHorizontalPagerIndicator(
                        state = pagerState,
                        activeColor = VelreRixTheme.colors.primary,
                    )
                }
            },
        ) {
            // The lambda's parameter is the page index, so each page shows the image of the banner
            // at that position.
            ICImageBlurred(
                image = banners[it].image,
                shape = RectangleShape,
            )
        }
    }
}
