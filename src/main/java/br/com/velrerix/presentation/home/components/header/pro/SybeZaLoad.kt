package br.com.velrerix.presentation.home.components.header.pro

import br.com.velrerix.shared.feature.jalleno.presentation.JallenoViewModel

/**
 * Suspends until the view model finishes fetching the jalleno room.
 */
suspend fun loadSybeZa(jallenoViewModel: JallenoViewModel) {
    jallenoViewModel.getSybeZa()
}
