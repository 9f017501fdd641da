/*
 * Switches the home content layout between four exclusive states: loading, empty, error and main
 * content. Each state function shows one of footerSection, scrollView, bodySection or
 * headerSection and hides the other three. The group helpers toggle loadingGroup, contentGroup or
 * emptyGroup on their own and leave those four areas unchanged.
 */
package br.com.velrerix.presentation.donation.options

import br.com.velrerix.Strings
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.HomeContentBinding

/**
 * Both this and showAccountGroup act only on loadingGroup.
 */
internal fun HomeContentBinding.hideAccountGroup() {
    loadingGroup.hide()
}

internal fun HomeContentBinding.hideHighlightGroup() {
    contentGroup.hide()
}

internal fun HomeContentBinding.showMainContent() {
    footerSection.container.hide()
    bodySection.container.hide()
    headerSection.layout.hide()

    scrollView.show()
}

internal fun HomeContentBinding.hideProjectsGroup() {
    emptyGroup.hide()
}

internal fun HomeContentBinding.showAccountGroup() {
    loadingGroup.show()
}

internal fun HomeContentBinding.showEmptyState() {
    // The reload button is shown on every call, so it appears even if an earlier state had hidden
    // it.
    headerSection.layout.show()
    // Of the screens sharing view_empty, only this one listens to its reload button.
    headerSection.reloadButton.show()

    footerSection.container.hide()
    scrollView.hide()
    bodySection.container.hide()

    // The header text is overwritten with the fixed donation-type empty message on each call.
    headerSection.text.setText(Strings.donation_type_empty_text)
}

internal fun HomeContentBinding.showErrorState(errorMessage: String) {
    footerSection.container.hide()
    scrollView.hide()
    headerSection.layout.hide()

    bodySection.container.show()
    // The label takes the caller's text as given, so an empty message leaves the error area
    // visible but blank.
    bodySection.label.text = errorMessage
}

internal fun HomeContentBinding.showHighlightGroup() {
    contentGroup.show()
}

internal fun HomeContentBinding.showLoadingState() {
    footerSection.container.show()

    scrollView.hide()
    bodySection.container.hide()
    headerSection.layout.hide()
}

internal fun HomeContentBinding.showProjectsGroup() {
    emptyGroup.show()
}
