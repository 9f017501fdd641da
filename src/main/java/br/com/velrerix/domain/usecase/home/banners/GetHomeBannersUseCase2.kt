/*
 * Passes the home-banner request straight to BannerRepository and returns its result unchanged.
 */
package br.com.velrerix.domain.usecase.home.banners

import data.BannerRepository

class GetHomeBannersUseCase2(
    private val repository: BannerRepository
) {
    fun getBanners() = repository.getHomeBanners()
}
