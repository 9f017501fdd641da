/*
 * Returns the home shortcuts straight from BannerRepository, adding no logic.
 */
package br.com.velrerix.domain.usecase.home

import data.BannerRepository

class GetHomeShortcutsUseCase(private val repository: BannerRepository) {
    operator fun invoke() = repository.getHomeShortcuts()
}
