/*
 * Renders the form for creating or editing a guardian and sends every edit to
 * KidsGuardiansFormViewModel as a GuardianFormEvent. The screen wraps a body that reads the view
 * model's form and guardian state on each recomposition and lays out the fields, an optional main
 * guardian section and a save button. On entry, the body loads the guardian from the id and from a
 * Kid stored by the previous screen. The view model's event flow drives a loading dialog and, once
 * processed, navigation back to the kids home. Private action helpers at the end update a field
 * and then revalidate it.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryCodePickerDefaults
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.Country
import br.com.velrerix.presentation.kids.screens.new.components.MainGuardianToggleRow as MainGuardianSwitch
import app.ui.widgets.CustomLargeButton
import com.hbb20.CountryCodePicker
import app.navigation.KidsDestination
import app.ui.dialog.CustomSmallAlertDialog
import ui.loading.LoadingDialog
import dropdown.DropDownSelector
import app.presentation.widgets.OutlinedEditText
import formcard.FormCard
import kids.guardian.GuardianFormEvent
import kids.guardian.GuardianFormUI as GuardianFormUi
import kids.guardian.RegistrationFormGuardianState
import phone.PhoneNumberRules
import app.search.state.UiState
import app.compose.AppTheme
import app.topbar.TopBarComposable as TopBar
import text.transform.MaskVisualTransformation
import text.transform.PhoneNumberVisualTransformation

/**
 * Lays out five inputs. Each one reads its value from formState and is marked as an error only
 * when the matching error field is non-null, so the message text is not shown here.
 */
@Composable
private fun GuardianFormFields(
    viewModel: KidsGuardiansFormViewModel,
    formState: RegistrationFormGuardianState,
    uiState: GuardianFormUi,
    context: Context,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedEditText(
            label = stringResource(R.string.guardian_form_name_label),
            value = formState.name,
            isError = formState.nameError != null,
            onValueChange = { onNameChanged(viewModel, it) },
        )

        DropDownSelector(
            modifier = Modifier.padding(top = 8.dp),
            items = stringArrayResource(R.array.guardian_form_relation_options).toList(),
            label = stringResource(R.string.kid_form_relation_label),
            value = stringResource(formState.kinship.stringResource),
            isError = formState.kinshipError != null,
            onValueChange = { onKinshipChanged(viewModel, context, it) },
        )

        OutlinedEditText(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(R.string.guardian_form_cpf_label),
            counterMaxLength = 11,
            value = formState.cpf,
            visualTransformation = MaskVisualTransformation("###.###.###-##"),
            keyboardType = KeyboardType.Number,
            isError = formState.cpfError != null,
            onValueChange = { onCpfChanged(viewModel, it) },
        )

        OutlinedEditText(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(R.string.guardian_form_email_label),
            value = formState.email,
            isError = formState.emailError != null,
            onValueChange = { onEmailChanged(viewModel, it) },
        )

        OutlinedEditText(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(R.string.guardian_form_phone_label),
            value = formState.phone,
            counterMaxLength = PhoneNumberRules.maxDigits(viewModel.getCountryIsoUpper()),
            keyboardType = KeyboardType.Phone,
            visualTransformation = PhoneNumberVisualTransformation(viewModel.getCountryIsoUpper()),
            isError = formState.phoneError != null,
            onValueChange = { onPhoneChanged(viewModel, it) },
            leadingIcon = { PhoneCountryCodeField(viewModel, uiState) },
        )
    }
}

@Composable
private fun PhoneCountryCodeField(viewModel: KidsGuardiansFormViewModel, uiState: GuardianFormUi) {
    // factory builds the native picker once. update runs again on recomposition and reselects
    // uiState.country, so the picker follows the view model rather than keeping its own choice.
    AndroidView(
        factory = { createCountryCodePicker(viewModel, it) },
        update = { setCountryCode(uiState, it) },
    )
}

@Composable
private fun GuardianFormMainGuardianSection(
    viewModel: KidsGuardiansFormViewModel,
    formState: RegistrationFormGuardianState,
    onMainGuardianDialogVisible: (Boolean) -> Unit,
) {
    Surface(modifier = Modifier.padding(16.dp)) {
        // The switch does not flip the state itself. onMainGuardianToggled decides whether to ask
        // for confirmation or to forward the new value.
        MainGuardianSwitch(checked = formState.isMainGuardian) { isConfirmed ->
            onMainGuardianToggled(viewModel, formState, onMainGuardianDialogVisible, isConfirmed)
        }
    }
}

