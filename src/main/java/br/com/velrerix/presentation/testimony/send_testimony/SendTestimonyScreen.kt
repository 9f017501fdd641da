/*
 * Shows a form for sending a testimony and passes it to TestimonyViewModel. SendTestimonyScreen
 * owns the form as a MutableState<TestimonyUI> and hands it to SendTestimonyView, which edits it
 * field by field. The screen also builds the send callback, which reads that state when it is
 * called. The view model's state flow drives the loading dialog and the toasts, and a finished
 * send clears the form. CheckBoxLabel pairs a checkbox with its text for the two yes/no fields.
 */
package br.com.velrerix.presentation.testimony.send_testimony

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.velrerix.R
import br.com.velrerix.TextResources as StringR
import app.compose.state.update
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyViewModel
import br.com.velrerix.uids.widgets.snack_bar.ICToast
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import button.ICButton
import checkbox.ICCheckboxFilter
import ui.loading.LoadingDialog
import app.search.state.UiState
import resources.strings.FormatterProvider
import app.testimony.ui2.TestimonyUI
import app.testimony.ui2.TestimonyValidator
import app.ui.textfield.AppTextField as ICTextBox
import app.ui.textfield.ICTextSelector
import theme2.VelreRixTheme
import textstyle.bold
import topbar.ICTopBar
import form.validation.TextValidator

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * Screen entry point. It connects the view model's state to the loading dialog and the toasts, and
 * builds the send callback that SendTestimonyView triggers.
 */
@Composable
fun SendTestimonyScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    viewModel: TestimonyViewModel = koinViewModel()
) {
    Scaffold(
        topBar = {
            ICTopBar(
                title = FormatterProvider.get().format(StringR.optionTestimony),
                onBackClick = onBackPressed
            )
        },
        content = { paddingValues ->
            Box(
                modifier = modifier
                    .padding(paddingValues)
                    .background(VelreRixTheme.colors.background)
            ) {
                // Both values are held with remember, so they survive recomposition but not a
                // configuration change.
                val (showLoading, setShowLoading) = remember { mutableStateOf(false) }
                val toastManager = remember { SnackBarState() }
                // This reads as Idle until the flow emits. Collection pauses while the lifecycle
                // is below STARTED.
                val sendTestimonyState = viewModel.state
                    .collectAsStateWithLifecycle(initialValue = UiState.Idle<Any>())
                    .value

                // TESTIMONY
                val testimonyUI = remember {
                    mutableStateOf(TestimonyUI())
                }

                LoadingDialog(showLoading, stringResource(R.string.loading))

                ICToast(
                    toastManager = toastManager
                )

                // Keyed on the state object, so this block runs again only when a different
                // UiState instance arrives. Idle changes nothing, so the loading flag keeps its
                // last value.
                LaunchedEffect(sendTestimonyState) {
                    when (sendTestimonyState) {
                        is UiState.Idle -> {}

                        is UiState.Processing -> {
                            setShowLoading(true)
                        }

                        is UiState.Processed -> {
                            setShowLoading(false)
                            // Replaces the form with a fresh TestimonyUI. This clears every field
                            // and error once the send has been processed.
                            testimonyUI.update { TestimonyUI() }
                            toastManager.show(
                                title = FormatterProvider.get().format(StringR.testimonySentSuccess),
                                messageType = MessageType.Success
                            )
                        }

                        is UiState.Error -> {
                            // On failure the form is left as it is, so the user can send again
                            // without typing everything again.
                            setShowLoading(false)
                            toastManager.show(
                                title = FormatterProvider.get().format(StringR.testimonySentError),
                                messageType = MessageType.Error
                            )
                        }
                    }
                }

                // The lambda reads testimonyUI.value when it is called, not when it is built, so
                // it sends the latest edits. A null category is sent as TestimonyCategory.OTHER.
                // Each flag is sent under the other flag's name: hasWhatsapp goes as
                // canBePublished and canBePublished goes as hasWhatsapp.
                val sendTestimony: () -> Unit = {
                    with(testimonyUI.value) {
                        viewModel.sendTestimony(
                            category = category ?: TestimonyCategory.OTHER,
                            description = description,
                            canBePublished = hasWhatsapp,
                            hasWhatsapp = canBePublished
                        )
                    }
                }

                SendTestimonyView(
                    sendTestimony = sendTestimony,
                    testimonyUIState = testimonyUI
                )
            }
        }
    )
}

