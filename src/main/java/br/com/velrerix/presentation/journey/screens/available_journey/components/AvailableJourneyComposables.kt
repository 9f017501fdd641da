/*
 * Supplies ready-made composable lambdas, each wrapping a private composable that draws one part
 * of the available-journey screen with fixed inputs. These are a search icon, a top bar whose back
 * action does nothing, and a trail list filled with two sample trails whose clicks are ignored.
 * Callers only see the lambdas, so the private functions and empty handlers need no arguments from
 * outside.
 */
package br.com.velrerix.presentation.journey.screens.available_journey.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import br.com.velrerix.R
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import designsystem.R as DesignSystemR
import theme2.VelreRixTheme
import app.topbar.TopBarComposable as topBar

object AvailableJourneyComposables {
    /**
     * The lambda is created once with the object, and it calls searchIcon each time it is
     * composed.
     */
    val searchIconComposable: @Composable () -> Unit = { searchIcon() }

    @Composable
    private fun searchIcon() {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = ImageVector.vectorResource(DesignSystemR.drawable.ic_ds_search),
            contentDescription = null,
            tint = VelreRixTheme.colors.onSurface
        )
    }

    val availableJourneyButtonComposable: @Composable () -> Unit = { availableJourneyButton() }

    @Composable
    private fun availableJourneyButton() {
        topBar(
            title = stringResource(R.string.available_journey),
            onBackPressed = ::noOp
        )
    }

    /**
     * Used as the top bar's back handler, so pressing back here has no effect.
     */
    private fun noOp() {}

    val trailListComposable: @Composable () -> Unit = { trailListPreview() }

    // Shows the trail list with two sample trails.
    @Composable
    private fun trailListPreview() {
        val mockTrail = AvailableJourneyTrail(0L, "Curso integração", "", null, 5, "")
        val mockTrail2 = AvailableJourneyTrail(0L, "Curso de casais", "", null, 3, "")
        AvailableJourneyList(
            list = listOf(mockTrail, mockTrail2),
            onItemClick = AvailableJourneyComposables::ignoreTrail
        )
    }

    private fun ignoreTrail(ignored: AvailableJourneyTrail) {}
}
