/*
 * Draws the restrictions page of the kid form as one vertically scrolling column built from a
 * single read of viewModel.restrictionsState. Four switches set the food, allergy, special-needs
 * and photo-permission flags, and each of the first three shows its own required text area only
 * while its flag is on. A free observations area is always shown. Input never changes state here:
 * private handlers wrap each value in a KidFormChange event for viewModel.onEvent, and the screen
 * redraws from the updated state.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import kids.form.KidFormChange
import ui.textarea.TextArea

/**
 * A full-width row on a rounded surface background. SpaceBetween keeps the icon and title at the
 * start and pushes the switch to the end. The row is controlled: the switch shows only `checked`,
 * so it moves only if onValueChange leads the caller to pass a new value back.
 */
@Composable
fun RestrictionToggleRow(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
            modifier
                .background(
                    MaterialTheme.colors.surface,
                    MaterialTheme.shapes.small,
                ).fillMaxWidth()
                .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the title text next to it already names
            // the row.
            Icon(painter = icon, contentDescription = null, tint = MaterialTheme.colors.primary)
            // Padding applies to every side of an empty Spacer, so 4.dp here leaves an 8dp gap
            // between the icon and the title.
            Spacer(modifier = Modifier.padding(4.dp))
            Text(text = title)
        }
        Switch(
            checked = checked,
            onCheckedChange = { onValueChange(it) },
        )
    }
}

/**
 * The event goes first so that validation checks the new text. Validation runs again only when an
 * error is already showing, so a field that has no error is not checked on each keystroke. For
 * example, with a food error showing, typing "milk" sends the change and then rechecks the field.
 */
private fun onFoodChanged(
    model: KidsNewViewModel,
    text: String,
) {
    model.onEvent(KidFormChange.FoodRestrictionsChanged(text))
    if (model.hasFoodError()) model.validateFoodRestrictions()
}

/**
 * Works the same way as onFoodChanged, using the allergy text and the allergy error.
 */
private fun onAllergyChanged(
    model: KidsNewViewModel,
    text: String,
) {
    model.onEvent(KidFormChange.AllergyObservationsChanged(text))
    if (model.hasAllergyError()) model.validateAllergies()
}

/**
 * Works the same way as onFoodChanged, using the special-needs text and the special-needs error.
 */
private fun onSpecialNeedsChanged(
    model: KidsNewViewModel,
    text: String,
) {
    model.onEvent(KidFormChange.SpecialNeedsChanged(text))
    if (model.hasSpecialNeedsError()) model.validateSpecialNeeds()
}

/**
 * Observations are optional, so this handler sends the event and never validates.
 */
private fun onObservationsChanged(
    model: KidsNewViewModel,
    text: String,
) {
    model.onEvent(KidFormChange.ObservationsChanged(text))
}

/**
 * The toggle handlers only send the new flag. They leave any text already typed for that
 * restriction alone.
 */
private fun onFoodToggled(
    model: KidsNewViewModel,
    checked: Boolean,
) {
    model.onEvent(KidFormChange.HasFoodRestrictionChanged(checked))
}

private fun onAllergyToggled(
    model: KidsNewViewModel,
    checked: Boolean,
) {
    model.onEvent(KidFormChange.HasAllergyChanged(checked))
}

private fun onSpecialNeedsToggled(
    model: KidsNewViewModel,
    checked: Boolean,
) {
    model.onEvent(KidFormChange.HasSpecialNeedsChanged(checked))
}

private fun onPhotoToggled(
    model: KidsNewViewModel,
    checked: Boolean,
) {
    model.onEvent(KidFormChange.HasPhotoPermissionChanged(checked))
}

@Composable
fun RestrictionsSection(viewModel: KidsNewViewModel) {
    // Every row and text area below reads from this one snapshot, so all of them show the same
    // state within a single composition.
    val state = viewModel.restrictionsState.value
    // The scroll position is remembered across recompositions, so it is kept when a text area
    // appears or disappears below the toggles.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(StringResources.kids_new_restrictions_section_header),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )

        // Inside this column the toggle group, the conditional text areas and the observations
        // block are 16dp apart, with 24dp of padding under the last one.
        Column(
            modifier =
                Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                RestrictionToggleRow(
                    icon = painterResource(DrawableResources.ic_kids_restriction_food),
                    title = stringResource(StringResources.restrictions_food_label),
                    checked = state.hasFoodRestriction,
                    onValueChange = { checked -> onFoodToggled(viewModel, checked) },
                )

                RestrictionToggleRow(
                    icon = painterResource(DrawableResources.ic_kids_restriction_allergies),
                    title = stringResource(StringResources.restrictions_allergy_label),
                    checked = state.hasAllergy,
                    onValueChange = { checked -> onAllergyToggled(viewModel, checked) },
                )

                RestrictionToggleRow(
                    icon = painterResource(DrawableResources.ic_kids_special_needs),
                    title = stringResource(StringResources.restrictions_special_label),
                    checked = state.hasSpecialNeeds,
                    onValueChange = { checked -> onSpecialNeedsToggled(viewModel, checked) },
                )

                RestrictionToggleRow(
                    icon = painterResource(DrawableResources.ic_kids_restriction_photo),
                    title = stringResource(StringResources.restrictions_photo_label),
                    checked = state.photoPermission,
                    onValueChange = { checked -> onPhotoToggled(viewModel, checked) },
                )
            }

            // The area is composed only while the food switch is on. Turning the switch off hides
            // the area, but this section sends no event that clears state.foodRestrictions.
            if (state.hasFoodRestriction) {
                // The error outline follows only whether foodError is non-null, and the text is
                // limited to 120 characters and 4 visible lines.
                TextArea(
                    placeholder = stringResource(StringResources.restrictions_food_placeholder),
                    value = state.foodRestrictions,
                    maxLines = 4,
                    maxLength = 120,
                    label = stringResource(StringResources.restrictions_food_title),
                    isRequired = true,
                    isError = state.foodError != null,
                    onValueChanged = { text -> onFoodChanged(viewModel, text) },
                )
            }

            // Shown only while the allergy switch is on, with the same limits and required-field
            // marking as the food area.
            if (state.hasAllergy) {
                TextArea(
                    placeholder = stringResource(StringResources.restrictions_allergy_placeholder),
                    value = state.allergyObservations,
                    maxLines = 4,
                    maxLength = 120,
                    label = stringResource(StringResources.restrictions_allergy_title),
                    isRequired = true,
                    isError = state.allergyError != null,
                    onValueChanged = { text -> onAllergyChanged(viewModel, text) },
                )
            }

            // Shown only while the special-needs switch is on, with the same 120-character and
            // 4-line limits.
            if (state.hasSpecialNeeds) {
                TextArea(
                    placeholder = stringResource(StringResources.restrictions_special_placeholder),
                    value = state.specialNeeds,
                    maxLines = 4,
                    maxLength = 120,
                    label = stringResource(StringResources.restrictions_special_title),
                    isRequired = true,
                    isError = state.specialNeedsError != null,
                    onValueChanged = { text -> onSpecialNeedsChanged(viewModel, text) },
                )
            }

            // Observations use a separate bold heading instead of a TextArea label, and this block
            // is shown whatever the switches are set to.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(StringResources.restrictions_observations_title),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // No isRequired or isError is passed here, so this area is never marked required
                // or shown with an error outline.
                TextArea(
                    placeholder = stringResource(StringResources.restrictions_observations_placeholder),
                    value = state.observations,
                    maxLines = 4,
                    maxLength = 120,
                    onValueChanged = { text -> onObservationsChanged(viewModel, text) },
                )
            }
        }
    }
}
