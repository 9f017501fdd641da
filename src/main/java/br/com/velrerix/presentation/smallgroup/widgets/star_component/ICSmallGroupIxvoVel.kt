/*
 * Compose star icon button that, when tapped, shows ExclusiveContentFragment as a bottom sheet on
 * the activity's support fragment manager, obtained through ActivityIxvoVelItem.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import ixvovel.SmallGroupStarComposables

@Composable
fun ICSmallGroupIxvoVel(
    modifier: Modifier = Modifier,
) {
    // Requires the composition's context to be an AppCompatActivity itself; any other Context
    // makes this cast throw ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    IconButton(
        onClick = { showExclusiveContentFragment(activity) },
        modifier = modifier,
        content = SmallGroupStarComposables.starLambda,
    )
}

private fun showExclusiveContentFragment(activity: AppCompatActivity) {
    // The tag matches the one used by SmallGroupIxvoVel, so both entry points register the sheet
    // under the same name.
    ExclusiveContentFragment.newInstance()
        .show(ActivityIxvoVelItem(activity).host().fragmentManager(), "ExclusiveContentFragment")
}
