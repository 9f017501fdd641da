/*
 * Builds the scrollable kid step of the new-kid form. It shows a header, then cards for the name,
 * nickname, birthdate and gender fields, the kinship dropdown, the photo picker and, when the step
 * state allows it, a check-in authorization toggle. One KidFormState snapshot is read from the
 * view model and passed down to the children, and every edit goes back to the view model as a
 * KidFormChange through onEvent. The field handlers run validation again only when that field
 * already has an error, so an error clears as the user corrects it but does not appear while they
 * first type.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.custom_image_picker.ImagePicker
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel

import app.presentation.widgets.OutlinedEditText

import formcard.FormCard

import kids.form.KidFormChange
import kids.form.KidFormState

import dropdown.DropDownSelector

import text.transform.MaskVisualTransformation

import kotlinx.coroutines.CoroutineScope

@Composable
fun KidSection(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    viewModel: KidsNewViewModel,
) {
    // Every child gets this same snapshot, so all of them render one consistent form state; the
    // children go back to the view model only for error checks, the step flag, the restrictions
    // state and whether a photo is required.
    val formState = viewModel.formState.value

    // The dropdown handlers run outside composition, where stringResource can't be called, so this
    // Context is passed down to let them resolve enum string resources with getString.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(id = R.string.kids_new_kid_section_header),
            fontWeight = FontWeight.W800,
            fontSize = 20.sp,
        )

        FormCard(
            content = {
                KidFormFields(formState, viewModel, context)
            }
        )

        FormCard(
            content = {
                RestrictionsSurface(formState, viewModel, context)
            }
        )

        FormCard(
            content = {
                PhotoPickerSurface(modalBottomSheetState, coroutineScope, formState, viewModel)
            }
        )

        // The authorization card is built only while this step flag is true; when it is false, no
        // control here can change canGoAlone.
        if (viewModel.stepState.value.checkInCheckoutAuthorizedChildren) {
            FormCard(
                content = {
                    CheckInAuthorizationRow(viewModel)
                }
            )
        }
    }
}

@Composable
private fun KidFormFields(
    formState: KidFormState,
    model: KidsNewViewModel,
    context: Context,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The error flag comes from model.hasNameError(), but the message comes from
        // formState.nameError, so the two need to agree for an error to show with its text.
        OutlinedEditText(
            title = stringResource(R.string.kid_section_name_label_title),
            label = stringResource(R.string.kid_section_name_label),
            value = formState.name,
            enabled = formState.nameEnabled,
            isError = model.hasNameError(),
            errorMsgResId = formState.nameError,
            counterMaxLength = 120,
            singleLine = true,
            onValueChange = { onNameChanged(model, it) }
        )
        OutlinedEditText(
            title = stringResource(R.string.kid_section_nickname_label_title),
            label = stringResource(R.string.kid_section_nickname_label),
            value = formState.nickname,
            enabled = formState.nicknameEnabled,
            isError = model.hasNicknameError(),
            errorMsgResId = formState.nicknameError,
            counterMaxLength = 60,
            singleLine = true,
            onValueChange = { onNicknameChanged(model, it) }
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The mask changes only what is displayed, so the stored value is the raw digits and
            // the counter of 8 counts digits: "01022015" is shown as 01/02/2015. Unlike the name
            // fields, the error flag here is derived from formState.birthdateError being non-null.
            OutlinedEditText(
                modifier = Modifier
                    .weight(1f),
                title = stringResource(R.string.kid_section_birthday_label_title),
                value = formState.birthdate,
                label = stringResource(R.string.kid_section_birthday_label),
                enabled = formState.birthdateEnabled,
                visualTransformation = MaskVisualTransformation("##/##/####"),
                isError = formState.birthdateError != null,
                keyboardType = KeyboardType.NumberPassword,
                errorMsgResId = formState.birthdateError,
                counterMaxLength = 8,
                onValueChange = { onBirthdayChanged(model, it) }
            )
            // The value shown is the resolved string of formState.gender, and the items come from
            // a separate string array, so a selection maps back to a Gender only if the array
            // entries match the Gender resource strings exactly.
            DropDownSelector(
                modifier = Modifier
                    .weight(1f),
                title = stringResource(R.string.kid_section_gender_label_title),
                label = stringResource(R.string.kid_section_gender_label),
                items = stringArrayResource(id = R.array.gender_options).toList(),
                value = stringResource(formState.gender.stringResource),
                enabled = formState.genderEnabled,
                isError = formState.genderError != null,
                supportingTextRes = formState.genderError,
                onValueChange = { onGenderSelected(model, context, it) }
            )
        }
    }
}

/**
 * The change is submitted first, and validation follows only when the field is already flagged, so
 * an error that is showing is checked again against the edited name.
 */
private fun onNameChanged(model: KidsNewViewModel, it: String) {
    model.onEvent(KidFormChange.NameChanged(it))
    if (model.hasNameError()) {
        model.validateName()
    }
}

/**
 * Same rule as the name handler: nickname validation runs again only while a nickname error is
 * showing.
 */
private fun onNicknameChanged(model: KidsNewViewModel, it: String) {
    model.onEvent(KidFormChange.NicknameChanged(it))
    if (model.hasNicknameError()) {
        model.validateNickname()
    }
}

