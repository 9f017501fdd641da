/*
 * Holds the composable lambdas and helper composables for the journey detail screen. One lambda
 * renders a permission warning inside a lazy list item. The other renders a preview of a journey
 * step item built from fixed sample steps. As object fields, each lambda is created once and then
 * reused.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail

import alert.ICStyleWarning
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import br.com.velrerix.StringResources
import designsystem.R
import journey.JourneyStep
import theme2.VelreRixTheme

internal object MyJourneyDetailComposableSingletons {
    /**
     * The LazyItemScope receiver lets this lambda be passed as a lazy list item's content.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            permissionAlertItem()
        }

    /**
     * With no receiver, this lambda fits a plain composable slot.
     */
    val `lambda-2`: @Composable () -> Unit =
        @Composable {
            detailScreenPreview()
        }

    @Composable
    internal fun detailScreenPreview() {
        // The sample steps cover a completed step, a step with an empty description and a step
        // with a very long description. None of them has an action.
        val steps = listOf(
            JourneyStep(
                id = 1,
                label = "Passo 1",
                isComplet = true,
                description = "Passo padrão para indicar que o usuário iniciou uma etapa",
                actionLabel = "",
                onStepAction = null
            ),
            JourneyStep(
                id = 2,
                label = "Faça check-in nesse evento",
                isComplet = false,
                description = "",
                actionLabel = "",
                onStepAction = null
            ),
            JourneyStep(
                id = 3,
                label = "Passo 3",
                isComplet = false,
                description = "Passo padrão para indicar que o usuário iniciou uma etapa teste grandeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee",
                actionLabel = "",
                onStepAction = null
            )
        )

        // totalSteps matches the three sample steps. Both callbacks ignore their arguments, so
        // toggling or acting on a step does nothing here.
        journeyStepItem(
            title = "Etapa 1",
            eventBound = false,
            pastorName = "João da Silva",
            steps = steps,
            totalSteps = 3,
            isFreshJourney = false,
            onStepToggled = { _, _ -> },
            isPastorExpanded = true,
            isFirstPastorItem = true,
            onStepAction = { _, _ -> }
        )
    }

    @Composable
    internal fun LazyItemScope.permissionAlertItem() {
        ICStyleWarning(
            contentIcon = painterResource(R.drawable.ic_ds_permission_alert),
            alertContent = buildAnnotatedString {
                // The warning text is one annotated string: the attention phrase in onSurface
                // color, then the responsible phrase in onSurfaceVariant color.
                withStyle(SpanStyle(color = VelreRixTheme.colors.onSurface)) {
                    // The added space keeps the two styled phrases apart.
                    append(stringResource(StringResources.permission_alert_attention) + " ")
                }
                withStyle(SpanStyle(color = VelreRixTheme.colors.onSurfaceVariant)) {
                    append(stringResource(StringResources.permission_alert_responsible))
                }
            }
        )
    }
}
