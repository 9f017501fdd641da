/*
 * Holds ready-made composable lambdas for the journey section. One draws the default image
 * placeholder, one draws a skeleton row shaped like a journey card, and one renders
 * ICHomeJourneySection with two sample journeys. Each is a stored value taking no parameters, so
 * callers can pass it or invoke it as a composable block.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.velrerix.uids.widgets.image.defaultImagePlaceHolder
import placeholder.Placeholder as SkeletonBox
import theme2.VelreRixTheme

object JourneySectionComposables {
    val loadingLambda: @Composable () -> Unit = {
        defaultImagePlaceHolder()
    }

    // Skeleton shown while the journey section is loading.
    val sectionLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = VelreRixTheme.spacing.medium,
                    vertical = VelreRixTheme.spacing.small
                )
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row's height is IntrinsicSize.Min, so fillMaxHeight fills that height. The area
            // inside the padding takes the row height minus the top and bottom padding, and
            // aspectRatio makes it 16/9 as wide: 36dp tall gives 64dp wide.
            Box(
                modifier = Modifier
                    .padding(
                        top = VelreRixTheme.spacing.small,
                        end = VelreRixTheme.spacing.small,
                        bottom = VelreRixTheme.spacing.small
                    )
                    .fillMaxHeight()
                    .aspectRatio(16 / 9f)
            ) {
                SkeletonBox(Modifier.fillMaxSize(), VelreRixTheme.shapes.medium)
            }

            // Stacks a 112 by 20dp title bar, an extraSmall gap and a full-width 28dp bar, making
            // the column 48dp plus that gap tall.
            Column {
                SkeletonBox(Modifier.size(112.dp, 20.dp))
                Spacer(modifier = Modifier.height(VelreRixTheme.spacing.extraSmall))
                SkeletonBox(
                    Modifier
                        .height(28.dp)
                        .fillMaxWidth()
                )
            }
        }
    }

    /**
     * Each sample journey copies getEmptyJourney, setting completion to 50 or 100 and renaming the
     * trail. trail?.copy leaves the trail null if the empty journey has none.
     */
    private val coursesLambda: @Composable () -> Unit = {
        val journey1 = getEmptyJourney().copy(
            completionPercentage = 50,
            trail = getEmptyJourney().trail?.copy(name = "Curso Integração")
        )

        val journey2 = getEmptyJourney().copy(
            completionPercentage = 100,
            trail = getEmptyJourney().trail?.copy(name = "Curso Integração 2")
        )

        ICHomeJourneySection(journeys = listOf(journey1, journey2))
    }
}
