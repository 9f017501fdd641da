/*
 * Renders one journey step as a Compose row with a checkbox, a one-line name, an optional arrow
 * button and an expandable description, and routes its clicks through ActionRoutes. Card, arrow
 * and checkbox clicks all hand the step's HomeAction to router.execute, and any Intent the router
 * passes to its callback goes on to onStepContentClick. Completion is reported through
 * onCheckedChange only for BROWSER actions, or straight from the checkbox when the step has no
 * action.
 */
package app.journey

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.home.action.ActionRoutes
import app.home.action.HomeAction
import br.com.velrerix.R
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.uids.widgets.text.ICTextWithSeeMore
import theme.AppTheme
import androidx.compose.material3.Checkbox as ICCheckbox

@Composable
fun MyJourneyStepItem(
    description: String?,
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    actionEnabled: Boolean,
    action: HomeAction?,
    onStepContentClick: (Intent) -> Unit,
) {
    val context = LocalContext.current
    // Kept across recompositions so the same ActionRoutes instance serves every click on this
    // item.
    val router = remember { ActionRoutes() }

    // Tapping the card is enabled whenever an action exists, regardless of actionEnabled, and
    // behaves like the arrow: a BROWSER action also reports the step as checked.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = action != null) {
                // Adiciona o clickable no container
                onTextClick(action, router, context, onCheckedChange, onStepContentClick)
            }
            .padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        Row(
            modifier = Modifier.height(AppTheme.spacing.itemHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toggled value goes to onActionClick: with an action it is reported only for
                // BROWSER actions after launching, and without one it is reported directly.
                ICCheckbox(
                    checked = checked,
                    onCheckedChange = { onActionClick(action, router, context, onCheckedChange, onStepContentClick, it) },
                    enabled = actionEnabled
                )
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body.medium
                )
            }
            // The arrow appears only when there is an action to launch.
            if (action != null) {
                IconButton(
                    onClick = { onIconClick(action, router, context, onCheckedChange, onStepContentClick) },
                    enabled = actionEnabled,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = AppTheme.colors.brand)
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
        // The description block is skipped for both null and empty strings.
        if (!description.isNullOrEmpty())
            ICTextWithSeeMore(
                text = description,
                seeMoreText = stringResource(id = R.string.label_see_more),
                style = AppTheme.typography.label.small
            )
    }
}

// WOW: Função auxiliar para executar a ação
fun handleAction(
    action: HomeAction?,
    router: ActionRoutes,
    context: Context,
    onCheckedChange: (Boolean) -> Unit,
    onStepContentClick: (Intent) -> Unit,
    checked: Boolean
) {
    // WOW: Apenas executa o launch se a ação não for nula
    action?.let { itHomeAction ->
        router.execute(itHomeAction, context) {
            emitIntent(onStepContentClick,it)
        }

        // Only BROWSER actions report completion here; for other action types this click leaves
        // the checked state untouched.
        if (itHomeAction.actionType == ActionType.BROWSER) {
            onCheckedChange(checked)
        }

    }
}

/**
 * Forwards the router's Intent to the step's click callback; the cast requires the Intent to be
 * non-null.
 */
fun emitIntent(onStepContentClick: (Intent) -> Unit,it: Intent?){
    onStepContentClick(it as Intent)
}

/**
 * Checkbox handler with the same launch path as handleAction, except that the Elvis branch reports
 * the new value directly when the step has no action, so such steps act as a plain checkbox.
 */
fun onActionClick(
    action: HomeAction?,
    router: ActionRoutes,
    context: Context,
    onCheckedChange: (Boolean) -> Unit,
    onStepContentClick: (Intent) -> Unit,
    checked: Boolean
) {
    action?.let {
        router.execute(it, context){
            emitIntentArg(onStepContentClick,it)
        }

        if (it.actionType == ActionType.BROWSER) {
            onCheckedChange(checked)
        }
    } ?: onCheckedChange(checked)
}

/**
 * Same forwarding as emitIntent, used on the checkbox path.
 */
fun emitIntentArg(onStepContentClick: (Intent) -> Unit,it: Intent?){
    onStepContentClick(it as Intent)
}

/**
 * Arrow handler; a null action does nothing here, unlike on the checkbox path.
 */
fun onIconClick(
    action: HomeAction?,
    router: ActionRoutes,
    context: Context,
    onCheckedChange: (Boolean) -> Unit,
    onStepContentClick: (Intent) -> Unit
) {
    // WOW: Ações de navegador marcam o passo como concluído
    handleAction(action, router, context, onCheckedChange, onStepContentClick, true)
}

/**
 * Card handler, with the same behaviour as onIconClick.
 */
fun onTextClick(
    action: HomeAction?,
    router: ActionRoutes,
    context: Context,
    onCheckedChange: (Boolean) -> Unit,
    onStepContentClick: (Intent) -> Unit
) {
    // WOW: Ações de navegador marcam o passo como concluído
    handleAction(action, router, context, onCheckedChange, onStepContentClick, true)
}
