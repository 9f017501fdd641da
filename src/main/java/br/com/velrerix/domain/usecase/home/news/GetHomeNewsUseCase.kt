/*
 * Returns the home news straight from BannerRepository, adding no logic.
 */
package br.com.velrerix.domain.usecase.home.news

import data.BannerRepository

class GetHomeNewsUseCase(private val repository: BannerRepository) {
    fun downloadRemoteDataSource() = repository.getHomeNews()
}
