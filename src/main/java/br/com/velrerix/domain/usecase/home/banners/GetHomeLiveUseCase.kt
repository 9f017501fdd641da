/*
 * getBanners returns BannerRepository.getHomeLive() unchanged and adds no logic of its own.
 */
package br.com.velrerix.domain.usecase.home.banners

import data.BannerRepository

/**
 * The live transmission the home shows (HomeLiveViewModel).
 */
class GetHomeLiveUseCase(private val repository: BannerRepository) {
    fun getBanners() = repository.getHomeLive()
}