@Composable
private fun GuardianFormBody(
    viewModel: KidsGuardiansFormViewModel,
    navHostController: NavHostController,
    guardianId: Long?,
    padding: PaddingValues,
) {
    val formState = viewModel.formState.value
    val uiState = viewModel.guardianState.value

    val context = LocalContext.current

    // Idle stands in as the value until the event flow emits, so the first frame shows no dialog
    // and does not navigate.
    val processUiState = viewModel.getEvents().collectAsState(UiState.Idle())
    // Kept only in this composition. mutableStateOf ignores writes of an equal value, so repeated
    // calls from the when below do not keep triggering recomposition.
    val (loadingDialogVisible, setLoadingDialogVisible) = remember { mutableStateOf(false) }

    // This is evaluated on every recomposition, not once per state change. Navigation on Processed
    // runs inside an effect, so it happens once per state value. Error hides the loading dialog
    // but leaves the form in place.
    when (processUiState.value) {
        is UiState.Error -> {
            setLoadingDialogVisible(false)
        }

        is UiState.Idle -> {
        }

        is UiState.Processed -> {
            // Keyed on the state value, so a later Processed that is not equal to this one would
            // navigate again.
            LaunchedEffect(processUiState.value) {
                KidsDestination.KidsHome.navigate(navHostController)
            }
        }

        is UiState.Processing -> {
            setLoadingDialogVisible(true)
        }
    }

    LoadingDialog(
        loading = loadingDialogVisible,
        message = stringResource(R.string.creating_guardian_dialog_text),
        onDismiss = { setLoadingDialogVisible(false) },
    )

    // A constant key runs this once each time the body enters composition. The Kid is null when
    // there is no previous entry or nothing was stored under the argument key. guardianId may also
    // be null.
    LaunchedEffect(true) {
        val kid = navHostController.previousBackStackEntry?.savedStateHandle?.get<Kid>(KidsDestination.KidsGuardiansForm.argumentKey)
        viewModel.loadGuardianFromKid(id = guardianId, kid = kid)
    }

    Box(modifier = Modifier.padding(padding)) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
        ) {
            Column {
                FormCard {
                    GuardianFormFields(
                        viewModel = viewModel,
                        formState = formState,
                        uiState = uiState,
                        context = context,
                    )
                }

                // The main guardian dialog and switch appear for a new guardian or a guardian
                // that is not main. When the loaded guardian is already main, this whole
                // section is skipped.
                if (viewModel.guardianState.value.guardian?.isMain != true) {
                    // Remembered inside the branch, so the visibility is dropped and starts as
                    // false again if the guardian becomes main and the section leaves composition.
                    val (mainGuardianDialogVisible, setMainGuardianDialogVisible) = remember { mutableStateOf(false) }

                    // Primary is the cancel label and does nothing extra. Only the secondary
                    // confirm button sets the guardian as main.
                    CustomSmallAlertDialog(
                        description = stringResource(R.string.new_main_guardian_dialog_text),
                        primaryButtonText = stringResource(R.string.label_cancel),
                        secondaryButtonText = stringResource(R.string.label_confirm),
                        onButtonSecondaryClick = { onMainGuardianConfirmed(viewModel) },
                        onButtonPrimaryClick = ::emptyAction,
                        visible = mainGuardianDialogVisible,
                        onVisibleChange = setMainGuardianDialogVisible,
                    )

                    Spacer(modifier = Modifier.padding(top = 8.dp))

                    FormCard {
                        GuardianFormMainGuardianSection(
                            viewModel = viewModel,
                            formState = formState,
                            onMainGuardianDialogVisible = setMainGuardianDialogVisible,
                        )
                    }
                }
            }

            // Saving happens only through onSaveClicked, which validates every field first.
            CustomLargeButton(
                text = stringResource(R.string.label_save),
                backgroundColor = MaterialTheme.colors.primary,
                onClick = { onSaveClicked(viewModel = viewModel) },
            )
        }
    }
}

@Composable
fun GuardianFormScreen(
    viewModel: KidsGuardiansFormViewModel,
    navHostController: NavHostController,
    guardianId: Long?,
) {
    // The title picks the edit or create text from hasSelectedGuardian, read during composition.
    AppTheme {
        Scaffold(
            topBar = {
                TopBar(
                    title = if (viewModel.hasSelectedGuardian()) {
                        stringResource(R.string.guardian_section_edit_guardian_button)
                    } else {
                        stringResource(R.string.guardian_section_create_guardian_button)
                    },
                    onBackPressed = {
                        navHostController.popBackStack()
                    },
                )
            },
            content = { padding ->
                GuardianFormBody(
                    viewModel = viewModel,
                    navHostController = navHostController,
                    guardianId = guardianId,
                    padding = padding,
                )
            },
        )
    }
}

