/*
 * Returns the home banners straight from BannerRepository, adding no logic.
 */
package br.com.velrerix.domain.usecase.home.banners

import data.BannerRepository

class GetHomeBannersUseCase(private val repository: BannerRepository) {
    operator fun invoke() = repository.getHomeBanners()
}
