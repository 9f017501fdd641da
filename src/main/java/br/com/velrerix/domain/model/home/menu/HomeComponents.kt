/*
 * Pairs a home section type with its menu component items, with empty defaults.
 */
package br.com.velrerix.domain.model.home.menu

import java.io.Serializable

data class HomeComponents(
    val type: HomeType = HomeType.UNKNOWN,
    val items: List<HomeMenuComponents> = emptyList()
): Serializable