// region Actions

private fun onNameChanged(viewModel: KidsGuardiansFormViewModel, value: String) {
    viewModel.onEvent(GuardianFormEvent.GuardianNameChanged(value))

    // The field is revalidated only while it already shows an error. This lets an error clear as
    // the user types, but a new error does not appear until a full validation runs. The other
    // field handlers below follow the same pattern.
    if (viewModel.hasNameError()) viewModel.validateName()
}

private fun onKinshipChanged(viewModel: KidsGuardiansFormViewModel, context: Context, value: String) {
    // The dropdown reports the localized label, so it is matched back to its kinship
    val newValue =
        Kinship.values().firstOrNull { entry -> context.getString(entry.stringResource) == value } ?: Kinship.NONE

    // A label that matches no kinship string falls back to NONE. For example, an option in the
    // array with no enum counterpart is sent as NONE.
    viewModel.onEvent(GuardianFormEvent.KinshipChanged(newValue))

    if (viewModel.hasKinshipError()) viewModel.validateKinship()
}

private fun onCpfChanged(viewModel: KidsGuardiansFormViewModel, value: String) {
    viewModel.onEvent(GuardianFormEvent.CPFChanged(value))

    if (viewModel.hasCpfError()) viewModel.validateCpf()
}

private fun onEmailChanged(viewModel: KidsGuardiansFormViewModel, value: String) {
    viewModel.onEvent(GuardianFormEvent.EmailChanged(value))

    if (viewModel.hasEmailError()) viewModel.validateEmail()
}

private fun onPhoneChanged(viewModel: KidsGuardiansFormViewModel, value: String) {
    viewModel.onEvent(GuardianFormEvent.PhoneChanged(value))

    // The phone field is revalidated through validateCellphone.
    if (viewModel.hasPhoneError()) viewModel.validateCellphone()
}

/**
 * Creates a picker with the name code and flag hidden and the preferred countries listed first.
 * Each change reports the picker's new selection to the view model.
 */
private fun createCountryCodePicker(viewModel: KidsGuardiansFormViewModel, context: Context): CountryCodePicker {
    return CountryCodePicker(context).apply {
        showNameCode(false)
        showFlag(false)
        setCountryPreference(CountryCodePickerDefaults.preferredCountries())
        // Inside apply, this is the picker, so the listener reads the picker's current selection.
        setOnCountryChangeListener { onCountryCodePicked(viewModel, this) }
    }
}

private fun setCountryCode(uiState: GuardianFormUi, view: CountryCodePicker) {
    // The picker is selected by ISO name code. Since this runs on every update, the shown country
    // always comes back to uiState.
    view.setCountryForNameCode(uiState.country.isoCode)
}

private fun onCountryCodePicked(viewModel: KidsGuardiansFormViewModel, countryCodePicker: CountryCodePicker) {
    // Builds a Country from the three parts of the picker's current selection: name code, dial
    // code and name.
    viewModel.onCountrySelected(
        Country(
            isoCode = countryCodePicker.selectedCountryNameCode,
            dialCode = countryCodePicker.selectedCountryCode,
            name = countryCodePicker.selectedCountryName,
        ),
    )
}

/**
 * Turning main on needs confirmation, while turning it off does not. If isMainGuardian is false, a
 * flip only opens the dialog, and MainGuardianChanged(true) is sent later from the confirm button.
 * If isMainGuardian is true, the switch's value is forwarded at once, so turning it off sends
 * MainGuardianChanged(false) with no dialog.
 */
private fun onMainGuardianToggled(
    viewModel: KidsGuardiansFormViewModel,
    formState: RegistrationFormGuardianState,
    changeMainGuardianDialogVisible: (Boolean) -> Unit,
    isConfirmed: Boolean,
) {
    if (formState.isMainGuardian.not()) {
        changeMainGuardianDialogVisible(true)
    } else {
        viewModel.onEvent(GuardianFormEvent.MainGuardianChanged(isConfirmed))
    }
}

private fun onMainGuardianConfirmed(viewModel: KidsGuardiansFormViewModel) {
    viewModel.onEvent(GuardianFormEvent.MainGuardianChanged(true))
}

/**
 * A no-op used as the cancel handler of the main guardian dialog.
 */
private fun emptyAction() {
}

private fun onSaveClicked(viewModel: KidsGuardiansFormViewModel) {
    // If any field fails validateAll, no event is sent. Otherwise the Empty event is sent, and the
    // save is left to the view model's handling of it.
    if (viewModel.validateAll()) {
        viewModel.onEvent(GuardianFormEvent.Empty)
    }
}

// endregion
