/*
 * Exposes the repository's home banners through a single observe call.
 */
package app.observer

import data.BannerRepository

class RepositoryObserver(private val repository: BannerRepository) {
    fun observe() = repository.getHomeBanners()
}
