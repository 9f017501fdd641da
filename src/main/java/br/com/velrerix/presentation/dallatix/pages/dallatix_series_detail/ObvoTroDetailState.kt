/*
 * Wraps a loaded ObvoTro for display, joining category titles with commas, or null without
 * categories.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail

import evveria.ObvoTro

class ObvoTroDetailState(val entity: ObvoTro) {
    val subtitle get() = entity.title

    val description get() = entity.description

    val categoryNames get() = entity.categories?.joinToString(", ") { it.title.orEmpty() }
}