/**
 * Birthdate validation runs again only while hasBirthdateError() is true, so a first partial entry
 * such as "0102" does not raise an error on its own.
 */
private fun onBirthdayChanged(model: KidsNewViewModel, it: String) {
    model.onEvent(KidFormChange.BirthdateChanged(it))
    if (model.hasBirthdateError()) {
        model.validateBirthdate()
    }
}

/**
 * The selected text is compared with each Gender constant's resolved string, and the first match
 * in declaration order wins; text that matches no constant sends Gender.NONE instead of being
 * ignored.
 */
private fun onGenderSelected(model: KidsNewViewModel, context: Context, it: String) {
    model.onEvent(
        KidFormChange.GenderChanged(
            Gender.values().firstOrNull { gender ->
                context.getString(gender.stringResource) == it
            } ?: Gender.NONE
        )
    )

    if (model.hasGenderError()) {
        model.validateGender()
    }
}

@Composable
private fun RestrictionsSurface(
    formState: KidFormState,
    model: KidsNewViewModel,
    context: Context,
) {
    // The padded Surface only wraps the kinship dropdown, which is its single content.
    Surface(
        modifier = Modifier
            .padding(16.dp),
        content = {
            GuardianRelationSurface(formState, model, context)
        }
    )
}

@Composable
private fun GuardianRelationSurface(
    formState: KidFormState,
    model: KidsNewViewModel,
    context: Context,
) {
    // This works like the gender dropdown: the items come from a string array, while the value
    // shown is the resolved string of formState.kinship, so the two sets of strings need to match.
    DropDownSelector(
        title = stringResource(R.string.kid_form_relation_title),
        label = stringResource(R.string.kid_form_relation_label),
        items = stringArrayResource(id = R.array.guardian_form_relation_options).toList(),
        value = stringResource(formState.kinship.stringResource),
        enabled = formState.kinshipEnabled,
        isError = formState.kinshipError != null,
        supportingTextRes = formState.kinshipError,
        onValueChange = { onKinshipSelected(model, context, it) }
    )
}

/**
 * Kinship follows the gender pattern: an exact string match picks the constant, no match falls
 * back to Kinship.NONE, and validation runs again only while a kinship error is showing.
 */
private fun onKinshipSelected(model: KidsNewViewModel, context: Context, it: String) {
    model.onEvent(
        KidFormChange.KinshipChanged(
            Kinship.values().firstOrNull { kinship ->
                context.getString(kinship.stringResource) == it
            } ?: Kinship.NONE
        )
    )

    if (model.hasKinshipError()) {
        model.validateKinship()
    }
}

@Composable
private fun PhotoPickerSurface(
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    formState: KidFormState,
    model: KidsNewViewModel,
) {
    Surface(
        modifier = Modifier
            .padding(16.dp),
        content = {
            PhotoPicker(state, coroutineScope, formState, model)
        }
    )
}

@Composable
private fun PhotoPicker(
    state: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    formState: KidFormState,
    model: KidsNewViewModel,
) {
    // The picker gets the stored image string parsed as a Uri, and isActive comes from
    // model.isPhotoRequired() rather than from the form state.
    ImagePicker(
        title = stringResource(R.string.kid_section_photo_label_title),
        modalBottomSheetState = state,
        coroutineScope = coroutineScope,
        uri = Uri.parse(formState.image),
        isActive = model.isPhotoRequired(),
    )
}

@Composable
private fun CheckInAuthorizationRow(
    model: KidsNewViewModel,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
    ) {
        // The checked state is read from restrictionsState.canGoAlone and not from the form state,
        // while a toggle is sent as a form event, so the view model has to carry the change over
        // into restrictionsState for the switch to move.
        RestrictionToggleRow(
            title = stringResource(id = R.string.kids_check_in_out_authorization_label),
            icon = painterResource(id = R.drawable.ic_checkin),
            checked = model.restrictionsState.value.canGoAlone,
            onValueChange = { onAuthorizationChanged(model, it) }
        )

        // The border and the background use the same medium shape, so the error-colored outline
        // follows the filled corners exactly.
        Surface(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    color = colorResource(R.color.error),
                    shape = MaterialTheme.shapes.medium
                ),
            shape = MaterialTheme.shapes.medium,
            color = colorResource(R.color.error_background),
            content = {
                Text(
                    modifier = Modifier
                        .padding(8.dp),
                    text = buildAnnotatedString {
                        // The two description strings are joined with a single space into one bold
                        // paragraph, so they read as one sentence.
                        append(stringResource(id = R.string.kids_check_in_out_authorization_description_one))
                        append(" ")
                        append(stringResource(id = R.string.kids_check_in_out_authorization_description_two))
                    },
                    fontWeight = FontWeight.W800,
                )
            }
        )
    }
}

/**
 * The toggle value is passed on as it is, with no validation step, unlike the text and dropdown
 * handlers.
 */
private fun onAuthorizationChanged(model: KidsNewViewModel, checked: Boolean) {
    model.onEvent(KidFormChange.CanGoAloneChanged(checked))
}