/**
 * Form body. It edits testimonyUIState directly and leaves sending to the sendTestimony callback
 * from the caller.
 */
@Composable
fun SendTestimonyView(
    modifier: Modifier = Modifier,
    sendTestimony: () -> Unit,
    textValidator: TextValidator = koinInject(),
    testimonyUIState: MutableState<TestimonyUI>
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = VelreRixTheme.spacings.small),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.small)
    ) {
        // Created once per composition. It gets the MutableState object itself rather than a copy
        // of its current value.
        val testimonyValidator: TestimonyValidator = remember {
            TestimonyValidator(textValidator, testimonyUIState)
        }
        // Entries come in declaration order, so the selector lists the categories in the order the
        // enum declares them.
        val categories = TestimonyCategory.entries.toList()

        Text(
            text = FormatterProvider.get().format(StringR.testimonySubtitle),
            style = VelreRixTheme.typography.bodyMedium.medium.bold(),
            color = VelreRixTheme.colors.onSurface
        )

        // The selector works with display strings. Each choice is turned back into a category
        // through TestimonyCategory.fromString before it is stored.
        ICTextSelector(
            value = testimonyUIState.value.category?.getString().orEmpty(),
            onValueChange = { category ->
                // An error already shown is revalidated while the user edits
                if (testimonyUIState.value.categoryError != null) {
                    testimonyValidator.validateCategory()
                }
                testimonyUIState.update { it.copy(category = TestimonyCategory.fromString(category)) }
            },
            values = categories.map { it.getString() },
            label = FormatterProvider.get().format(StringR.testimonyCategoryLabel),
            errorMessage = testimonyUIState.value.categoryError,
            isError = testimonyUIState.value.categoryError != null
        )

        // The weight on both the box and its field lets the description take the Column's leftover
        // height. This keeps the button at the bottom.
        ICTextBox(
            modifier = Modifier.weight(1f),
            textFieldModifier = Modifier.weight(1f),
            value = testimonyUIState.value.description,
            onValueChange = { text ->
                if (testimonyUIState.value.descriptionError != null) {
                    testimonyValidator.validateDescription()
                }
                testimonyUIState.update { it.copy(description = text) }
            },
            label = FormatterProvider.get().format(StringR.testimonyMessageLabel),
            placeholder = FormatterProvider.get().format(StringR.testimonyMessagePlaceholder),
            suffix = testimonyUIState.value.descriptionError,
            isError = testimonyUIState.value.descriptionError != null
        )

        // The checkbox labelled with testimonyIsPublicText stores into hasWhatsapp. sendTestimony
        // then passes that value as canBePublished.
        CheckBoxLabel(
            label = FormatterProvider.get().format(StringR.testimonyIsPublicText),
            onCheckedChange = { isChecked ->
                testimonyUIState.update { it.copy(hasWhatsapp = isChecked) }
            },
            checked = testimonyUIState.value.hasWhatsapp
        )

        // The checkbox labelled with testimonyHasWhatsappText stores into canBePublished.
        // sendTestimony then passes that value as hasWhatsapp.
        CheckBoxLabel(
            label = FormatterProvider.get().format(StringR.testimonyHasWhatsappText),
            onCheckedChange = { isChecked ->
                testimonyUIState.update { it.copy(canBePublished = isChecked) }
            },
            checked = testimonyUIState.value.canBePublished
        )

        ICButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VelreRixTheme.spacings.small),
            text = FormatterProvider.get().format(StringR.testimonySubmitButton),
            onClick = {
                // Sends only when the whole form passes validation
                if (testimonyValidator.isValid()) {
                    sendTestimony()
                }
            }
        )
    }
}

/**
 * Holds no state of its own. The caller supplies checked, and a tap only reports the new value
 * through onCheckedChange.
 */
@Composable
fun CheckBoxLabel(
    modifier: Modifier = Modifier,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICCheckboxFilter(
            checked = checked,
            onCheckedChange = onCheckedChange
        )

        Text(
            text = label,
            style = VelreRixTheme.typography.bodyMedium.regular,
            color = VelreRixTheme.colors.onSurface
        )
    }
}
