/*
 * Fetches the home radios by passing the call straight to the banner repository.
 */
package br.com.velrerix.domain.usecase.home.radio

import data.BannerRepository

class GetHomeRadiosUseCase(private val repository: BannerRepository) {
    operator fun invoke() = repository.getHomeRadios()
}
