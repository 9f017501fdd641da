/*
 * Renders a card that lists a child's guardians, each with a button that starts a phone call, plus
 * an edit button in the card header. KidsGuardiansCard draws nothing unless both the kid and its
 * relatives list are non-null. GuardiansColumn emits one GuardianItem for each guardian.
 * CallGuardianButton and EditKidButton forward clicks to KidsDetailViewModel.callPhone and to
 * KidsDestination.KidsGuardians navigation.
 */
package kids.detail.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel

import app.navigation.KidsDestination
import app.ui.card.CustomCard
import guardians.GuardianItem

@Composable
fun KidsGuardiansCard(
    kid: Kid?,
    viewModel: KidsDetailViewModel,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // The card is only shown when the kid has a guardians list
    val relatives = kid?.relatives
    // Because relatives is a local val, this check smart-casts it to non-null inside the content
    // lambda; an empty list still shows the card, just with no rows.
    if (relatives != null) {
        CustomCard(
            title = stringResource(id = R.string.kids_detail_guardians_section),
            content = { GuardiansColumn(relatives, viewModel) },
            icon = { EditKidButton(navHostController, kid) },
            modifier = modifier
        )
    }
}

/**
 * Shows the kid's guardians as a column.
 * @param guardians The kid's guardians list.
 * @param model The kid detail view model for phone calls.
 */
@Composable
private fun GuardiansColumn(
    guardians: List<Guardian>,
    model: KidsDetailViewModel,
) = guardians.forEach { guardian ->
    GuardianItem(
        guardian = guardian,
        endContent = { CallGuardianButton(model, guardian) },
        modifier = Modifier.clip(MaterialTheme.shapes.large)
    )
}

/**
 * LocalContext is read during composition, not inside onClick, because composition locals are only
 * available in composable scope; the captured context is then passed to callPhone.
 */
@Composable
private fun CallGuardianButton(
    model: KidsDetailViewModel,
    guardian: Guardian,
) {
    val context = LocalContext.current
    // A guardian without a cellphone still yields a clickable button, which passes "-" as the
    // number.
    IconButton(onClick = {
        model.callPhone(guardian.cellphone ?: "-", context)
    }) {
        Icon(Icons.Default.Phone, null)
    }
}

/**
 * The edit button navigates to the guardians destination, passing the whole kid object as the
 * navigation argument.
 */
@Composable
private fun EditKidButton(
    navHostController: NavHostController,
    kid: Kid?,
) {
    IconButton(onClick = {
        KidsDestination.KidsGuardians.navigateWithArgument(navHostController, kid)
    }) {
        Icon(Icons.Default.Edit, null)
    }
}
