package br.com.velrerix.presentation.donation.options

import br.com.velrerix.Strings
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.HomeContentBinding

internal fun HomeContentBinding.hideAccountGroup() {
    donationGrpAccount.hide()
}

internal fun HomeContentBinding.hideHighlightGroup() {
    donationGrpHighlight.hide()
}

/**
 * Each state function shows exactly one of the loading, error, empty and main containers and hides
 * the other three, so any call leaves a single state visible.
 */
internal fun HomeContentBinding.showMainContent() {
    footerSection.viewContainerLoad.hide()
    bodySection.viewContainerError.hide()
    headerSection.viewContainerEmpty.hide()

    donationViewContainerMain.show()
}

internal fun HomeContentBinding.hideProjectsGroup() {
    donationGrpProjects.hide()
}

internal fun HomeContentBinding.showAccountGroup() {
    donationGrpAccount.show()
}

internal fun HomeContentBinding.showEmptyState() {
    headerSection.viewContainerEmpty.show()

    footerSection.viewContainerLoad.hide()
    donationViewContainerMain.hide()
    bodySection.viewContainerError.hide()

    // The empty state always shows the fixed donation-type text, while the error state takes its
    // text from the caller.
    headerSection.emptyText.setText(Strings.donation_type_empty_text)
}

internal fun HomeContentBinding.showErrorState(errorMessage: String) {
    footerSection.viewContainerLoad.hide()
    donationViewContainerMain.hide()
    headerSection.viewContainerEmpty.hide()

    bodySection.viewContainerError.show()
    // The message is shown as given, so an empty string leaves the error text blank.
    bodySection.errorText.text = errorMessage
}

internal fun HomeContentBinding.showHighlightGroup() {
    donationGrpHighlight.show()
}

internal fun HomeContentBinding.showLoadingState() {
    footerSection.viewContainerLoad.show()

    donationViewContainerMain.hide()
    bodySection.viewContainerError.hide()
    headerSection.viewContainerEmpty.hide()
}

internal fun HomeContentBinding.showProjectsGroup() {
    donationGrpProjects.show()
}
